/*
 * Fills CarFragment's view fields from a root view and sends clicks on five of them to
 * onViewClicked. Each clickable view is kept in its own field so that unbind can detach its
 * listener later. unbind clears every field and listener, and a second call throws because target
 * is already null.
 */
package com.weltebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.view.CheckView;
import com.weltebex.health.view.CustomRecycleView;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CarFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can remove the listener it was given.
   */
  private View view7f0900c5;

  private View view7f0900c4;

  private View view7f0900cb;

  private View view7f0900c8;

  private View view7f09014e;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from source or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_rec, "field 'recyclerView'", CustomRecycleView.class);
    target.menu_back = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menu_back'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", RelativeLayout.class);
    // Views that take a click are found once, cast to the field's type and kept for unbind before
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.car_shop_checkall, "field 'mCarShopCheckall' and method 'onViewClicked'");
    target.mCarShopCheckall = Utils.castView(view, R.id.car_shop_checkall, "field 'mCarShopCheckall'", CheckView.class);
    view7f0900c5 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself. The
    // fragment's own notFastClick check still applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-box layout and the check box route to the same branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout' and method 'onViewClicked'");
    target.mCarShopCheckLayout = Utils.castView(view, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout'", LinearLayout.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCarShopAllmoney = Utils.findRequiredViewAsType(source, R.id.car_shop_allmoney, "field 'mCarShopAllmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_settlement, "field 'mCarShopSettlement' and method 'onViewClicked'");
    target.mCarShopSettlement = Utils.castView(view, R.id.car_shop_settlement, "field 'mCarShopSettlement'", TextView.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_ll_money, "field 'mCarShopLlMoney' and method 'onViewClicked'");
    target.mCarShopLlMoney = Utils.castView(view, R.id.car_shop_ll_money, "field 'mCarShopLlMoney'", LinearLayout.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // goshop sends the user home through MainActivity.
    view = Utils.findRequiredView(source, R.id.goshop, "field 'goshop' and method 'onViewClicked'");
    target.goshop = Utils.castView(view, R.id.goshop, "field 'goshop'", TextView.class);
    view7f09014e = view;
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
    CarFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views once unbind has run.
    target.recyclerView = null;
    target.menu_back = null;
    target.titleBarTv = null;
    target.no_data = null;
    target.mCarShopCheckall = null;
    target.mCarShopCheckLayout = null;
    target.mCarShopAllmoney = null;
    target.mCarShopSettlement = null;
    target.bottom = null;
    target.mCarShopLlMoney = null;
    target.smartRefreshLayout = null;
    target.goshop = null;

    // Removing each listener drops the anonymous class's reference to target.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
  }
}
