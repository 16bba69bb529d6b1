/*
 * Binds EditDeliverySiteActivity's views by id and routes clicks on the area text, the default
 * switch, the save button, the delete row and the title's right-hand label to its onViewClicked.
 * The constructor assigns the activity's fields and installs the listeners; unbind reverses both
 * and can run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class EditDeliverySiteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind is detected.
   */
  private EditDeliverySiteActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View areaTvView;

  private View mrSwitchIvView;

  private View saveIvView;

  private View deleteLlView;

  private View titleRightNameView;

  @UiThread
  public EditDeliverySiteActivity_ViewBinding(EditDeliverySiteActivity target) {
    // With no source given, views are searched in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeliverySiteActivity_ViewBinding(final EditDeliverySiteActivity target,
      View source) {
    this.target = target;

    View view;
    // When an id is absent from the layout, the required lookup fails with the quoted description.
    // A missing or renamed id therefore shows up at bind time instead of as a later null.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // area_tv is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    areaTvView = view;
    // The debouncing listener drops a click in the same frame as another; a double tap on save or
    // delete spans two frames and fires twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mr_switch_iv, "field 'mMrSwitchIv' and method 'onViewClicked'");
    target.mMrSwitchIv = Utils.castView(view, R.id.mr_switch_iv, "field 'mMrSwitchIv'", ImageView.class);
    mrSwitchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_iv, "field 'mSaveIv' and method 'onViewClicked'");
    target.mSaveIv = Utils.castView(view, R.id.save_iv, "field 'mSaveIv'", Button.class);
    saveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'mDeleteLl' and method 'onViewClicked'");
    target.mDeleteLl = Utils.castView(view, R.id.delete_ll, "field 'mDeleteLl'", LinearLayout.class);
    deleteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right_name is bound for its click only; the activity has no field for it, so
    // titleRightNameView is its only reference here.
    view = Utils.findRequiredView(source, R.id.title_right_name, "method 'onViewClicked'");
    titleRightNameView = view;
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
    EditDeliverySiteActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are cleared because each listener holds the final target, which would
    // otherwise keep the activity reachable from its views.
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mAreaTv = null;
    target.mAddressEt = null;
    target.mMrSwitchIv = null;
    target.mSaveIv = null;
    target.mDeleteLl = null;

    areaTvView.setOnClickListener(null);
    areaTvView = null;
    mrSwitchIvView.setOnClickListener(null);
    mrSwitchIvView = null;
    saveIvView.setOnClickListener(null);
    saveIvView = null;
    deleteLlView.setOnClickListener(null);
    deleteLlView = null;
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
