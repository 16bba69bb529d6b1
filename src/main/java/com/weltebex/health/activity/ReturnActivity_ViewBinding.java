/*
 * Connects ReturnActivity's eight view fields to their layout views and routes clicks on the
 * reason, handling and commit views to onViewClicked. unbind reverses this: it nulls the fields,
 * detaches the three listeners and drops its own references.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.SnImageView;

public class ReturnActivity_ViewBinding implements Unbinder {
  private ReturnActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View yyTvView;

  private View fsTvView;

  private View commitTvView;

  @UiThread
  public ReturnActivity_ViewBinding(ReturnActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
    this.target = target;

    View view;
    target.good_image = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'good_image'", SnImageView.class);
    target.good_name_tv = Utils.findRequiredViewAsType(source, R.id.good_name_tv, "field 'good_name_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    // The description string names the field and method and appears in the exception thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.yy_tv, "field 'yy_tv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.yy_tv = Utils.castView(view, R.id.yy_tv, "field 'yy_tv'", TextView.class);
    yyTvView = view;
    // DebouncingOnClickListener drops a click in the same frame as another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_tv, "field 'fs_tv' and method 'onViewClicked'");
    target.fs_tv = Utils.castView(view, R.id.fs_tv, "field 'fs_tv'", TextView.class);
    fsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sm_tv is looked up without a listener, since only its text is read at commit.
    target.sm_tv = Utils.findRequiredViewAsType(source, R.id.sm_tv, "field 'sm_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onViewClicked'");
    target.commit_tv = Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    commitTvView = view;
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
    ReturnActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.good_image = null;
    target.good_name_tv = null;
    target.price_tv = null;
    target.number_tv = null;
    target.yy_tv = null;
    target.fs_tv = null;
    target.sm_tv = null;
    target.commit_tv = null;

    // Without clearing, a later click would still reach the captured activity's onViewClicked.
    yyTvView.setOnClickListener(null);
    yyTvView = null;
    fsTvView.setOnClickListener(null);
    fsTvView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
