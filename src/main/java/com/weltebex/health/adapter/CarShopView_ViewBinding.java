/*
 * Attaches CarShopView's five view fields to its row views and clears them on unbind.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CheckView;

public class CarShopView_ViewBinding implements Unbinder {
  private CarShopView target;

  @UiThread
  public CarShopView_ViewBinding(CarShopView target, View source) {
    this.target = target;

    // layout is fetched with findRequiredView and no type check, because the field is a plain
    // View. The other four views are checked against their declared types and throw if the layout
    // holds another type.
    target.layout = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_check, "field 'check'", CheckView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_shop_name, "field 'name'", TextView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.car_shop_llbg, "field 'llbg'", RelativeLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.car_shop_coupon, "field 'coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // rather than pass silently.
    CarShopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.check = null;
    target.name = null;
    target.llbg = null;
    target.coupon = null;
  }
}
