/*
 * Holds a global click throttle and a money formatter.
 */
package com.weltebex.health.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用工具
 */
public class Utils {

    private static final long MIN_CLICK_DELAY = 500;
    /**
     * Starting at minus 500 means now minus lastClickTime is at least 500, so the first call
     * always passes.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY;

    /**
     * 距上次有效点击超过 500 毫秒时为 true
     */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        // One static timestamp serves every caller; for example, a last click at 1000 and now at
        // 1300 gives false.
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * 金额保留两位小数，如 "12.5" 变成 "12.50"
     */
    public static String money2points(String money) {
        // Non-numeric text throws NumberFormatException; "12.345" rounds half up to "12.35".
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
