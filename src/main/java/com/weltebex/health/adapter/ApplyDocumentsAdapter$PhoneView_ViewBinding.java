/*
 * Connects a PhoneView holder's two image fields to the views inside its row, and releases them
 * again on unbind.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class ApplyDocumentsAdapter$PhoneView_ViewBinding implements Unbinder {
  private ApplyDocumentsAdapter.PhoneView target;

  /**
   * Looks up both views in source by id. findRequiredViewAsType throws if a view is absent or is
   * not an ImageView, so the row layout must contain evaluate_image and img_delete.
   */
  @UiThread
  public ApplyDocumentsAdapter$PhoneView_ViewBinding(ApplyDocumentsAdapter.PhoneView target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'image_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDocumentsAdapter.PhoneView target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.image_delete = null;
  }
}
