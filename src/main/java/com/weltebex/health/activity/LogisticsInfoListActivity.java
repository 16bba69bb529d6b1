/*
 * Shows a list of logistics messages fetched from the server and opens details for a tapped item.
 * initData sets up the list and the pull controls, then fires the first list request. The list
 * callback fills or extends the adapter and enables pulling, and its end handler stops both
 * indicators and installs an empty-list view. Depending on the item's content text, a tap either
 * requests its details and, on success, opens a tracking web page, or opens the in-app details
 * screen.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.LogisticsInfoListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SystemInfoDetailsBean;
import com.weltebex.health.bean.SystemInfoListBean;
import com.weltebex.health.conn.SystemInfoDetailsPost;
import com.weltebex.health.conn.SystemInfoListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class LogisticsInfoListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;


    /**
     * The last successful list response, overwritten on each success.
     */
    private SystemInfoListBean mSystemInfoListBean;

    private LogisticsInfoListAdapter mLogisticsInfoListAdapter;


    @Override
    protected void initView() {

        setTitleName("物流消息");


    }

    @Override
    protected void initData() {

        // Pulling stays off until a list request succeeds, which turns both directions back on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mLogisticsInfoListAdapter = new LogisticsInfoListAdapter());

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more sends no request: it ends the gesture and marks the list as having no
                // more data, so the list changes only through refresh responses.
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                systemInfoListPost.execute(false);
            }
        });

        // The request objects are field initializers, so they already exist when initData runs.
        systemInfoListPost.execute(false);


        mLogisticsInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Items whose content contains this substring go through a detail request; all
                // others open SystemInfoDetailsActivity directly with the item id as a string.
                if (((SystemInfoListBean.DataBean) adapter.getData().get(position)).getContent().contains("kuaidi100")) {
                    // The id is passed through the request's public field, and the success
                    // callback reads that same field to build the web address, so a second tap
                    // before the response changes the id that page uses.
                    systemInfoDetailsPost.id = ((SystemInfoListBean.DataBean) adapter.getData().get(position)).getId() + "";
                    systemInfoDetailsPost.execute();
                } else {
                    SystemInfoDetailsActivity.startActivity(LogisticsInfoListActivity.this, ((SystemInfoListBean.DataBean) adapter.getData().get(position)).getId() + "", "物流详情");
                }


            }
        });
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LogisticsInfoListActivity.class);
        context.startActivity(intent);
    }


    private SystemInfoDetailsPost systemInfoDetailsPost = new SystemInfoDetailsPost(new AsyCallBack<SystemInfoDetailsBean>() {
        @Override
        public void onSuccess(String msg, int status, SystemInfoDetailsBean data) throws Exception {
            super.onSuccess(msg, status, data);
            // Only code 1001 opens the page; any other code in a successful response is ignored
            // without a message.
            if (data.getCode() == 1001) {
                WebActivity.startActivity(LogisticsInfoListActivity.this, "查看物流", "https://m.kuaidi100.com/result.jsp?nu=" + systemInfoDetailsPost.id);
            }
        }

        @Override
        public void onFail(String msg, int status) throws Exception {
            super.onFail(msg, status);
            ToastUtils.showShort(msg);
        }
    });

    private SystemInfoListPost systemInfoListPost = new SystemInfoListPost(new AsyCallBack<SystemInfoListBean>() {
        @Override
        public void onSuccess(String msg, int action, SystemInfoListBean data) throws Exception {
            if (data.getCode() == 1001) {

                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                mSystemInfoListBean = data;

                // Action 0 replaces the adapter data and any other action appends, so repeating an
                // appending action duplicates rows.
                if (action == 0) {
                    mLogisticsInfoListAdapter.setNewData(data.getData());
                } else {
                    mLogisticsInfoListAdapter.addData(data.getData());
                }

            } else {
                // A response code other than 1001 shows the server message and leaves the list and
                // the pull settings unchanged.
                ToastUtils.showShort(msg);
            }
        }

        @Override
        public void onFail(String msg, int action, Object t) throws Exception {
            ToastUtils.showShort(msg);
        }

        @Override
        public void onEnd(String msg, int action) throws Exception {
            // Runs after each list request to stop whichever indicator is showing.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

            // The empty view is inflated against the list's parent for its layout params but not
            // attached to it. The adapter shows it only while it has no rows, and it is rebuilt
            // after every request.
            View contentView = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
            TextView title_tv = contentView.findViewById(R.id.title_tv);
            title_tv.setText("暂无物流消息");
            mLogisticsInfoListAdapter.setEmptyView(contentView);

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
