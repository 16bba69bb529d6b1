/*
 * Connects BindingPhoneActivity's fields to the views found in a root view and sends taps on the
 * code button, the confirm text and the skip text to target.onViewClicked. unbind nulls the fields
 * and removes the three listeners, and it can run only once.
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
import com.fenrilio.helper.view.AppGetVerification;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  private BindingPhoneActivity target;

  private View forgetPhoneGetverClickView;
  private View confirmTvClickView;
  private View skipClickView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another class.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    // The clickable views are also stored in the *ClickView fields so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.forget_phone_getver, "field 'mForgetPhoneGetver' and method 'onViewClicked'");
    target.mForgetPhoneGetver = Utils.castView(view, R.id.forget_phone_getver, "field 'mForgetPhoneGetver'", AppGetVerification.class);
    forgetPhoneGetverClickView = view;
    // The debouncing listener drops a click in the same frame as another before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    skipClickView = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mForgetPhoneGetver = null;
    target.mConfirmTv = null;
    target.skip = null;

    // Detaching the listeners stops them from holding the activity after unbind.
    forgetPhoneGetverClickView.setOnClickListener(null);
    forgetPhoneGetverClickView = null;
    confirmTvClickView.setOnClickListener(null);
    confirmTvClickView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
