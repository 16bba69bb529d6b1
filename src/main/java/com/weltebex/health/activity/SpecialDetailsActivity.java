/*
 * Shows one item's content in a WebView. The static starters pass an "id" extra and optionally a
 * "title" extra. initView picks the heading from the title, and initData copies the id into
 * SpecialDetailsPost and runs it. On success the callback hands the returned content to
 * WebUtils.setWebView.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SpecialDetailsBean;
import com.weltebex.health.conn.SpecialDetailsPost;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 优质专题详情
 */
public class SpecialDetailsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    private SpecialDetailsPost specialDetailsPost = new SpecialDetailsPost(new AsyCallBack<SpecialDetailsBean>() {
        @Override
        public void onSuccess(String toast, int what, SpecialDetailsBean specialDetailsBean) throws Exception {
            super.onSuccess(toast, what, specialDetailsBean);
            // Only code 1001 fills the page; any other code leaves the web view unchanged and
            // shows no message.
            if (specialDetailsBean.getCode() == 1001) {
                WebUtils.setWebView(webView, specialDetailsBean.getData().getContent());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failed request only reaches the superclass, so the user sees nothing.
            super.onFail(toast, what);
        }
    });

    public static void startActivity(Context context, String id) {
        context.startActivity(new Intent(context, SpecialDetailsActivity.class).putExtra("id", id));
    }

    public static void startActivity(Context context, String id, String title) {
        context.startActivity(new Intent(context, SpecialDetailsActivity.class).putExtra("id", id).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_details;
    }

    @Override
    protected void initView() {
        // Without a title extra, the same default heading as the list screen is used.
        if (getIntent().getStringExtra("title") == null){
            setTitleName("优质专题");
        }else {
            setTitleName(getIntent().getStringExtra("title"));
        }
    }

    @Override
    protected void initData() {
        // The id is always a String extra; it is null if a caller starts the activity some other
        // way.
        specialDetailsPost.id = getIntent().getStringExtra("id");
        specialDetailsPost.execute();
    }
}
