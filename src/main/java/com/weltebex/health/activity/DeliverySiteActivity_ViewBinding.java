/*
 * Binds DeliverySiteActivity's recycler view and add-address button to its fields by view id, and
 * sets them back to null on unbind. The one-argument constructor looks the views up under the
 * activity window's decor view.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class DeliverySiteActivity_ViewBinding implements Unbinder {
  private DeliverySiteActivity target;

  @UiThread
  public DeliverySiteActivity_ViewBinding(DeliverySiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySiteActivity_ViewBinding(DeliverySiteActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.mAddAddressIv = Utils.findRequiredViewAsType(source, R.id.add_address_iv, "field 'mAddAddressIv'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySiteActivity target = this.target;
    // Unbind works only once, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mAddAddressIv = null;
  }
}
