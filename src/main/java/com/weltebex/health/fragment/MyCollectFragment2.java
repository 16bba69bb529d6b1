/*
 * Follows the same flow as MyCollectFragment, using MyCollectAdapter2. When the activity is
 * created the list is set up, then a coupon request with status "all" runs and its result fills
 * the adapter. Unlike that class, every successful response replaces the adapter's data whatever
 * its type, and the empty view keeps its layout's own text.
 */
package com.weltebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.MyCollectAdapter2;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.CouponBean;
import com.weltebex.health.conn.CouponListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class MyCollectFragment2 extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    private MyCollectAdapter2 mMyCollectAdapter;

    private CouponBean mCouponBean;

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponBean>() {
        @Override
        public void onSuccess(String toast, int type, CouponBean couponBean) throws Exception {
            super.onSuccess(toast, type, couponBean);
            // On code 1001 the response is stored and shown.
            if (couponBean.getCode() == 1001) {
                mCouponBean = couponBean;
                // Because setNewData is used for every type, a later response discards earlier
                // rows instead of appending to them.
                mMyCollectAdapter.setNewData(couponBean.getData());

            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
            ToastUtils.showShort(error);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because the callback uses mMyCollectAdapter, which is
        // assigned only in initView.
        initView();
        initData();
    }

    private void initData() {
        couponListPost.status = "all";
        couponListPost.execute(false);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mMyCollectAdapter = new MyCollectAdapter2());
        // Inflated with attach set to false against the recycler's parent so it gets matching
        // layout params. The adapter displays it while the list is empty.
        mMyCollectAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        mMyCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_order;
    }
}
