/*
 * Assigns ZbActivity.recyclerView from recycle_view and clears it on unbind.
 */
package com.weltebex.health.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class ZbActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check in unbind relies on this.
   */
  private ZbActivity target;

  @UiThread
  public ZbActivity_ViewBinding(ZbActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZbActivity_ViewBinding(ZbActivity target, View source) {
    this.target = target;

    // Throws if recycle_view is missing or is not a CustomRecycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZbActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
