/*
 * Wires BuyActivity's title and phone inputs and its confirm button, routes confirm clicks to
 * onViewClicked, and undoes all of it in unbind. The clicked view is held in its own field so that
 * unbind can remove the listener after the activity's references are cleared.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class BuyActivity_ViewBinding implements Unbinder {
  private BuyActivity target;

  private View confirmTvClickView;

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target, View source) {
    this.target = target;

    View view;
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // The view is fetched untyped first so that the same instance can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvClickView = view;
    // DebouncingOnClickListener drops a click in the same frame as another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEt = null;
    target.phoneEt = null;
    target.confirmTv = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    confirmTvClickView.setOnClickListener(null);
    confirmTvClickView = null;
  }
}
