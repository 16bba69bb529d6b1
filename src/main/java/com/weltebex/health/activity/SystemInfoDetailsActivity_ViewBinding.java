/*
 * Binds four SystemInfoDetailsActivity views from the given root, and in unbind clears them after
 * checking that binding has not already been cleared.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class SystemInfoDetailsActivity_ViewBinding implements Unbinder {
    private SystemInfoDetailsActivity target;

    @UiThread
    public SystemInfoDetailsActivity_ViewBinding(SystemInfoDetailsActivity target) {
        // The decor view is used as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemInfoDetailsActivity_ViewBinding(SystemInfoDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with its quoted field description if the id is missing or the view has
        // the wrong type, so the layout must provide all four.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemInfoDetailsActivity target = this.target;
        // A repeated unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity must not touch these views after unbind.
        target.titleTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.webView = null;
    }
}
