/*
 * Takes a title and an id as extras, shows the title, and sends ZbDetailsPost with that id. On
 * code 1001, WebUtils.setWebView puts the returned content into the bound WebView. Any other code,
 * or a failure, toasts the server message.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.ZbDetailsPost;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 招标详情：标题来自 startActivity，正文 data.content 显示在 WebView
 */
public class ZbDetailsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * One request object per activity. Its id is filled in initData just before execute.
     */
    private ZbDetailsPost zbDetailsPost = new ZbDetailsPost(new AsyCallBack<ZbDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ZbDetailsPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Other codes leave the WebView as the layout left it.
            if (info.code == 1001) {
                WebUtils.setWebView(webView, info.content);
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * id is passed as a String because it goes straight into zbDetailsPost.id.
     */
    public static void startActivity(Context context, String title, String id) {
        context.startActivity(new Intent(context, ZbDetailsActivity.class)
                .putExtra("title", title)
                .putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zb_details;
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Set before execute so the request carries this screen's id.
        zbDetailsPost.id = getIntent().getStringExtra("id");
        zbDetailsPost.execute();
    }
}
