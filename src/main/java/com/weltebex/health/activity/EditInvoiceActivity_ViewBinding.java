/*
 * Connects EditInvoiceActivity to its layout. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it in the activity. It also gives the five
 * clickable views listeners that all forward to onViewClicked, and keeps its own references to
 * those views so unbind can later detach their listeners. unbind clears every field it set on the
 * activity and may be called only once per binding.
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

public class EditInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private EditInvoiceActivity target;

  /**
   * Only views with listeners are kept here; the input fields need no cleanup beyond nulling the
   * activity's field.
   */
  private View typeOneView;
  private View typeTwoView;
  private View mrSwitchIvView;
  private View saveIvView;
  private View deleteLlView;

  @UiThread
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and this description names the
    // field and method in that error. castView then throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.type_one, "field 'typeOne' and method 'onViewClicked'");
    target.typeOne = Utils.castView(view, R.id.type_one, "field 'typeOne'", TextView.class);
    typeOneView = view;
    // DebouncingOnClickListener drops a click in the same frame as another; a double tap on save
    // spans two frames and sends two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked can tell them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_two, "field 'typeTwo' and method 'onViewClicked'");
    target.typeTwo = Utils.castView(view, R.id.type_two, "field 'typeTwo'", TextView.class);
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields are bound by lookup and cast only, with no listener.
    target.ttEt = Utils.findRequiredViewAsType(source, R.id.tt_et, "field 'ttEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.bankNumberEt = Utils.findRequiredViewAsType(source, R.id.bank_number_et, "field 'bankNumberEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mr_switch_iv, "field 'mrSwitchIv' and method 'onViewClicked'");
    target.mrSwitchIv = Utils.castView(view, R.id.mr_switch_iv, "field 'mrSwitchIv'", ImageView.class);
    mrSwitchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_iv, "field 'saveIv' and method 'onViewClicked'");
    target.saveIv = Utils.castView(view, R.id.save_iv, "field 'saveIv'", Button.class);
    saveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'deleteLl' and method 'onViewClicked'");
    target.deleteLl = Utils.castView(view, R.id.delete_ll, "field 'deleteLl'", LinearLayout.class);
    deleteLlView = view;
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
    EditInvoiceActivity target = this.target;
    // A second unbind on the same instance fails here instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any later access to these activity fields gets null.
    target.typeOne = null;
    target.typeTwo = null;
    target.ttEt = null;
    target.numberEt = null;
    target.bankEt = null;
    target.bankNumberEt = null;
    target.addressEt = null;
    target.phoneEt = null;
    target.mrSwitchIv = null;
    target.saveIv = null;
    target.deleteLl = null;

    // Removing the listeners drops the views' references to these anonymous listener classes,
    // which hold target.
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    mrSwitchIvView.setOnClickListener(null);
    mrSwitchIvView = null;
    saveIvView.setOnClickListener(null);
    saveIvView = null;
    deleteLlView.setOnClickListener(null);
    deleteLlView = null;
  }
}
