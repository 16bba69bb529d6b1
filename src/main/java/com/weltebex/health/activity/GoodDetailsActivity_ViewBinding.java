/*
 * Looks up every view the goods-details screen uses inside a root view, stores each in a field of
 * the activity, and routes clicks from six of them to the activity's single onViewClicked method.
 * The constructor does all lookups in one pass and fails fast: a missing id or a view of the wrong
 * class throws before the activity can use a half-filled set of fields. unbind reverses this work.
 * It nulls the activity's fields and detaches the six click listeners, and it may run only once
 * per binding.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.weltebex.health.R;

public class GoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private GoodDetailsActivity target;

  /**
   * Each clickable view is also kept here, so unbind can remove its listener after the activity's
   * fields are already null. Each listener captures the activity, so a listener left attached
   * keeps the activity reachable from the view tree.
   */
  private View backIvClick;
  private View addCarRlClick;
  private View kfRlClick;
  private View collectRlClick;
  private View carRlClick;
  private View shareIvClick;

  @UiThread
  public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the whole window can be found. The
    // content view must already be set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if back_iv is not
    // under source. The plain View is kept so it can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClick = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, which
    // happens on its next turn, so only clicks in the same frame are dropped. All six listeners call the same method, which must
    // tell the views apart by itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, so a view with this id but
    // another class throws instead of leaving a wrongly typed field.
    target.WebView = Utils.findRequiredViewAsType(source, R.id.WebView, "field 'WebView'", WebView.class);
    target.xb_xbanner = Utils.findRequiredViewAsType(source, R.id.xb_xbanner, "field 'xb_xbanner'", XBanner.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mMarketPriceTv = Utils.findRequiredViewAsType(source, R.id.market_price_tv, "field 'mMarketPriceTv'", TextView.class);
    // Follows the same steps as back_iv: look up, cast to RelativeLayout, remember for unbind, and
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.add_car_rl, "field 'addCarRl' and method 'onViewClicked'");
    target.addCarRl = Utils.castView(view, R.id.add_car_rl, "field 'addCarRl'", RelativeLayout.class);
    addCarRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCarTv = Utils.findRequiredViewAsType(source, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kf_rl, "field 'kfRl' and method 'onViewClicked'");
    target.kfRl = Utils.castView(view, R.id.kf_rl, "field 'kfRl'", RelativeLayout.class);
    kfRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.collect_rl, "field 'collectRl' and method 'onViewClicked'");
    target.collectRl = Utils.castView(view, R.id.collect_rl, "field 'collectRl'", RelativeLayout.class);
    collectRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_rl, "field 'carRl' and method 'onViewClicked'");
    target.carRl = Utils.castView(view, R.id.car_rl, "field 'carRl'", RelativeLayout.class);
    carRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get fields but no click listeners here, so unbind only nulls them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.addOneTv = Utils.findRequiredViewAsType(source, R.id.add_one_tv, "field 'addOneTv'", TextView.class);
    target.addTwoTv = Utils.findRequiredViewAsType(source, R.id.add_two_tv, "field 'addTwoTv'", TextView.class);
    target.addThreeTv = Utils.findRequiredViewAsType(source, R.id.add_three_tv, "field 'addThreeTv'", TextView.class);
    target.addFourTv = Utils.findRequiredViewAsType(source, R.id.add_four_tv, "field 'addFourTv'", TextView.class);
    target.addFiveTv = Utils.findRequiredViewAsType(source, R.id.add_five_tv, "field 'addFiveTv'", TextView.class);
    target.add_one_ll = Utils.findRequiredViewAsType(source, R.id.add_one_ll, "field 'add_one_ll'", LinearLayout.class);
    target.add_two_ll = Utils.findRequiredViewAsType(source, R.id.add_two_ll, "field 'add_two_ll'", LinearLayout.class);
    target.add_three_ll = Utils.findRequiredViewAsType(source, R.id.add_three_ll, "field 'add_three_ll'", LinearLayout.class);
    target.add_four_ll = Utils.findRequiredViewAsType(source, R.id.add_four_ll, "field 'add_four_ll'", LinearLayout.class);
    target.add_five_ll = Utils.findRequiredViewAsType(source, R.id.add_five_ll, "field 'add_five_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding's own reference is read into a local and cleared first, so a second unbind sees
    // null and throws instead of working on state that is already cleared.
    GoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so activity code that
    // reads them after unbind gets null.
    target.backIv = null;
    target.WebView = null;
    target.xb_xbanner = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mPriceTv = null;
    target.mMarketPriceTv = null;
    target.addCarRl = null;
    target.addCarTv = null;
    target.kfRl = null;
    target.collectIv = null;
    target.collectRl = null;
    target.carIv = null;
    target.carNumberTv = null;
    target.carRl = null;
    target.shareIv = null;
    target.scrollView = null;
    target.titleBarLayout = null;
    target.titleBarTv = null;
    target.addOneTv = null;
    target.addTwoTv = null;
    target.addThreeTv = null;
    target.addFourTv = null;
    target.addFiveTv = null;
    target.add_one_ll = null;
    target.add_two_ll = null;
    target.add_three_ll = null;
    target.add_four_ll = null;
    target.add_five_ll = null;

    // Listeners are removed through the remembered views because the activity's fields are already
    // null by this point. Each remembered reference is then dropped as well.
    backIvClick.setOnClickListener(null);
    backIvClick = null;
    addCarRlClick.setOnClickListener(null);
    addCarRlClick = null;
    kfRlClick.setOnClickListener(null);
    kfRlClick = null;
    collectRlClick.setOnClickListener(null);
    collectRlClick = null;
    carRlClick.setOnClickListener(null);
    carRlClick = null;
    shareIvClick.setOnClickListener(null);
    shareIvClick = null;
  }
}
