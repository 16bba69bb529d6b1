/*
 * Binds the views of a MyFragment layout to the fragment's fields and wires their clicks, then
 * undoes both in unbind. The constructor looks up each view by id in the source view, casts it to
 * the field's type and stores it on the target. Seventeen of these views also get a click listener
 * that forwards to target.onViewClicked, and each of those views is kept in a private field here.
 * unbind may run only once, after construction: it empties the target's fields, detaches every
 * listener it attached and drops its own references.
 */
package com.weltebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.weltebex.health.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyFragment target;

  /**
   * Each Bound field holds a view that was given a click listener, so unbind can still detach that
   * listener after the target's own field is cleared.
   */
  private View settingIvBound;

  private View orderLlBound;

  private View orderOneLlBound;

  private View orderTwoLlBound;

  private View orderThreeLlBound;

  private View orderFourLlBound;

  private View yhjLlBound;

  private View wdscLlBound;

  private View zhaqLlBound;

  private View bzzxLlBound;

  private View yjfkLlBound;

  private View fpxxLlBound;

  private View wdyeLlBound;

  private View wdxxRlBound;

  private View checkTvBound;

  private View shareLlBound;

  private View userRlBound;

  /**
   * Must run on the main thread, with source as the root of the fragment's inflated layout. Each
   * required lookup throws if the id is absent or the view has the wrong type, and the error names
   * the field or method from its description string. A layout change that drops or retypes one of
   * these views therefore stops the binding here rather than leaving a null field.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from the lookup to the cast, then
    // to the Bound field and the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // need no click listener.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", QMUIRadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can be
    // stored and given a listener. The description names both the field and the click method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onViewClicked'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    settingIvBound = view;
    // DebouncingOnClickListener drops a click that arrives before the library re-enables clicks on
    // the main thread, so a quick double tap reaches the handler once. Every listener here
    // forwards to the same method, so onViewClicked can tell the sources apart only by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same four steps repeat for each clickable view below: find it, cast it into the target
    // field, remember it in its Bound field, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.order_ll, "field 'orderLl' and method 'onViewClicked'");
    target.orderLl = Utils.castView(view, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    orderLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_one_ll, "field 'orderOneLl' and method 'onViewClicked'");
    target.orderOneLl = Utils.castView(view, R.id.order_one_ll, "field 'orderOneLl'", LinearLayout.class);
    orderOneLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_two_ll, "field 'orderTwoLl' and method 'onViewClicked'");
    target.orderTwoLl = Utils.castView(view, R.id.order_two_ll, "field 'orderTwoLl'", LinearLayout.class);
    orderTwoLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_three_ll, "field 'orderThreeLl' and method 'onViewClicked'");
    target.orderThreeLl = Utils.castView(view, R.id.order_three_ll, "field 'orderThreeLl'", LinearLayout.class);
    orderThreeLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_four_ll, "field 'orderFourLl' and method 'onViewClicked'");
    target.orderFourLl = Utils.castView(view, R.id.order_four_ll, "field 'orderFourLl'", LinearLayout.class);
    orderFourLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhj_ll, "field 'yhjLl' and method 'onViewClicked'");
    target.yhjLl = Utils.castView(view, R.id.yhj_ll, "field 'yhjLl'", LinearLayout.class);
    yhjLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdsc_ll, "field 'wdscLl' and method 'onViewClicked'");
    target.wdscLl = Utils.castView(view, R.id.wdsc_ll, "field 'wdscLl'", LinearLayout.class);
    wdscLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaq_ll, "field 'zhaqLl' and method 'onViewClicked'");
    target.zhaqLl = Utils.castView(view, R.id.zhaq_ll, "field 'zhaqLl'", LinearLayout.class);
    zhaqLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzzx_ll, "field 'bzzxLl' and method 'onViewClicked'");
    target.bzzxLl = Utils.castView(view, R.id.bzzx_ll, "field 'bzzxLl'", LinearLayout.class);
    bzzxLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfk_ll, "field 'yjfkLl' and method 'onViewClicked'");
    target.yjfkLl = Utils.castView(view, R.id.yjfk_ll, "field 'yjfkLl'", LinearLayout.class);
    yjfkLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpxx_ll, "field 'fpxxLl' and method 'onViewClicked'");
    target.fpxxLl = Utils.castView(view, R.id.fpxx_ll, "field 'fpxxLl'", LinearLayout.class);
    fpxxLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdye_ll, "field 'wdyeLl' and method 'onViewClicked'");
    target.wdyeLl = Utils.castView(view, R.id.wdye_ll, "field 'wdyeLl'", LinearLayout.class);
    wdyeLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wdxx_Rl is the one clickable container cast to RelativeLayout, so a different container type
    // in the layout makes this cast throw.
    view = Utils.findRequiredView(source, R.id.wdxx_Rl, "field 'wdxxRl' and method 'onViewClicked'");
    target.wdxxRl = Utils.castView(view, R.id.wdxx_Rl, "field 'wdxxRl'", RelativeLayout.class);
    wdxxRlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views, and the two bound after check_tv, are display-only, so they are bound
    // without a listener.
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    // The field name check_tv keeps its underscore, and the description strings use it as written.
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'onViewClicked'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    checkTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wdxx_tv = Utils.findRequiredViewAsType(source, R.id.wdxx_tv, "field 'wdxx_tv'", TextView.class);
    target.dj_tv = Utils.findRequiredViewAsType(source, R.id.dj_tv, "field 'dj_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onViewClicked'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    shareLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // user_rl is wired for clicks only: no target field is assigned, so userRlBound is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.user_rl, "method 'onViewClicked'");
    userRlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once, on the main thread, when the fragment's view goes away. The target is copied into a
   * local before this.target is nulled, so the rest of the method can still clear the fragment's
   * fields. A second call fails fast with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a layout it no longer shows.
    target.photoIv = null;
    target.nameTv = null;
    target.settingIv = null;
    target.orderLl = null;
    target.orderOneLl = null;
    target.orderTwoLl = null;
    target.orderThreeLl = null;
    target.orderFourLl = null;
    target.yhjLl = null;
    target.wdscLl = null;
    target.zhaqLl = null;
    target.bzzxLl = null;
    target.yjfkLl = null;
    target.fpxxLl = null;
    target.wdyeLl = null;
    target.wdxxRl = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.check_tv = null;
    target.wdxx_tv = null;
    target.dj_tv = null;
    target.share_ll = null;

    // Listeners are detached through the Bound fields, because the target fields are already null
    // here and user_rl never had one. Each anonymous listener holds the target, so leaving it on a
    // view would keep the fragment reachable from that view.
    settingIvBound.setOnClickListener(null);
    settingIvBound = null;
    orderLlBound.setOnClickListener(null);
    orderLlBound = null;
    orderOneLlBound.setOnClickListener(null);
    orderOneLlBound = null;
    orderTwoLlBound.setOnClickListener(null);
    orderTwoLlBound = null;
    orderThreeLlBound.setOnClickListener(null);
    orderThreeLlBound = null;
    orderFourLlBound.setOnClickListener(null);
    orderFourLlBound = null;
    yhjLlBound.setOnClickListener(null);
    yhjLlBound = null;
    wdscLlBound.setOnClickListener(null);
    wdscLlBound = null;
    zhaqLlBound.setOnClickListener(null);
    zhaqLlBound = null;
    bzzxLlBound.setOnClickListener(null);
    bzzxLlBound = null;
    yjfkLlBound.setOnClickListener(null);
    yjfkLlBound = null;
    fpxxLlBound.setOnClickListener(null);
    fpxxLlBound = null;
    wdyeLlBound.setOnClickListener(null);
    wdyeLlBound = null;
    wdxxRlBound.setOnClickListener(null);
    wdxxRlBound = null;
    checkTvBound.setOnClickListener(null);
    checkTvBound = null;
    shareLlBound.setOnClickListener(null);
    shareLlBound = null;
    userRlBound.setOnClickListener(null);
    userRlBound = null;
  }
}
