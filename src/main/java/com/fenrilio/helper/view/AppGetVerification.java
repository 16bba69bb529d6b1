/*
 * Text view that, when started, saves its text, disables itself and runs a one-minute timer
 * ticking each second, then restores the saved text and enabled state when the timer finishes.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：startCountDown 后 60 秒内不可点击并显示“N秒后重发”，结束后恢复原文字。
 */
public class AppGetVerification extends AppCompatTextView {

    private CountDownTimer timer;
    private CharSequence text;

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppGetVerification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // A second call while counting is ignored, so the saved text is never overwritten with
        // countdown text.
        if (timer != null) {
            return;
        }
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up: 59999 ms gives 60 and 1001 ms gives 2, so
                // no tick shows 0.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(text);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel stops ticks after detach; it does not call onFinish, so the text and enabled
        // state stay as they were at the last tick.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
