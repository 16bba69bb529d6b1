/*
 * Connects the nine help rows of HelpListActivity. Each row is looked up in the root view, cast to
 * LinearLayout and stored in the activity's field, then remembered here and given a debounced
 * listener that calls onViewClicked. All rows follow the same four steps, so a new row needs all
 * four plus its matching teardown in unbind. unbind nulls the activity's fields, detaches every
 * listener through the remembered views, and throws if called twice.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class HelpListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null marks the binding as already unbound.
   */
  private HelpListActivity target;

  /**
   * Kept apart from the activity's fields so listeners can still be removed after those fields are
   * nulled.
   */
  private View helpOneClick;
  private View helpTwoClick;
  private View helpThreeClick;
  private View helpFourClick;
  private View helpFiveClick;
  private View helpSixClick;
  private View helpSevenClick;
  private View helpEightClick;
  private View helpNineClick;

  @UiThread
  public HelpListActivity_ViewBinding(HelpListActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpListActivity_ViewBinding(final HelpListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming helpOne and onViewClicked if help_one is missing.
    // castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.help_one, "field 'helpOne' and method 'onViewClicked'");
    target.helpOne = Utils.castView(view, R.id.help_one, "field 'helpOne'", LinearLayout.class);
    helpOneClick = view;
    // Debounced: clicks that arrive before the main thread re-enables the listener, on its next
    // turn, are dropped; a double tap spans two frames and opens two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row repeats the same sequence, and only the id, the field and the remembered
    // view change.
    view = Utils.findRequiredView(source, R.id.help_two, "field 'helpTwo' and method 'onViewClicked'");
    target.helpTwo = Utils.castView(view, R.id.help_two, "field 'helpTwo'", LinearLayout.class);
    helpTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_three, "field 'helpThree' and method 'onViewClicked'");
    target.helpThree = Utils.castView(view, R.id.help_three, "field 'helpThree'", LinearLayout.class);
    helpThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_four, "field 'helpFour' and method 'onViewClicked'");
    target.helpFour = Utils.castView(view, R.id.help_four, "field 'helpFour'", LinearLayout.class);
    helpFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_five, "field 'helpFive' and method 'onViewClicked'");
    target.helpFive = Utils.castView(view, R.id.help_five, "field 'helpFive'", LinearLayout.class);
    helpFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_six, "field 'helpSix' and method 'onViewClicked'");
    target.helpSix = Utils.castView(view, R.id.help_six, "field 'helpSix'", LinearLayout.class);
    helpSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_seven, "field 'helpSeven' and method 'onViewClicked'");
    target.helpSeven = Utils.castView(view, R.id.help_seven, "field 'helpSeven'", LinearLayout.class);
    helpSevenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_eight, "field 'helpEight' and method 'onViewClicked'");
    target.helpEight = Utils.castView(view, R.id.help_eight, "field 'helpEight'", LinearLayout.class);
    helpEightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_nine, "field 'helpNine' and method 'onViewClicked'");
    target.helpNine = Utils.castView(view, R.id.help_nine, "field 'helpNine'", LinearLayout.class);
    helpNineClick = view;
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
    HelpListActivity target = this.target;
    // Reading target into a local and then clearing it makes a repeated unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's row fields are null, and activity code must not use them.
    target.helpOne = null;
    target.helpTwo = null;
    target.helpThree = null;
    target.helpFour = null;
    target.helpFive = null;
    target.helpSix = null;
    target.helpSeven = null;
    target.helpEight = null;
    target.helpNine = null;

    // Each listener holds the activity, so it is removed before the remembered reference is
    // dropped. The activity's fields cannot be used for this, because they were just nulled.
    helpOneClick.setOnClickListener(null);
    helpOneClick = null;
    helpTwoClick.setOnClickListener(null);
    helpTwoClick = null;
    helpThreeClick.setOnClickListener(null);
    helpThreeClick = null;
    helpFourClick.setOnClickListener(null);
    helpFourClick = null;
    helpFiveClick.setOnClickListener(null);
    helpFiveClick = null;
    helpSixClick.setOnClickListener(null);
    helpSixClick = null;
    helpSevenClick.setOnClickListener(null);
    helpSevenClick = null;
    helpEightClick.setOnClickListener(null);
    helpEightClick = null;
    helpNineClick.setOnClickListener(null);
    helpNineClick = null;
  }
}
