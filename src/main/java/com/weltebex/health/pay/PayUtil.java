/*
 * Runs an Alipay payment off the main thread. It then maps the returned status to a toast on the
 * UI thread and posts a PayEvent whatever the outcome.
 */
package com.weltebex.health.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付：payV2 会阻塞，所以在子线程中调起，结果回到主线程后提示并发出 PayEvent，
 * 由等待中的支付页打开该订单的详情（订单状态以服务器为准）。
 * resultStatus：9000 支付成功，6001 用户取消，其他为失败。
 */
public class PayUtil {

    /**
     * @param orderString 服务器签好的订单串
     * @param unionNo     订单号；支付页收到 PayEvent 后按它自己的 union_no 打开详情
     */
    public static void ALiPayUtils(final Activity activity, final String orderString, String unionNo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment finishes, so it runs on its own thread instead of
                // the UI thread.
                Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                // A null result map leaves status null, which matches neither code below and so
                // falls through to the failure toast.
                final String status = result == null ? null : result.get("resultStatus");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            ToastUtils.showShort("支付成功");
                        } else if ("6001".equals(status)) {
                            ToastUtils.showShort("支付取消");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        // Posted on every path, including cancel and failure, so each finished
                        // attempt reaches the listeners.
                        EventBus.getDefault().post(new PayEvent());
                    }
                });
            }
        }).start();
    }
}
