/*
 * Binds MyInfoAmendActivity's amendEt and saveTv fields to views found by ID, and sends debounced
 * clicks on the save view to target.onViewClicked(). unbind clears both fields and removes the
 * click listener. A second unbind call throws because target is already null.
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

public class MyInfoAmendActivity_ViewBinding implements Unbinder {
  private MyInfoAmendActivity target;

  private View saveTvView;

  @UiThread
  public MyInfoAmendActivity_ViewBinding(MyInfoAmendActivity target) {
    // The window's decor view is the root that all ID lookups search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoAmendActivity_ViewBinding(final MyInfoAmendActivity target, View source) {
    this.target = target;

    View view;
    target.amendEt = Utils.findRequiredViewAsType(source, R.id.amend_et, "field 'amendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    // Keeps the raw view so unbind can still detach its listener after the target's fields are
    // cleared.
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoAmendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.amendEt = null;
    target.saveTv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
