/*
 * Binds HomeFragment's views from a root view and routes taps on three of them to the fragment's
 * onViewClicked, and unbind undoes both. The constructor finds each required id under source,
 * casts it to the field's type and stores it on the target. The three clickable views are also
 * kept here so their listeners can be removed later. unbind may run only once after construction,
 * because it clears the target reference and throws if called again.
 */
package com.weltebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.health.R;
import com.weltebex.health.view.CustomRecycleView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind can detach the listeners after the fragment's own fields have been
     * nulled.
     */
    private View titleBarLayoutView;
    private View xxIvView;
    private View buyTvView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Found as a plain View first because the same instance serves as the cast field and as
        // the click source. A missing id fails here, and the error includes the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout' and method 'onViewClicked'");
        target.titleBarLayout = Utils.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        titleBarLayoutView = view;
        // The debouncing listener drops further taps that arrive before the current one has been
        // handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xx_iv, "field 'xxIv' and method 'onViewClicked'");
        target.xxIv = Utils.castView(view, R.id.xx_iv, "field 'xxIv'", ImageView.class);
        xxIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound under the wdxx_tv id but given no click listener, so unbind only nulls the field.
        target.xxNumTv = Utils.findRequiredViewAsType(source, R.id.wdxx_tv, "field 'xxNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
        target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
        buyTvView = view;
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
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleBarLayout = null;
        target.xxIv = null;
        target.xxNumTv = null;
        target.buyTv = null;

        // The listeners are removed through the saved views because the target's fields are
        // already null by this point. The anonymous listeners hold the target, so leaving them
        // attached would keep it reachable from the views.
        titleBarLayoutView.setOnClickListener(null);
        titleBarLayoutView = null;
        xxIvView.setOnClickListener(null);
        xxIvView = null;
        buyTvView.setOnClickListener(null);
        buyTvView = null;
    }
}
