/*
 * Normalizes image path strings into addresses that can be loaded.
 */
package com.weltebex.health.utils;

import com.weltebex.health.conn.Conn;

/**
 * 图片地址：相对路径拼到 Conn.IMAGE 上，完整的 http(s) 地址和空值原样返回
 */
public class ImageUrlUtil {

    public static String changeUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Only one leading slash is removed, so "/a.png" and "a.png" give the same result.
        return Conn.IMAGE + (url.startsWith("/") ? url.substring(1) : url);
    }
}
