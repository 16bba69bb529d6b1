/*
 * Assigns XxPayActivity's three account TextViews and its commit TextView, and routes clicks on
 * commit_tv to onViewClicked through a debouncing listener. The constructor must run after the
 * layout is set. unbind clears the four fields, detaches that listener, and may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class XxPayActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a repeated unbind throw.
   */
  private XxPayActivity target;

  /**
   * Holds commit_tv apart from target.commitTv, so unbind can still remove the listener after that
   * field is cleared.
   */
  private View commitTvView;

  @UiThread
  public XxPayActivity_ViewBinding(XxPayActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XxPayActivity_ViewBinding(final XxPayActivity target, View source) {
    this.target = target;

    View view;
    target.companyBankTv = Utils.findRequiredViewAsType(source, R.id.company_bank_tv, "field 'companyBankTv'", TextView.class);
    target.companyBankNameTv = Utils.findRequiredViewAsType(source, R.id.company_bank_name_tv, "field 'companyBankNameTv'", TextView.class);
    target.companyBankNoTv = Utils.findRequiredViewAsType(source, R.id.company_bank_no_tv, "field 'companyBankNoTv'", TextView.class);
    // The description names both the field and the method, and it appears in the exception when
    // commit_tv is missing.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    // Fails when commit_tv is not a TextView.
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    commitTvView = view;
    // Passes the clicked view to onViewClicked. A click that arrives before the main thread has
    // handled the previous one is dropped.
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
    XxPayActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyBankTv = null;
    target.companyBankNameTv = null;
    target.companyBankNoTv = null;
    target.commitTv = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
