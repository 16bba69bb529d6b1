/*
 * Binds the shop list activity's views and routes their clicks. The two-argument constructor looks
 * up each view under the given root and stores it in the activity's fields. It attaches listeners
 * to five of those views, and all five forward to the activity's single onViewClicked method,
 * which must tell them apart by the view it receives. The one-argument constructor uses the
 * window's decor view as the root, so it needs the content view to be set first. unbind undoes
 * this work: it clears the fields, detaches the five listeners and drops the held views, and a
 * second call throws.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class ShopListActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; it is set to null in unbind, and that null is how a
     * repeated unbind is detected.
     */
    private ShopListActivity target;

    /**
     * These fields keep the five clickable views only so unbind can remove their listeners; the
     * activity never sees them.
     */
    private View view2131296521;
    private View view2131296512;
    private View view2131296776;
    private View view2131296713;
    private View view2131296690;

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, which has to be typed into the
        // activity's field, kept in a private field and given a listener.
        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing from
        // the layout or has another type, so the layout must contain every id bound here.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A clickable view is looked up untyped first and cast on the next line, because the same
        // reference is needed both typed and as a plain View.
        view = Utils.findRequiredView(source, R.id.screen_tv, "field 'screenTv' and method 'onViewClicked'");
        target.screenTv = Utils.castView(view, R.id.screen_tv, "field 'screenTv'", TextView.class);
        view2131296521 = view;
        // The debouncing listener drops a click in the same frame as the previous one; a double tap
        // spans two frames and reaches onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so onViewClicked can branch on its id; all
                // five listeners call the same method.
                target.onViewClicked(p0);
            }
        });
        target.classifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'classifyIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.classify_rl, "field 'classifyRl' and method 'onViewClicked'");
        target.classifyRl = Utils.castView(view, R.id.classify_rl, "field 'classifyRl'", RelativeLayout.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightClassifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_classify_right_rv, "field 'rightClassifyRecyclerView'", RecyclerView.class);
        target.brandIv = Utils.findRequiredViewAsType(source, R.id.brand_iv, "field 'brandIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.brand_rl, "field 'brandRl' and method 'onViewClicked'");
        target.brandRl = Utils.castView(view, R.id.brand_rl, "field 'brandRl'", RelativeLayout.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_brand_right_rv, "field 'rightBrandRecyclerView'", RecyclerView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drawer is looked up last, but order does not matter as long as every lookup
        // succeeds.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled, so after unbind its code must not use them.
        target.searchEt = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.screenTv = null;
        target.classifyIv = null;
        target.classifyRl = null;
        target.rightClassifyRecyclerView = null;
        target.brandIv = null;
        target.brandRl = null;
        target.rightBrandRecyclerView = null;
        target.rightView = null;
        target.reset = null;
        target.confirm = null;
        target.drawerLayout = null;

        // Each anonymous listener captures the activity, so removing it from the view ends that
        // reference before the view itself is dropped.
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        view2131296713.setOnClickListener(null);
        view2131296713 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
    }
}
