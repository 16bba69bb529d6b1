/*
 * Shows one message's title, creation time and content. Its only starter passes an "id" extra and
 * a "title" extra. The title sets the heading directly, and the id is copied into
 * SystemInfoDetailsPost, which runs in initData. On success the callback fills the title and time
 * text views and hands the content to WebUtils.setWebView. Failures show the message the callback
 * was given.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SystemInfoDetailsBean;
import com.weltebex.health.conn.SystemInfoDetailsPost;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 系统消息详情
 */
public class SystemInfoDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * The callback writes to bound views, so it relies on the binding finishing before initData
     * starts the request.
     */
    private SystemInfoDetailsPost systemInfoDetailsPost = new SystemInfoDetailsPost(new AsyCallBack<SystemInfoDetailsBean>() {
        @Override
        public void onSuccess(String toast, int what, SystemInfoDetailsBean systemInfoDetailsBean) throws Exception {
            super.onSuccess(toast, what, systemInfoDetailsBean);
            // Only code 1001 updates the screen; other codes leave it blank and show no message.
            if (systemInfoDetailsBean.getCode() == 1001) {
                titleTv.setText(systemInfoDetailsBean.getData().getTitle());
                timeTv.setText(systemInfoDetailsBean.getData().getCreate_time());
                // The content goes to the WebView, not to a text view.
                WebUtils.setWebView(webView, systemInfoDetailsBean.getData().getContent());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed request shows the message passed to the callback.
            ToastUtils.showShort(toast);
        }
    });

    public static void startActivity(Context context, String id, String title) {
        context.startActivity(new Intent(context, SystemInfoDetailsActivity.class).putExtra("id", id).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_info_details;
    }

    @Override
    protected void initView() {
        // There is no default heading here: the title extra is used as given.
        setTitleName(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // The id from the starter is copied into the request before it runs.
        systemInfoDetailsPost.id = getIntent().getStringExtra("id");
        systemInfoDetailsPost.execute();
    }
}
