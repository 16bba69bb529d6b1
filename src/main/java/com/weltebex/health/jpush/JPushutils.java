/*
 * Sets and clears the push alias and tags, giving each request a fresh sequence number from one
 * static counter.
 */
package com.weltebex.health.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * 极光推送别名与标签：登录后以用户 uid 设置别名和标签，退出登录时清除。
 * 每次调用带一个递增的序号，供推送回调区分请求。
 */
public class JPushutils {

    private static int sequence = 0;

    public static void setAlias(Context context, String alias) {
        // Because the counter is incremented before use, the first request in a process gets 1,
        // the next gets 2, and so on across all four methods.
        JPushInterface.setAlias(context, ++sequence, alias);
    }

    public static void setTags(Context context, Set<String> tags) {
        JPushInterface.setTags(context, ++sequence, tags);
    }

    public static void cleanTags(Context context) {
        JPushInterface.cleanTags(context, ++sequence);
    }

    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, ++sequence);
    }
}
