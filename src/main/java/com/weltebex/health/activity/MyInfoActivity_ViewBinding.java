/*
 * Connects MyInfoActivity's text, image and row fields to their views, and routes clicks on the
 * seven rows to its onViewClicked. The one-argument constructor searches the activity's decor
 * view. Each required lookup fails, naming the field and the method, if the id is missing or has
 * the wrong type. The row views are also kept in this object so unbind can detach their listeners
 * after it clears the activity's fields.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.weltebex.health.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Row views kept here only so unbind can take their click listeners off again.
   */
  private View photoLlClickView;
  private View nicknameLlClickView;
  private View balanceLlClickView;
  private View nameLlClickView;
  private View sexLlClickView;
  private View phoneLlClickView;
  private View passwordLlClickView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", QMUIRadiusImageView.class);
    // The description string appears in the error if the view is missing, naming both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.photo_ll, "field 'photoLl' and method 'onViewClicked'");
    // The view found just before is reused for the field, so the row is looked up only once for
    // both the field and the listener.
    target.photoLl = Utils.castView(view, R.id.photo_ll, "field 'photoLl'", LinearLayout.class);
    photoLlClickView = view;
    // The debouncing listener drops a click in the same frame as another; a double tap spans two
    // frames and can open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_ll, "field 'nicknameLl' and method 'onViewClicked'");
    target.nicknameLl = Utils.castView(view, R.id.nickname_ll, "field 'nicknameLl'", LinearLayout.class);
    nicknameLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_ll, "field 'balanceLl' and method 'onViewClicked'");
    target.balanceLl = Utils.castView(view, R.id.balance_ll, "field 'balanceLl'", LinearLayout.class);
    balanceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'nameLl' and method 'onViewClicked'");
    target.nameLl = Utils.castView(view, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    nameLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sexLl' and method 'onViewClicked'");
    target.sexLl = Utils.castView(view, R.id.sex_ll, "field 'sexLl'", LinearLayout.class);
    sexLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLl' and method 'onViewClicked'");
    target.phoneLl = Utils.castView(view, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    phoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row has no text field, so only the row itself is bound.
    view = Utils.findRequiredView(source, R.id.password_ll, "field 'passwordLl' and method 'onViewClicked'");
    target.passwordLl = Utils.castView(view, R.id.password_ll, "field 'passwordLl'", LinearLayout.class);
    passwordLlClickView = view;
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
    MyInfoActivity target = this.target;
    // Calling unbind twice throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds views after unbind; any later access
    // to them fails with a null.
    target.photoIv = null;
    target.photoLl = null;
    target.nicknameTv = null;
    target.nicknameLl = null;
    target.balanceTv = null;
    target.balanceLl = null;
    target.nameTv = null;
    target.nameLl = null;
    target.sexTv = null;
    target.sexLl = null;
    target.phoneTv = null;
    target.phoneLl = null;
    target.passwordLl = null;

    // Listeners are removed so the rows no longer call into the activity; each view is then
    // nulled, so unbind must not run twice.
    photoLlClickView.setOnClickListener(null);
    photoLlClickView = null;
    nicknameLlClickView.setOnClickListener(null);
    nicknameLlClickView = null;
    balanceLlClickView.setOnClickListener(null);
    balanceLlClickView = null;
    nameLlClickView.setOnClickListener(null);
    nameLlClickView = null;
    sexLlClickView.setOnClickListener(null);
    sexLlClickView = null;
    phoneLlClickView.setOnClickListener(null);
    phoneLlClickView = null;
    passwordLlClickView.setOnClickListener(null);
    passwordLlClickView = null;
  }
}
