/*
 * Binds SystemInfoListActivity's list view from the given root and clears it in unbind, which
 * throws if it is called a second time.
 */
package com.weltebex.health.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class SystemInfoListActivity_ViewBinding implements Unbinder {
    private SystemInfoListActivity target;

    @UiThread
    public SystemInfoListActivity_ViewBinding(SystemInfoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemInfoListActivity_ViewBinding(SystemInfoListActivity target, View source) {
        this.target = target;

        // The lookup fails with the quoted field description if R.id.recycle_view is missing from
        // the layout or is not a CustomRecycleView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", CustomRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the field is cleared, and that null makes any later unbind
        // throw.
        this.target = null;

        target.recyclerView = null;
    }
}
