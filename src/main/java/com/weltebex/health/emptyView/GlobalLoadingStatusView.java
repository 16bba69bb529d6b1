/*
 * Draws the page status overlay used with the Gloading library: a centered white vertical layout
 * with a progress spinner above a grey message line. setStatus maps a Gloading status to spinner
 * visibility, message text, whether a tap retries, and whether the whole view is shown. A tap in a
 * retryable state then runs the task passed to the constructor.
 */
package com.weltebex.health.emptyView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.billy.android.loading.Gloading;

/**
 * 页面状态视图：加载中 / 加载失败（点击重试）/ 暂无数据；加载成功时隐藏
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    private final Runnable mRetryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        mRetryTask = retryTask;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar);
        mTextView = new TextView(context);
        mTextView.setTextColor(0xFF999999);
        mTextView.setTextSize(14);
        mTextView.setPadding(0, 20, 0, 0);
        addView(mTextView);
    }

    /**
     * A status matching no case keeps show true, text null and retry false, so the view stays
     * visible but blank, with the spinner hidden.
     */
    public void setStatus(int status) {
        boolean show = true;
        String text = null;
        boolean retry = false;
        switch (status) {
            case Gloading.STATUS_LOAD_SUCCESS:
                show = false;
                break;
            case Gloading.STATUS_LOADING:
                text = "加载中…";
                break;
            case Gloading.STATUS_LOAD_FAILED:
                text = "加载失败，点击重试";
                retry = true;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                text = "暂无数据";
                // Empty data is retryable too, so a tap reloads just as it does after a failure.
                retry = true;
                break;
        }
        mProgressBar.setVisibility(status == Gloading.STATUS_LOADING ? VISIBLE : GONE);
        mTextView.setText(text);
        // For loading and success the listener and clickable flag are cleared, so a tap while
        // loading cannot start a second load.
        setOnClickListener(retry ? this : null);
        setClickable(retry);
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Hides only the message line; setStatus sets the text but not this visibility, so a hidden
     * message stays hidden across later status changes.
     */
    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // The retry task may be null, in which case a tap in a retryable state does nothing.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
