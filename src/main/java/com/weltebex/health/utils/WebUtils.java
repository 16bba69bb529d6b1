/*
 * Wraps an HTML fragment in a full page with a viewport and image-scaling styles, then loads it
 * into the WebView.
 */
package com.weltebex.health.utils;

import android.webkit.WebView;

import com.weltebex.health.conn.Conn;

/**
 * WebView 显示后台返回的 HTML 片段
 */
public class WebUtils {

    /**
     * 图片按屏宽缩放；相对地址以 Conn.IMAGE 为基准
     */
    public static void setWebView(WebView webView, String html) {
        // The max-width rule shrinks wide images to the screen width, and break-word wraps long
        // unbroken text.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
        // Relative image paths resolve against Conn.IMAGE; the final null means no history URL.
        webView.loadDataWithBaseURL(Conn.IMAGE, page, "text/html", "utf-8", null);
    }
}
