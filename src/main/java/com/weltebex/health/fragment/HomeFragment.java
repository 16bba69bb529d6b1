/*
 * Hosts the home page: a recycler fed by HomeAdapter under a title bar whose background fades in
 * as the list scrolls, plus a message badge. The home index request runs on every resume and on
 * pull-to-refresh; on success it replaces the adapter data and updates the badge, and on end it
 * stops the refresh indicators. onResume starts the adapter's auto play and onDestroy stops its
 * auto scroll. Clicks on the title bar, message icon and buy button open other screens, the buy
 * path going through a login check first.
 */
package com.weltebex.health.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.activity.BuyActivity;
import com.weltebex.health.activity.HomeHotKeyActivity;
import com.weltebex.health.activity.InfoCentreActivity;
import com.weltebex.health.activity.LoginActivity;
import com.weltebex.health.adapter.HomeAdapter;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.conn.HomeIndexPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xx_iv)
    ImageView xxIv;
    @BindView(R.id.wdxx_tv)
    TextView xxNumTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    private HomeAdapter homeAdapter;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // initData runs first so the adapter and layout manager exist before scrolling is tracked.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll since the listener was added; it is the only state
            // that decides the bar's color.
            int totalDy = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy +=dy;
                if (totalDy<500){
                    titleBarLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    // Alpha scales linearly over the first 500 pixels: totalDy 250 gives 250 / 500
                    // * 255 = 127.5, truncated to 127.
                    int alpha = (int) ((totalDy * 1.0f / 500) *255);
                    titleBarLayout.setBackgroundColor(Color.argb(alpha, 3, 142, 237));
                }else {
                    // From 500 onward the bar stays fully opaque in the same color.
                    titleBarLayout.setBackgroundColor(Color.argb(255, 3, 142, 237));
                }
            }
        });
    }

    private void initData() {
        // Only pull-to-refresh is in use; onLoadMore below just closes both indicators.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(homeAdapter = new HomeAdapter(getFragmentManager()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //兼容sdk<23;
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reruns the index request, and that request's onEnd finishes the
                // refresh indicator.
                homeIndexPost.execute(true);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeAdapter!=null){
            homeAdapter.stopAutoScroll();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeAdapter!=null){
            homeAdapter.startAutoPlay();
        }
        // Sent on every resume, so the home data and badge count are requested again each time the
        // fragment comes back into view.
        homeIndexPost.execute(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The success callback has no code check: any success replaces the home list and reads
     * info.num.
     */
    private HomeIndexPost homeIndexPost = new HomeIndexPost(new AsyCallBack<HomeIndexPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HomeIndexPost.Info info) throws Exception {
            homeAdapter.setNewData(info.homeBeans);
            // num is compared as text; "0" hides the badge, and any other value such as "3" is
            // shown as it is.
            if (info.num.equals("0")){
                xxNumTv.setVisibility(View.GONE);
            }else {
                xxNumTv.setVisibility(View.VISIBLE);
                xxNumTv.setText(info.num);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed here in the end callback rather than in onSuccess or
            // onFail.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    @OnClick({R.id.buy_tv,R.id.title_bar_layout,R.id.xx_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xx_iv:
                InfoCentreActivity.startActivity(getContext());
                break;
            case R.id.buy_tv:
                // BuyActivity is opened only from the login callback, and the uid it receives is
                // not used.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uid) {
                        BuyActivity.startActivity(getContext());
                    }
                });
                break;
            case R.id.title_bar_layout:
                HomeHotKeyActivity.startActivity(getContext());
                break;
        }
    }
}
