/*
 * Connects SaleRecordListActivity to its layout by looking up its one list view, typed as
 * CustomRecycleView, and clears that field again on unbind.
 */
package com.weltebex.health.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class SaleRecordListActivity_ViewBinding implements Unbinder {
    private SaleRecordListActivity target;

    @UiThread
    public SaleRecordListActivity_ViewBinding(SaleRecordListActivity target) {
        // Searches from the decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleRecordListActivity_ViewBinding(SaleRecordListActivity target, View source) {
        this.target = target;


        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    }

    /**
     * Throws on a second call, because the first call clears target.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleRecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;
    }
}
