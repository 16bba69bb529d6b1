/*
 * Counts overlapping requests around one shared loading dialog: show opens or reuses it for an
 * activity and counts up, hide counts down and closes it at zero, and dismiss closes it at once. A
 * false from show counts nothing, so it must not be paired with a hide.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.content.Context;

import com.weltebex.health.dialog.LoadingDialog;

/**
 * 请求时显示的加载框（isShow 为 true 时）。同时进行的请求共用一个加载框，全部结束后关闭。
 */
public class Http {

    private static Http http;

    private LoadingDialog dialog;
    private Context owner;
    private int count;

    public static Http getInstance() {
        if (http == null) {
            http = new Http();
        }
        return http;
    }

    boolean show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return false;
        }
        try {
            // A different activity closes the old dialog through dismiss, which also zeroes the
            // count, so requests still running on the old activity stop being counted.
            if (dialog == null || owner != context) {
                dismiss();
                dialog = new LoadingDialog(context);
                owner = context;
            }
            count++;
            dialog.show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    void hide() {
        // Example: two shows on one activity give count 2; the first hide leaves 1 and keeps the
        // dialog, the second reaches 0 and dismisses; an extra hide at 0 does nothing.
        if (count > 0 && --count == 0) {
            dismiss();
        }
    }

    /**
     * 立即关闭加载框。
     */
    public void dismiss() {
        count = 0;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
            owner = null;
        }
    }

}
