/*
 * Shows a caller-supplied page in a WebView. startActivity packs the title and URL as extras.
 * BaseActivity then calls initView, which puts the title in the bar, and initData, which
 * configures the WebView and loads the page.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

/**
 * 网页：标题与地址来自 startActivity，页面内的链接仍在本界面打开（客服、查看物流）
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * The keys "title" and "url" are read back in initView and initData, so all three places must
     * use the same strings.
     */
    public static void startActivity(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Runs after ButterKnife binding in BaseActivity.onCreate, so webView is non-null here.
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl, so they apply to the first
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 默认的 WebViewClient 让链接留在 WebView 里，不交给系统浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
