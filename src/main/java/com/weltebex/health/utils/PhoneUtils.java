/*
 * Checks a phone number by passing it to Validator.isMobile, so both use one rule.
 */
package com.weltebex.health.utils;

/**
 * 手机号工具
 */
public class PhoneUtils {

    public static boolean checkPhone(String phone) {
        return Validator.isMobile(phone);
    }
}
