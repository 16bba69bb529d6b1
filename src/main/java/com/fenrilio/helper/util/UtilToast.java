/*
 * Shows a short toast with the application object as context, so no activity is needed.
 */
package com.fenrilio.helper.util;

import android.widget.Toast;

import com.fenrilio.helper.app.AppApplication;

/**
 * 短提示。
 */
public class UtilToast {

    public static void show(String text) {
        Toast.makeText(AppApplication.INSTANCE, text, Toast.LENGTH_SHORT).show();
    }

}
