/*
 * Lists after-sale records and opens the details screen for the tapped one. initData sets up the
 * list and its adapter first and only then requests page 1, because every callback of
 * saleRecordListPost writes to that adapter. Replies with code 1001 either replace or extend the
 * list depending on the callback's type. When a request ends, an empty-state view with its own
 * title is installed on the adapter.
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
import com.weltebex.health.adapter.SaleRecordListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SaleBean;
import com.weltebex.health.conn.SaleRecordListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class SaleRecordListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    private SaleRecordListAdapter mSaleRecordListAdapter;
    private SaleBean mSaleBean;

    private SaleRecordListPost saleRecordListPost = new SaleRecordListPost(new AsyCallBack<SaleBean>() {
        @Override
        public void onSuccess(String toast, int type, SaleBean info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.getCode() == 1001) {
                mSaleBean = info;
                // Type 0 replaces the whole list; any other type appends this page's items after
                // the current ones.
                if (type == 0)
                    mSaleRecordListAdapter.setNewData(info.getData());
                else
                    mSaleRecordListAdapter.addData(info.getData());
            } else {
                // Replies with a code other than 1001 keep the current list and only show the
                // toast.
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        // Each call inflates a fresh empty view. The adapter shows it only while it holds no
        // items, so a filled list hides it.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Inflated against the list's parent with attach set to false, so it takes its layout
            // params from that parent without being added there.
            View view = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);

            TextView titleTv = view.findViewById(R.id.title_tv);
            titleTv.setText("暂无售后订单");
            mSaleRecordListAdapter.setEmptyView(view);

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_record_list;
    }

    @Override
    protected void initView() {
        setTitleName("售后记录");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSaleRecordListAdapter = new SaleRecordListAdapter());
        mSaleRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so the position matches what
                // is on screen after a list was replaced or extended.
                SaleBean.DataBean dataBean = (SaleBean.DataBean) adapter.getData().get(position);
                SaleRecordDetailsActivity.startActivity(SaleRecordListActivity.this, dataBean.getUnion_no());
            }
        });
        // The first request asks for page 1; nothing here moves on to a later page.
        saleRecordListPost.page = 1;
        saleRecordListPost.execute(false);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SaleRecordListActivity.class);
        context.startActivity(intent);
    }
}
