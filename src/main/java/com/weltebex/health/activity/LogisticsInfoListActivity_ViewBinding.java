/*
 * Looks up the activity's SmartRefreshLayout and CustomRecycleView by id and stores them in its
 * fields. unbind nulls them again and may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

/**
 * Binds LogisticsInfoListActivity's refresh layout and list from activity_base_list.
 */
public class LogisticsInfoListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private LogisticsInfoListActivity target;

    @UiThread
    public LogisticsInfoListActivity_ViewBinding(LogisticsInfoListActivity target) {
        // Uses the decor view as the search root. Call it after setContentView, otherwise the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsInfoListActivity_ViewBinding(LogisticsInfoListActivity target, View source) {
        this.target = target;

        // A view of another type under either id makes the lookup throw rather than assign.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", CustomRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsInfoListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
