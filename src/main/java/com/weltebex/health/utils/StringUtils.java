/*
 * Tests whether a string is blank; trim means text made only of whitespace also counts as empty.
 */
package com.weltebex.health.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或只有空白时为 true
     */
    public static boolean isNullString(String s) {
        return s == null || s.trim().length() == 0;
    }
}
