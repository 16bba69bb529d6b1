/*
 * Shows the user's account balance and a paged list of balance records. initData styles the title
 * bar and turns pull-to-refresh and load-more off. It then attaches the adapter and the refresh
 * listener and asks for page 1. The one BalanceListPost callback serves the first load, refreshes
 * and load-more. Its what value decides whether the page replaces the list or is appended, and
 * onEnd closes both indicators. The page counter lives on the post object, so every gesture
 * changes it before calling execute.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.BalanceListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.BalanceListBean;
import com.weltebex.health.conn.BalanceListPost;
import com.weltebex.health.utils.ChangeUtils;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.cz_tv)
    TextView czTv;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.consume_tv)
    TextView consumeTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    CustomRecycleView recycleView;

    private BalanceListAdapter rechargeListAdapter;
    /**
     * Holds the latest response that had code 1001. onLoadMore reads its list size to decide
     * whether another page exists, so it is only meaningful after the first successful load.
     */
    private BalanceListBean mBalanceListBean;
    //用户余额列表
    private BalanceListPost balanceListPost = new BalanceListPost(new AsyCallBack<BalanceListBean>() {
        @Override
        public void onSuccess(String toast, int what, BalanceListBean info) throws Exception {
            super.onSuccess(toast, what, info);
            // Only code 1001 updates the balance and the list. Any other code shows the server's
            // toast and leaves the screen as it was.
            if (info.getCode() == 1001) {
                mBalanceListBean = info;
                // Load-more stays on only while the latest page returned items. For example, if
                // page 3 comes back with 0 entries, further paging is switched off.
                refreshLayout.setEnableLoadMore(info.getData().getList().size() != 0);
                // Refresh is turned on here, after the first success, having been off since
                // initData.
                refreshLayout.setEnableRefresh(true);
                priceTv.setText(info.getData().getMine());
                // A what of 0 replaces the list, as on the first load or a refresh. Any other
                // value, such as the 1 that onLoadMore passes, appends the page to the rows
                // already shown.
                switch (what) {
                    case 0:
                        rechargeListAdapter.setNewData(info.getData().getList());
                        rechargeListAdapter.notifyDataSetChanged();
                        break;
                    default:
                        rechargeListAdapter.addData(info.getData().getList());
                        break;
                }
            } else {
                ToastUtils.showShort(toast);
                // A refused load-more takes its page back, so the next pull asks for it again.
                if (what == 1) {
                    balanceListPost.page--;
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
            if (what == 1) {
                balanceListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // This callback serves both gestures, so both indicators are closed whichever one
            // started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView() {
        setTitleName("账户余额");
    }

    @Override
    protected void initData() {
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.blue_038));
        titleBarTv.setTextColor(getResources().getColor(R.color.white));
        ChangeUtils.setImageColor(backIv, getResources().getColor(R.color.white));
        // Both gestures start off, so nothing can page before the first response fills
        // mBalanceListBean.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(rechargeListAdapter = new BalanceListAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the previous page had items, the page number is bumped and fetched with what
                // 1 so it is appended. For example, page 2 becomes page 3.
                if (mBalanceListBean.getData().getList().size() > 0) {
                    balanceListPost.page = balanceListPost.page + 1;
                    balanceListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    // With an empty last page, the footer is put into its no-more-data state and
                    // both indicators are closed without a request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 pairs with the default what, so the response replaces the
                // whole list.
                balanceListPost.page = 1;
                balanceListPost.execute(false);
            }
        });
        // This first load starts at page 1. The listener above takes over paging after it.
        balanceListPost.page = 1;
        balanceListPost.execute();
    }

    /**
     * Launches the screen with no extras, because everything it shows comes from BalanceListPost.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BalanceActivity.class));
    }

    @OnClick({R.id.cz_tv, R.id.recharge_tv, R.id.consume_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cz_tv:
                break;
            case R.id.recharge_tv:
                break;
            case R.id.consume_tv:
                break;
        }
    }
}
