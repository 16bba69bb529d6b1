/*
 * Shows one after-sale refund order, loaded by its union_no. startActivity puts the number in the
 * intent, initData copies it into saleRecordDetailsPost and sends it, and the success callback
 * fills in the status, update time, amount and goods list. Replies with a code other than 1001
 * change nothing on screen, and failures show their toast.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.adapter.SaleRecordDetailsAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SaleRecordDetailsBean;
import com.weltebex.health.conn.SaleRecordDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;

public class SaleRecordDetailsActivity extends BaseActivity {


    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.status_describe_tv)
    TextView statusDescribeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SaleRecordDetailsAdapter saleRecordDetailsAdapter;


    private SaleRecordDetailsPost saleRecordDetailsPost = new SaleRecordDetailsPost(new AsyCallBack<SaleRecordDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, SaleRecordDetailsBean info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.getCode() == 1001) {
                // The second text view gets the order's update time, not a description.
                statusTv.setText(info.getData().getOrder().getStatus());
                statusDescribeTv.setText(info.getData().getOrder().getUpdate_time());
                // The amount gets a full-width currency sign directly in front of it, so an amount
                // of 12.50 is shown with that sign just before "12.50".
                priceTv.setText("\uffe5" + info.getData().getOrder().getOrder_amount());
                // The layout manager and adapter are created in each successful reply rather than
                // in initView. The list therefore stays empty until data arrives, and a repeated
                // reply replaces the adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(SaleRecordDetailsActivity.this));
                recyclerView.setAdapter(saleRecordDetailsAdapter = new SaleRecordDetailsAdapter());
                saleRecordDetailsAdapter.setNewData(info.getData().getGoods());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_record_details;
    }

    @Override
    protected void initView() {
        setTitleName("退款详情");
    }

    @Override
    protected void initData() {
        // Without a "union_no" extra this is null, and the request is sent with that value.
        saleRecordDetailsPost.union_no = getIntent().getStringExtra("union_no");
        saleRecordDetailsPost.execute();
    }

    public static void startActivity(Context context, String union_no) {
        Intent intent = new Intent(context, SaleRecordDetailsActivity.class);
        intent.putExtra("union_no", union_no);
        context.startActivity(intent);
    }
}
