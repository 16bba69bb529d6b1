/*
 * Connects RegisterActivity's views to its fields, routes five of them to onViewClicked, and
 * removes that wiring on unbind. Each clickable view is found, cast into its field, kept in a
 * private View field, and given a debouncing listener that forwards the view. The three inputs and
 * the agreement icon are only bound, with no listener. A missing id or a wrong type fails at bind
 * time with a message naming the field. unbind may run once, and it clears the fields before the
 * listeners.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.fenrilio.helper.view.AppGetVerification;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is caught.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the target's fields, so listeners can still be removed after those fields are
   * set to null.
   */
  private View registerBtView;
  private View registerAgreementTvView;
  private View registerAgreementLlView;
  private View backRlView;
  private View loginPhoneGetverView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_bt, "field 'registerBt' and method 'onViewClicked'");
    target.registerBt = Utils.castView(view, R.id.register_bt, "field 'registerBt'", TextView.class);
    registerBtView = view;
    // Every listener forwards to the same onViewClicked, which switches on the view's id.
    // Debouncing drops a click in the same frame as another, not the second tap of a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are read or changed by the activity but never clicked, so they are bound by type
    // with no listener.
    target.registerPhoneTv = Utils.findRequiredViewAsType(source, R.id.register_phone_tv, "field 'registerPhoneTv'", EditText.class);
    target.registerYzmTv = Utils.findRequiredViewAsType(source, R.id.register_yzm_tv, "field 'registerYzmTv'", EditText.class);
    target.registerPasswordTv = Utils.findRequiredViewAsType(source, R.id.register_password_tv, "field 'registerPasswordTv'", EditText.class);
    target.registerAgreementIv = Utils.findRequiredViewAsType(source, R.id.register_agreement_iv, "field 'registerAgreementIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement_tv, "field 'registerAgreementTv' and method 'onViewClicked'");
    target.registerAgreementTv = Utils.castView(view, R.id.register_agreement_tv, "field 'registerAgreementTv'", TextView.class);
    registerAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement_ll, "field 'registerAgreementLl' and method 'onViewClicked'");
    target.registerAgreementLl = Utils.castView(view, R.id.register_agreement_ll, "field 'registerAgreementLl'", LinearLayout.class);
    registerAgreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClicked'");
    // Cast to AppGetVerification because the activity calls startCountDown on this view.
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    loginPhoneGetverView = view;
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
    RegisterActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on View fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.registerBt = null;
    target.registerPhoneTv = null;
    target.registerYzmTv = null;
    target.registerPasswordTv = null;
    target.registerAgreementIv = null;
    target.registerAgreementTv = null;
    target.registerAgreementLl = null;
    target.backRl = null;
    target.mLoginPhoneGetver = null;

    // Removing each listener drops the reference from the view back to the activity before the
    // View field is cleared.
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    registerAgreementTvView.setOnClickListener(null);
    registerAgreementTvView = null;
    registerAgreementLlView.setOnClickListener(null);
    registerAgreementLlView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    loginPhoneGetverView.setOnClickListener(null);
    loginPhoneGetverView = null;
  }
}
