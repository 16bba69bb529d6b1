/*
 * Connects InfoCentreActivity's fields to its layout views and routes clicks on the three row
 * layouts to onViewClicked. The three clickable views are also kept in private fields, because
 * unbind must detach their listeners after the activity's fields are cleared. The constructor must
 * run before any click can arrive, and unbind may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class InfoCentreActivity_ViewBinding implements Unbinder {
  private InfoCentreActivity target;

  /**
   * Holds the logistics row so unbind can remove its click listener; the two fields below do the
   * same for the activity and system rows.
   */
  private View view7f0901c8;

  private View view7f09005e;

  private View view7f0902d5;

  @UiThread
  public InfoCentreActivity_ViewBinding(InfoCentreActivity target) {
    // Uses the window decor view as the search root, so the activity's content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoCentreActivity_ViewBinding(final InfoCentreActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field, after a checked cast, and for the click
    // listener. A missing id or wrong type throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.logistics_info_rl, "field 'logisticsInfoRl' and method 'onViewClicked'");
    target.logisticsInfoRl = Utils.castView(view, R.id.logistics_info_rl, "field 'logisticsInfoRl'", RelativeLayout.class);
    view7f0901c8 = view;
    // The debouncing listener drops a click in the same frame as another, and it passes the
    // clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_info_rl, "field 'activityInfoRl' and method 'onViewClicked'");
    target.activityInfoRl = Utils.castView(view, R.id.activity_info_rl, "field 'activityInfoRl'", RelativeLayout.class);
    view7f09005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_info_rl, "field 'systemInfoRl' and method 'onViewClicked'");
    target.systemInfoRl = Utils.castView(view, R.id.system_info_rl, "field 'systemInfoRl'", RelativeLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Badge, content and time views have no click handlers, so each is looked up and typed in one
    // call.
    target.numOneTv = Utils.findRequiredViewAsType(source, R.id.num_one_tv, "field 'numOneTv'", TextView.class);
    target.contentOneTv = Utils.findRequiredViewAsType(source, R.id.content_one_tv, "field 'contentOneTv'", TextView.class);
    target.timeOneTv = Utils.findRequiredViewAsType(source, R.id.time_one_tv, "field 'timeOneTv'", TextView.class);
    target.numTwoTv = Utils.findRequiredViewAsType(source, R.id.num_two_tv, "field 'numTwoTv'", TextView.class);
    target.contentTwoTv = Utils.findRequiredViewAsType(source, R.id.content_two_tv, "field 'contentTwoTv'", TextView.class);
    target.timeTwoTv = Utils.findRequiredViewAsType(source, R.id.time_two_tv, "field 'timeTwoTv'", TextView.class);
    target.numThreeTv = Utils.findRequiredViewAsType(source, R.id.num_three_tv, "field 'numThreeTv'", TextView.class);
    target.contentThreeTv = Utils.findRequiredViewAsType(source, R.id.content_three_tv, "field 'contentThreeTv'", TextView.class);
    target.timeThreeTv = Utils.findRequiredViewAsType(source, R.id.time_three_tv, "field 'timeThreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCentreActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsInfoRl = null;
    target.activityInfoRl = null;
    target.systemInfoRl = null;
    target.numOneTv = null;
    target.contentOneTv = null;
    target.timeOneTv = null;
    target.numTwoTv = null;
    target.contentTwoTv = null;
    target.timeTwoTv = null;
    target.numThreeTv = null;
    target.contentThreeTv = null;
    target.timeThreeTv = null;

    // Each listener is removed before its view reference is dropped, so a late click on a row does
    // nothing once the activity has been released.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
