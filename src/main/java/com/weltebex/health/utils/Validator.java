/*
 * Matches strings against a mainland mobile number pattern and returns false for null.
 */
package com.weltebex.health.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Validator {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: "13800000000" passes, while
     * "12800000000" fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 11 位大陆手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
