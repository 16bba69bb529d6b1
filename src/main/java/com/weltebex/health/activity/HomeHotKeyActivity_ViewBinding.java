/*
 * Connects HomeHotKeyActivity's view fields to the views in its layout and releases them again.
 * The constructor fills every field, and unbind clears them and may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.utils.FlowLayout;
import com.weltebex.health.view.CustomRecycleView;

public class HomeHotKeyActivity_ViewBinding implements Unbinder {
  private HomeHotKeyActivity target;

  @UiThread
  public HomeHotKeyActivity_ViewBinding(HomeHotKeyActivity target) {
    // Without an explicit root, the window decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHotKeyActivity_ViewBinding(HomeHotKeyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", TextView.class);

    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.layout_searchlist = Utils.findRequiredViewAsType(source, R.id.layout_searchlist, "field 'layout_searchlist'", LinearLayout.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", CustomRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotKeyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mFlowLayout = null;
    target.search_tv = null;
    target.layout_search = null;
    target.layout_searchlist = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
