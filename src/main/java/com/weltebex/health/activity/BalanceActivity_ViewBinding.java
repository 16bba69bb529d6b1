/*
 * Connects BalanceActivity's view fields to the views in a given root. It looks up each id and
 * checks its type. Taps on the three text views go to target.onViewClicked. unbind undoes all of
 * this exactly once. It nulls the fields, removes the click listeners and drops the target.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the bindings as released.
   */
  private BalanceActivity target;

  /**
   * The clicked views are kept so that unbind can detach the listeners set on them.
   */
  private View czTvClickView;
  private View rechargeTvClickView;
  private View consumeTvClickView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises an error. The quoted text names the field in
    // that message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // For click-bound views, the view is looked up once, then cast for the field and stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cz_tv, "field 'czTv' and method 'onViewClicked'");
    target.czTv = Utils.castView(view, R.id.cz_tv, "field 'czTv'", TextView.class);
    czTvClickView = view;
    // A DebouncingOnClickListener drops a click in the same frame as another before forwarding
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'rechargeTv' and method 'onViewClicked'");
    target.rechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
    rechargeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_tv, "field 'consumeTv' and method 'onViewClicked'");
    target.consumeTv = Utils.castView(view, R.id.consume_tv, "field 'consumeTv'", TextView.class);
    consumeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.backIv = null;
    target.titleBarTv = null;
    target.titleBarLayout = null;
    target.priceTv = null;
    target.czTv = null;
    target.rechargeTv = null;
    target.consumeTv = null;
    target.refreshLayout = null;
    target.recycleView = null;

    // Removing the listeners releases their references to the activity after its fields are
    // nulled.
    czTvClickView.setOnClickListener(null);
    czTvClickView = null;
    rechargeTvClickView.setOnClickListener(null);
    rechargeTvClickView = null;
    consumeTvClickView.setOnClickListener(null);
    consumeTvClickView = null;
  }
}
