/*
 * Lists messages fetched by ActivityInfoListPost with message_type "2" and opens
 * SystemInfoDetailsActivity for a tapped row, always with the heading "系统消息". initData sets up the
 * adapter and click handler before starting the request, because the callbacks write to the
 * adapter. The last successful response is stored, and item clicks read ids from it. An empty view
 * with custom text is installed once a request ends.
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
import com.weltebex.health.adapter.SystemInfoListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.ActivityInfoListBean;
import com.weltebex.health.conn.ActivityInfoListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 系统消息列表
 */
public class SystemInfoListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;

    private SystemInfoListAdapter mSystemInfoListAdapter;
    /**
     * This is replaced on each response with code 1001, and the click handler indexes into its
     * data list.
     */
    private ActivityInfoListBean mActivityInfoListBean;

    private ActivityInfoListPost activityInfoListPost = new ActivityInfoListPost(new AsyCallBack<ActivityInfoListBean>() {
        @Override
        public void onSuccess(String toast, int what, ActivityInfoListBean activityInfoListBean) throws Exception {
            // Only code 1001 updates the list; other codes show the message the callback was
            // given.
            if (activityInfoListBean.getCode() == 1001) {
                mActivityInfoListBean = activityInfoListBean;

                // A request number of 0 replaces the rows; any other value appends them.
                if (what == 0){
                    mSystemInfoListAdapter.setNewData(activityInfoListBean.getData());
                }else {
                    mSystemInfoListAdapter.addData(activityInfoListBean.getData());
                }

            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // The empty view is built only when a request ends, so no empty view exists before the
            // first request finishes; each end inflates and installs a fresh one.
            View emptyView = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
            TextView textView = emptyView.findViewById(R.id.title_tv);
            // The text is changed on this inflated copy only, so the shared no_order_data layout
            // stays as it is.
            textView.setText("暂无系统消息");
            mSystemInfoListAdapter.setEmptyView(emptyView);
        }
    });

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SystemInfoListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_info_list;
    }

    @Override
    protected void initView() {
        setTitleName("系统消息");
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSystemInfoListAdapter = new SystemInfoListAdapter();
        recyclerView.setAdapter(mSystemInfoListAdapter);

        mSystemInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's numeric id becomes a String, for example 7 becomes "7", and is passed
                // with a fixed heading.
                SystemInfoDetailsActivity.startActivity(SystemInfoListActivity.this, mActivityInfoListBean.getData().get(position).getId() + "","系统消息");
            }
        });

        // The type is set before execute so the request carries it.
        activityInfoListPost.message_type = "2";
        activityInfoListPost.execute(true);
    }
}
