/*
 * Changes how existing views look at runtime.
 */
package com.weltebex.health.utils;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * 视图外观修改
 */
public class ChangeUtils {

    /**
     * 把图标染成指定颜色
     */
    public static void setImageColor(ImageView imageView, int color) {
        // SRC_IN keeps the icon's alpha shape and replaces its pixels with the given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
