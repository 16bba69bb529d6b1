/*
 * Binds SettingActivity's views in the way ButterKnife generates binders. The constructor looks up
 * each required id in the source view, casts it into the matching activity field, and for the six
 * clickable ids also keeps the view and installs a listener that forwards to onViewClicked. unbind
 * reverses this by nulling the activity's fields and detaching the listeners, and it may run only
 * once per binder.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.Button;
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private SettingActivity target;

  /**
   * These six fields keep the views that received click listeners, so unbind can detach them
   * without searching the hierarchy again.
   */
  private View photoIvView;
  private View informationRlView;
  private View addressLlView;
  private View safetyLlView;
  private View feedbackLlView;
  private View exitBtView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and puts this description in the
    // message. castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'onViewClicked'");
    target.photoIv = Utils.castView(view, R.id.photo_iv, "field 'photoIv'", QMUIRadiusImageView.class);
    photoIvView = view;
    // The debouncing listener drops a second click in the same frame as the first; a double tap
    // spans two frames and can open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener captures the final target and passes the clicked view on, so onViewClicked
        // can tell the six ids apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_rl, "field 'informationRl' and method 'onViewClicked'");
    target.informationRl = Utils.castView(view, R.id.information_rl, "field 'informationRl'", RelativeLayout.class);
    informationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here because unbind has no listener to remove.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onViewClicked'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_ll, "field 'safetyLl' and method 'onViewClicked'");
    target.safetyLl = Utils.castView(view, R.id.safety_ll, "field 'safetyLl'", LinearLayout.class);
    safetyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "field 'feedbackLl' and method 'onViewClicked'");
    target.feedbackLl = Utils.castView(view, R.id.feedback_ll, "field 'feedbackLl'", LinearLayout.class);
    feedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar views are bound even though SettingActivity's own code shown here sets no
    // listener on them.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_bt, "field 'exitBt' and method 'onViewClicked'");
    target.exitBt = Utils.castView(view, R.id.exit_bt, "field 'exitBt'", Button.class);
    exitBtView = view;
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
    SettingActivity target = this.target;
    // Guards against a double unbind. Because target is cleared right after, any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbind. Code that
    // reads these fields later would get null.
    target.photoIv = null;
    target.informationRl = null;
    target.nameTv = null;
    target.nicknameTv = null;
    target.addressLl = null;
    target.safetyLl = null;
    target.feedbackLl = null;
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.exitBt = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    photoIvView.setOnClickListener(null);
    photoIvView = null;
    informationRlView.setOnClickListener(null);
    informationRlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    safetyLlView.setOnClickListener(null);
    safetyLlView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
    exitBtView.setOnClickListener(null);
    exitBtView = null;
  }
}
