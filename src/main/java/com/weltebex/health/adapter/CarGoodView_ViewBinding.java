/*
 * Attaches the ten view fields of CarGoodView to the views of its row, and detaches them again on
 * unbind.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CheckView;

public class CarGoodView_ViewBinding implements Unbinder {
  private CarGoodView target;

  /**
   * Each lookup searches source by id, and a missing view or one of another type throws, so
   * item_car_good must contain every id listed. The holder's fields are package-private, which
   * lets this class in the same package assign them directly.
   */
  @UiThread
  public CarGoodView_ViewBinding(CarGoodView target, View source) {
    this.target = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.car_good_check, "field 'check'", CheckView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.car_good_check_layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_good_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_good_title, "field 'title'", TextView.class);
    target.delRl = Utils.findRequiredViewAsType(source, R.id.del_rl, "field 'delRl'", RelativeLayout.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_good_attr, "field 'attr'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_good_price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_good_minus, "field 'minus'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_good_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_good_add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before the view fields. A repeated
    // unbind therefore throws instead of quietly clearing again.
    CarGoodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later load call on this holder hits a null view at its
    // first setText. load's own catch absorbs that failure.
    target.check = null;
    target.layout = null;
    target.image = null;
    target.title = null;
    target.delRl = null;
    target.attr = null;
    target.price = null;
    target.minus = null;
    target.number = null;
    target.add = null;
  }
}
