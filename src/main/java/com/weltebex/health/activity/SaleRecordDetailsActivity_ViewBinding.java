/*
 * Connects SaleRecordDetailsActivity to its layout by looking up its four display views and
 * storing them in the activity's fields. None of them gets click handling, so unbind only has to
 * clear the fields.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class SaleRecordDetailsActivity_ViewBinding implements Unbinder {
    private SaleRecordDetailsActivity target;

    @UiThread
    public SaleRecordDetailsActivity_ViewBinding(SaleRecordDetailsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleRecordDetailsActivity_ViewBinding(SaleRecordDetailsActivity target, View source) {
        this.target = target;


        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.statusDescribeTv = Utils.findRequiredViewAsType(source, R.id.status_describe_tv, "field 'statusDescribeTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * A second call throws because the first call cleared target. After it, all four of the
     * activity's view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleRecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTv = null;
        target.statusDescribeTv = null;
        target.priceTv = null;
        target.recyclerView = null;
    }
}
