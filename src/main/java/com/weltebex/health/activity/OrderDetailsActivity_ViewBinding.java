/*
 * Connects OrderDetailsActivity's annotated fields to views found by id under a root view, and
 * wires six of those views to its onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor does the lookups and fails when a
 * required id is missing or has the wrong type. Each clickable view is kept in its own field so
 * that unbind can detach its listener. unbind clears the activity's view fields and those
 * listeners, and it can run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * This field and the five below it hold the clickable views, one per onViewClicked id, so their
   * listeners can be removed later.
   */
  private View view7f090105;

  private View view7f0900b3;

  private View view7f0900d4;

  private View view7f090217;

  private View view7f0900e9;

  private View view7f090127;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the field, stored and
    // given a listener.
    View view;
    // Throws when the id is missing or of another type, and the description string names the field
    // in the error.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusDescribeTv = Utils.findRequiredViewAsType(source, R.id.status_describe_tv, "field 'mStatusDescribeTv'", TextView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'mAddressNameTv'", TextView.class);
    target.mAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'mAddressPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mSumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'mSumTv'", TextView.class);
    target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mInvoiceLl = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'mInvoiceLl'", LinearLayout.class);
    target.mInvoiceNameTv = Utils.findRequiredViewAsType(source, R.id.invoice_name_tv, "field 'mInvoiceNameTv'", TextView.class);
    target.mInvoiceNoTv = Utils.findRequiredViewAsType(source, R.id.invoice_no_tv, "field 'mInvoiceNoTv'", TextView.class);
    // Clickable views are found and cast in two steps because the plain View is also stored and
    // given a listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'mDeleteTv' and method 'onViewClicked'");
    target.mDeleteTv = Utils.castView(view, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
    view7f090105 = view;
    // The debouncing listener drops a click in the same frame as another; a double tap spans two
    // frames and runs onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, whose id picks the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'mCheckTv' and method 'onViewClicked'");
    target.mCheckTv = Utils.castView(view, R.id.check_tv, "field 'mCheckTv'", TextView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_receipt_tv, "field 'mConfirmReceiptTv' and method 'onViewClicked'");
    target.mConfirmReceiptTv = Utils.castView(view, R.id.confirm_receipt_tv, "field 'mConfirmReceiptTv'", TextView.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_tv, "field 'mExchangeTv' and method 'onViewClicked'");
    target.mExchangeTv = Utils.castView(view, R.id.exchange_tv, "field 'mExchangeTv'", TextView.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views need only the typed lookup.
    target.mButtonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'mButtonLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the field nulling below still reaches
    // the activity.
    OrderDetailsActivity target = this.target;
    // A second unbind fails here instead of hitting the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected once the activity is gone.
    target.mStatusTv = null;
    target.mStatusDescribeTv = null;
    target.mAddressNameTv = null;
    target.mAddressPhoneTv = null;
    target.mAddressTv = null;
    target.mSumTv = null;
    target.mCouponNameTv = null;
    target.mTimeTv = null;
    target.mPayTypeTv = null;
    target.mInvoiceLl = null;
    target.mInvoiceNameTv = null;
    target.mInvoiceNoTv = null;
    target.mDeleteTv = null;
    target.mCancelTv = null;
    target.mCheckTv = null;
    target.mPayTv = null;
    target.mConfirmReceiptTv = null;
    target.mExchangeTv = null;
    target.mButtonLl = null;
    target.recyclerView = null;

    // Removing the listeners drops each view's reference to a listener that holds the activity.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
