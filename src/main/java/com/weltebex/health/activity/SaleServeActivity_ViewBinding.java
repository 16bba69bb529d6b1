/*
 * Connects SaleServeActivity to its layout. It looks up the two rows, stores them in the
 * activity's fields and makes both send their clicks to onViewClicked. The rows are also kept in
 * this class's own fields, so that unbind can remove their listeners after clearing the activity's
 * references.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class SaleServeActivity_ViewBinding implements Unbinder {
    private SaleServeActivity target;

    private View returnRlView;
    private View afterSaleRlView;

    @UiThread
    public SaleServeActivity_ViewBinding(SaleServeActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleServeActivity_ViewBinding(final SaleServeActivity target, View source) {
        this.target = target;


        View view;
        // Throws if the row is missing from the layout; the message names both the field and the
        // click method that need it.
        view = Utils.findRequiredView(source, R.id.return_rl, "field 'returnRl' and method 'onViewClicked'");
        target.returnRl = Utils.castView(view, R.id.return_rl, "field 'returnRl'", RelativeLayout.class);
        returnRlView = view;
        // Debounced: a click in the same frame as another is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.after_sale_rl, "field 'afterSaleRl' and method 'onViewClicked'");
        target.afterSaleRl = Utils.castView(view, R.id.after_sale_rl, "field 'afterSaleRl'", RelativeLayout.class);
        afterSaleRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because target is null after the first. Removing the listeners stops
     * taps from reaching onViewClicked once the activity's row fields have been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleServeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnRl = null;
        target.afterSaleRl = null;


        returnRlView.setOnClickListener(null);
        returnRlView = null;

        afterSaleRlView.setOnClickListener(null);
        afterSaleRlView = null;
    }
}
