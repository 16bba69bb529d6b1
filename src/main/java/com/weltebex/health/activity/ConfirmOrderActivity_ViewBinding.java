/*
 * Looks up every view that ConfirmOrderActivity declares with @BindView and stores it in the
 * matching field. It then attaches click listeners to the address, coupon, invoice and commit
 * views, and each forwards to the activity's single onViewClicked switch. Those four views are
 * also kept in this binder's own fields, so unbind can strip their listeners after nulling the
 * activity's references. Binding runs once per construction, and unbind may run only once
 * afterwards.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it as the already-cleared
   * marker.
   */
  private ConfirmOrderActivity target;

  /**
   * This and the other three click-view fields are held apart from the activity's fields, so their
   * listeners can still be removed after those fields are nulled.
   */
  private View addressRlClickView;

  private View couponLlClickView;

  private View invoiceLlClickView;

  private View commitLlClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is missing from the layout or the view
    // has a different type. The quoted text names the field in that message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'addressAddress'", TextView.class);
    target.addressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'addressHas'", LinearLayout.class);
    target.addressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'addressNo'", LinearLayout.class);
    // Click targets are fetched as plain views first and then cast into the field, so the same
    // instance receives the listener.
    view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    addressRlClickView = view;
    // Debouncing drops a click in the same frame as another; a double tap spans two frames and
    // still opens the address screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the clicks apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", CustomRecycleView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl' and method 'onViewClicked'");
    target.couponLl = Utils.castView(view, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    couponLlClickView = view;
    // The coupon listener forwards every click. The activity decides from the coupon list size
    // whether a dialog opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll, "field 'invoiceLl' and method 'onViewClicked'");
    target.invoiceLl = Utils.castView(view, R.id.invoice_ll, "field 'invoiceLl'", LinearLayout.class);
    invoiceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaveMessageEt = Utils.findRequiredViewAsType(source, R.id.leave_message_et, "field 'leaveMessageEt'", EditText.class);
    target.realityPriceTv = Utils.findRequiredViewAsType(source, R.id.reality_price_tv, "field 'realityPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_ll, "field 'commitLl' and method 'onViewClicked'");
    target.commitLl = Utils.castView(view, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
    commitLlClickView = view;
    // The submit button is debounced as well, which drops only a click in the same frame as
    // another.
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
    ConfirmOrderActivity target = this.target;
    // Because target is cleared before any field, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including views that were never clicked, so the activity no
    // longer holds its views.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressAddress = null;
    target.addressHas = null;
    target.addressNo = null;
    target.addressRl = null;
    target.recycleView = null;
    target.goodsPriceTv = null;
    target.couponTv = null;
    target.couponLl = null;
    target.invoiceTv = null;
    target.invoiceLl = null;
    target.leaveMessageEt = null;
    target.realityPriceTv = null;
    target.commitLl = null;

    // Each listener captures the activity, so detaching the listeners and then dropping these view
    // references releases the last holds this binder keeps.
    addressRlClickView.setOnClickListener(null);
    addressRlClickView = null;
    couponLlClickView.setOnClickListener(null);
    couponLlClickView = null;
    invoiceLlClickView.setOnClickListener(null);
    invoiceLlClickView = null;
    commitLlClickView.setOnClickListener(null);
    commitLlClickView = null;
  }
}
