/*
 * Wires a GoodEvaluateAdapter.PhoneView holder to its inflated row. The constructor resolves
 * evaluate_image and img_delete from the source view into the holder's image fields. unbind nulls
 * them, and a second unbind throws instead of repeating the clear.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class GoodEvaluateAdapter$PhoneView_ViewBinding implements Unbinder {

  private GoodEvaluateAdapter.PhoneView target;

  @UiThread
  public GoodEvaluateAdapter$PhoneView_ViewBinding(GoodEvaluateAdapter.PhoneView target,
      View source) {
    this.target = target;

    // Lookup fails immediately if the layout lacks the id or holds a different view type. The
    // message names the holder field involved.
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'image_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEvaluateAdapter.PhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields is what makes a repeated call fail
    // at the null check.
    this.target = null;

    target.image = null;
    target.image_delete = null;
  }
}
