/*
 * Fills HelpDetailsActivity's webView field from the helpcenter_list_webview id and nulls it on
 * unbind.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    // The decor view root means the content view must already be set, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not a WebView, before any response could write
    // into an unset field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.helpcenter_list_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailsActivity target = this.target;
    // A second call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
