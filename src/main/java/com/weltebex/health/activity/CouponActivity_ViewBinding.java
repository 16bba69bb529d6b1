/*
 * Binds CouponActivity's title text, tab layout and pager to its fields by view id, and sets those
 * fields back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as the root for the lookups.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.snow.layout.tablayout.SnTabLayout;
import com.weltebex.health.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not of the given type,
    // so the layout must contain all three views.
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", SnTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightName = null;
    target.tableLayout = null;
    target.viewPager = null;
  }
}
