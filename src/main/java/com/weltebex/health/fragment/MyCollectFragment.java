/*
 * Shows the collect list by requesting coupon data with status "all" and feeding the result into a
 * MyCollectAdapter in the bound recycler view. onActivityCreated builds the list before it fires
 * the request, so the adapter exists when the callback writes into it. The callback replaces or
 * appends the adapter's data on success, and toasts the server message on other codes or on
 * failure.
 */
package com.weltebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.MyCollectAdapter;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.CouponBean;
import com.weltebex.health.conn.CouponListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class MyCollectFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    private MyCollectAdapter mMyCollectAdapter;

    private CouponBean mCouponBean;

    /**
     * Created once per fragment instance, so every execute call goes through this same request
     * object and callback.
     */
    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponBean>() {
        @Override
        public void onSuccess(String toast, int type, CouponBean couponBean) throws Exception {
            super.onSuccess(toast, type, couponBean);
            if (couponBean.getCode() == 1001) {
                mCouponBean = couponBean;
                // A type of 0 replaces the list through setNewData, and any other type appends
                // through addData. So a type 1 response that follows a type 0 one shows both
                // result sets, one after the other.
                if (type == 0) {
                    mMyCollectAdapter.setNewData(couponBean.getData());
                } else {
                    mMyCollectAdapter.addData(couponBean.getData());
                }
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
        initView();
        initData();
    }

    private void initData() {
        couponListPost.status = "all";
        couponListPost.execute(false);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mMyCollectAdapter = new MyCollectAdapter());
        // Inflated against the recycler's parent with attach set to false, so it takes that
        // parent's layout params without being added to it. The adapter shows it only while it
        // holds no items, and the text set next replaces the layout's default title.
        View view = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = view.findViewById(R.id.title_tv);
        textView.setText("暂无收藏");
        mMyCollectAdapter.setEmptyView(view);
        mMyCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int layoutId() {
        // Reuses the order screen layout, which supplies the recyclerView id bound above.
        return R.layout.fragment_my_order;
    }
}
