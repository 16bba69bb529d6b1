/*
 * Lazily created shared formatter for prices.
 */
package com.fenrilio.helper.util;

import java.util.Locale;

/**
 * 数字格式化。
 */
public class UtilFormat {

    private static UtilFormat utilFormat;

    public static UtilFormat getInstance() {
        if (utilFormat == null) {
            utilFormat = new UtilFormat();
        }
        return utilFormat;
    }

    /**
     * 价格保留两位小数，例如 25.5 → "25.50"。
     */
    public String formatPrice(float price) {
        // Locale.US keeps the dot as decimal separator whatever the device locale; for example 7
        // gives "7.00".
        return String.format(Locale.US, "%.2f", price);
    }

}
