/*
 * Shows one help article. The id extra from the intent is sent through HelpDetailsPost, and the
 * content in a successful response is rendered into the bound WebView; the title extra becomes the
 * screen title. startActivity is the matching way to open this screen and stores title and id
 * under the same keys read back here.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.HelpDetailsPost;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class HelpDetailsActivity extends BaseActivity {
    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    /**
     * Built together with the activity, so the callback can reach webView. webView must be bound
     * before a successful response arrives, because onSuccess writes into it.
     */
    private HelpDetailsPost helpDetailsPost = new HelpDetailsPost(new AsyCallBack<HelpDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HelpDetailsPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            WebUtils.setWebView(webView, info.content);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure only goes to the base callback and leaves the WebView without content.
            super.onFail(toast, type);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_details;
    }

    @Override
    protected void initData() {
        // If the intent has no id extra, getStringExtra returns null and the post's id stays null.
        helpDetailsPost.id = getIntent().getStringExtra("id");
        helpDetailsPost.execute();
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
    }

    /**
     * These extra keys must match the ones read in initData and initView.
     */
    public static void startActivity(Context mContext, String title, String id) {
        mContext.startActivity(new Intent(mContext, HelpDetailsActivity.class)
                .putExtra("title", title)
                .putExtra("id", id)
        );
    }
}
