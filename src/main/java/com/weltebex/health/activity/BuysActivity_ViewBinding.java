/*
 * Binds BuysActivity's title, phone and confirm views from the decor view or a given root, and
 * nulls them in unbind. Unlike the BuyActivity binder, it gives the confirm view no click
 * listener, so only field references need clearing.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class BuysActivity_ViewBinding implements Unbinder {
  private BuysActivity target;

  @UiThread
  public BuysActivity_ViewBinding(BuysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuysActivity_ViewBinding(BuysActivity target, View source) {
    this.target = target;

    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // findRequiredViewAsType throws if the layout lacks the id or the view is of another type.
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuysActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEt = null;
    target.phoneEt = null;
    target.confirmTv = null;
  }
}
