/*
 * Loads one news article by ID and shows its title and HTML content. initData copies the "id"
 * extra onto the request and executes it. The callback fills titleTv and webView from the response
 * data.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.NewsDetailsBean;
import com.weltebex.health.conn.NewsDetailsPost;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class NewsDetailsActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The request and its callback are created with the activity. The callback writes to the bound
     * views, so it relies on those views still being bound when a response arrives.
     */
    private NewsDetailsPost newsDetailsPost = new NewsDetailsPost(new AsyCallBack<NewsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, NewsDetailsBean newsDetailsBean) throws Exception {
            super.onSuccess(toast, type, newsDetailsBean);
            // Only code 1001 counts as success. Any other code leaves the title and web view empty
            // and shows no message.
            if (newsDetailsBean.getCode() == 1001) {
                titleTv.setText(newsDetailsBean.getData().getTitle());
                WebUtils.setWebView(webView, newsDetailsBean.getData().getContent());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Failures are only passed to the superclass, so this screen adds nothing of its own
            // on error.
            super.onFail(toast, what);
        }

    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initView() {
        setTitleName("新闻资讯");
    }

    @Override
    protected void initData() {
        // The id is set before execute so the request carries it.
        newsDetailsPost.id = getIntent().getStringExtra("id");
        newsDetailsPost.execute();
    }

    /**
     * Launch helper. The id travels in the "id" extra that initData reads.
     */
    public static void startActivity(Context context, String id) {
        context.startActivity(new Intent(context, NewsDetailsActivity.class)
                .putExtra("id", id));
    }

}
