/*
 * Connects a GoodBuyGoodsAdapter.PhoneView holder to its row. It finds evaluate_image and
 * img_delete in the source view and stores them in the holder's image fields. unbind releases both
 * fields, and it can only be done once.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class GoodBuyGoodsAdapter$PhoneView_ViewBinding implements Unbinder {

  private GoodBuyGoodsAdapter.PhoneView target;

  @UiThread
  public GoodBuyGoodsAdapter$PhoneView_ViewBinding(GoodBuyGoodsAdapter.PhoneView target,
      View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView throws here, with the field name in the
    // message.
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'image_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBuyGoodsAdapter.PhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled first, so a repeated unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.image = null;
    target.image_delete = null;
  }
}
