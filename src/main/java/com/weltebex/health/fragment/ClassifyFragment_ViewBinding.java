/*
 * Finds the three views of ClassifyFragment by id in the inflated layout and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.weltebex.health.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's type and names the field in its message, so a missing or
    // wrong-typed view fails here rather than later.
    target.leftRecycleview = Utils.findRequiredViewAsType(source, R.id.left_recycleview, "field 'leftRecycleview'", CustomRecycleView.class);
    target.rightRecycleview = Utils.findRequiredViewAsType(source, R.id.right_recycleview, "field 'rightRecycleview'", CustomRecycleView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycleview = null;
    target.rightRecycleview = null;
    target.searchRl = null;
  }
}
