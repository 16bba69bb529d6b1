package com.weltebex.health.utils;

/**
 * 文本工具
 */
public class TextUtil {

    /**
     * null 和 JSON 的 "null" 变成 ""，其余原样返回
     */
    public static String isNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }
}
