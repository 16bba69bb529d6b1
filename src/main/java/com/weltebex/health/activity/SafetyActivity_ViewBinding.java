/*
 * Connects SafetyActivity's three clickable rows and the WeChat icon to their layout views, routes
 * row clicks to onViewClicked, and undoes all of it in unbind.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  /**
   * Kept so unbind can detach the click listeners from these three rows.
   */
  private View bindingPhoneLlView;

  private View passwordLlView;

  private View wxLlView;

  @UiThread
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // The activity's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // If binding_phone_ll is missing or not a LinearLayout, lookup or cast throws with this field
    // and method named.
    view = Utils.findRequiredView(source, R.id.binding_phone_ll, "field 'bindingPhoneLl' and method 'onViewClicked'");
    target.bindingPhoneLl = Utils.castView(view, R.id.binding_phone_ll, "field 'bindingPhoneLl'", LinearLayout.class);
    bindingPhoneLlView = view;
    // DebouncingOnClickListener drops a click in the same frame as another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_ll, "field 'passwordLl' and method 'onViewClicked'");
    target.passwordLl = Utils.castView(view, R.id.password_ll, "field 'passwordLl'", LinearLayout.class);
    passwordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ll, "field 'wxLl' and method 'onViewClicked'");
    target.wxLl = Utils.castView(view, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon only has its background changed in code, so it gets no listener.
    target.wxIv = Utils.findRequiredViewAsType(source, R.id.wx_iv, "field 'wxIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyActivity target = this.target;
    // A second unbind throws, as target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.bindingPhoneLl = null;
    target.passwordLl = null;
    target.wxLl = null;
    target.wxIv = null;

    // Detaching listeners stops later clicks from reaching the old activity's onViewClicked.
    bindingPhoneLlView.setOnClickListener(null);
    bindingPhoneLlView = null;
    passwordLlView.setOnClickListener(null);
    passwordLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
  }
}
