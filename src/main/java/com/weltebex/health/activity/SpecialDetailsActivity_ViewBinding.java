/*
 * Assigns SpecialDetailsActivity.webView from the window and clears it on unbind.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

/**
 * Binds SpecialDetailsActivity's web view; the id is required, so a layout without it throws at
 * bind time.
 */
public class SpecialDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A null here means this binding has already been unbound.
     */
    private SpecialDetailsActivity target;

    @UiThread
    public SpecialDetailsActivity_ViewBinding(SpecialDetailsActivity target) {
        // Searches the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialDetailsActivity_ViewBinding(SpecialDetailsActivity target, View source) {
        this.target = target;

        // Finds web_view and checks in one step that it is a WebView, so a mismatch throws here
        // rather than at a later cast.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialDetailsActivity target = this.target;
        // Throws on a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
