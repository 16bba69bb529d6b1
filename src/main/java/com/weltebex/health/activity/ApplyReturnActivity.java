/*
 * Lists orders that can be returned: initData sets up the list and empty view, then requests page
 * 1; the callback fills the adapter on code 1001 or shows the toast. A tap on a row's return_tv
 * opens ReturnActivity for that order's union_no.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.ApplyReturnAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SaleBean;
import com.weltebex.health.conn.ApplyReturnListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 申请退货：可退货订单列表，每行的 return_tv 打开该订单的退货申请
 */
public class ApplyReturnActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;

    private ApplyReturnAdapter mApplyReturnAdapter;

    /**
     * The callback uses mApplyReturnAdapter, which initData assigns before execute.
     */
    private ApplyReturnListPost applyReturnListPost = new ApplyReturnListPost(new AsyCallBack<SaleBean>() {
        @Override
        public void onSuccess(String toast, int type, SaleBean saleBean) throws Exception {
            super.onSuccess(toast, type, saleBean);
            // Any code other than 1001 leaves the list as it is and shows the toast.
            if (saleBean.getCode() == 1001) {
                mApplyReturnAdapter.setNewData(saleBean.getData());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyReturnActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_return;
    }

    @Override
    protected void initView() {
        setTitleName("申请退货");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mApplyReturnAdapter = new ApplyReturnAdapter());
        // Set before the request, so the no-order layout shows both while loading and when the
        // list comes back empty.
        mApplyReturnAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        // Child clicks are caught by a touch listener on the list; only taps on return_tv react,
        // and other child views are ignored.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.return_tv) {
                    ReturnActivity.startActivity(ApplyReturnActivity.this, mApplyReturnAdapter.getData().get(position).getUnion_no());
                }
            }
        });
        // Only page 1 is requested; this class never asks for later pages.
        applyReturnListPost.page = 1;
        applyReturnListPost.execute(false);
    }
}
