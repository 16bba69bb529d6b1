/*
 * Lists activity messages: initData sets up the list and adapter, then sends one request whose
 * callback fills the adapter on code 1001 or shows the toast otherwise. Tapping a row opens
 * SystemInfoDetailsActivity with that message's id. The empty view is added only from onEnd.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.ActivityInfoListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.ActivityInfoListBean;
import com.weltebex.health.conn.ActivityInfoListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 活动消息列表（与系统消息同一接口，message_type "3"）
 */
public class ActivityInfoListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;

    private ActivityInfoListAdapter mActivityInfoListAdapter;

    /**
     * Built at field initialization, but its callback uses mActivityInfoListAdapter, which
     * initData assigns before calling execute.
     */
    private ActivityInfoListPost activityInfoListPost = new ActivityInfoListPost(new AsyCallBack<ActivityInfoListBean>() {
        @Override
        public void onSuccess(String toast, int what, ActivityInfoListBean activityInfoListBean) throws Exception {
            super.onSuccess(toast, what, activityInfoListBean);
            // Only 1001 counts as success; any other code shows the toast and leaves the current
            // list as it is.
            if (activityInfoListBean.getCode() == 1001) {
                mActivityInfoListAdapter.setNewData(activityInfoListBean.getData());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // 请求结束后才设空视图，避免数据到来前闪出“暂无”
            View emptyView = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
            ((TextView) emptyView.findViewById(R.id.title_tv)).setText("暂无活动消息");
            // Each call inflates a fresh view; the parent is passed only for layout parameters,
            // since attach is false.
            mActivityInfoListAdapter.setEmptyView(emptyView);
        }
    });

    /**
     * Opens this screen from any context; nothing is passed in the intent.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ActivityInfoListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_info_list;
    }

    @Override
    protected void initView() {
        setTitleName("活动消息");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Assigning the field inside setAdapter keeps it set before the request below can call
        // back.
        recyclerView.setAdapter(mActivityInfoListAdapter = new ActivityInfoListAdapter());
        mActivityInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row by position in the adapter's current data and passes its
                // id together with the page title.
                SystemInfoDetailsActivity.startActivity(ActivityInfoListActivity.this, mActivityInfoListAdapter.getData().get(position).getId(), "活动消息");
            }
        });
        activityInfoListPost.message_type = "3";
        activityInfoListPost.execute(true);
    }
}
