/*
 * Connects PayActivity's four payment rows to its fields and to its onViewClicked handler, and
 * undoes that wiring on unbind. Each row is found by id in the source view, cast to LinearLayout
 * into the matching field, kept in a private View field, and given a debouncing click listener
 * that forwards the clicked view. unbind may run once: it clears the target, the fields and the
 * listeners, and a second call throws.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PayActivity target;

  /**
   * Separate references to the clickable views, so unbind can still remove their listeners after
   * the target's fields are cleared.
   */
  private View zfbLlView;
  private View wxLlView;
  private View xxLlView;
  private View yeLlView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, binding fails with this description, which names both the field and the
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.zfb_ll, "field 'zfbLl' and method 'onViewClicked'");
    target.zfbLl = Utils.castView(view, R.id.zfb_ll, "field 'zfbLl'", LinearLayout.class);
    zfbLlView = view;
    // Debouncing drops a click in the same frame as another; a double tap spans two frames and can
    // call onViewClicked twice and send two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ll, "field 'wxLl' and method 'onViewClicked'");
    target.wxLl = Utils.castView(view, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx_ll, "field 'xxLl' and method 'onViewClicked'");
    target.xxLl = Utils.castView(view, R.id.xx_ll, "field 'xxLl'", LinearLayout.class);
    xxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ye_ll, "field 'yeLl' and method 'onViewClicked'");
    target.yeLl = Utils.castView(view, R.id.ye_ll, "field 'yeLl'", LinearLayout.class);
    yeLlView = view;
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
    PayActivity target = this.target;
    // A second unbind throws here instead of calling into View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfbLl = null;
    target.wxLl = null;
    target.xxLl = null;
    target.yeLl = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener.
    zfbLlView.setOnClickListener(null);
    zfbLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    xxLlView.setOnClickListener(null);
    xxLlView = null;
    yeLlView.setOnClickListener(null);
    yeLlView = null;
  }
}
