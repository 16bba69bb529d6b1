/*
 * Connects CouponFragment3 to its inflated layout by putting the required list view into the
 * fragment's recyclerView field, and clears that field again when unbind is called.
 */
package com.weltebex.health.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

/**
 * Binds CouponFragment3's coupon list from fragment_coupon.
 */
public class CouponFragment3_ViewBinding implements Unbinder {
    private CouponFragment3 target;

    @UiThread
    public CouponFragment3_ViewBinding(CouponFragment3 target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a
        // CustomRecycleView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment3 target = this.target;
        // Calling unbind a second time fails here, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
