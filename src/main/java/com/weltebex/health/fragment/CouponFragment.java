/*
 * Lists coupons in a single recycler: the view is set up when created, and the coupon list request
 * with status "0" is sent only when the fragment first becomes visible. The request callback
 * replaces the list when type is 0 and appends otherwise, shows the toast on any code but 1001 or
 * on failure, and at the end of each request attaches an empty view with its own message.
 */
package com.weltebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.activity.ShopListActivity;
import com.weltebex.health.adapter.CouponAdapter;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.CouponBean;
import com.weltebex.health.conn.CouponListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class CouponFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    private CouponAdapter mCouponAdapter;
    private CouponBean mCouponBean;
    @Override
    protected int layoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initData() {
        // status is set right before execute so the one reused request object carries this list's
        // value.
        couponListPost.status = "0";
        couponListPost.execute(false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mCouponAdapter = new CouponAdapter());
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same shop list with two empty arguments, whichever coupon
                // was tapped.
                ShopListActivity.startActivity(getContext(),"","");
            }
        });
    }

    /**
     * Created with the fragment, before any view exists; its callbacks use recyclerView and
     * mCouponAdapter, which initView sets up.
     */
    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponBean>() {
        @Override
        public void onSuccess(String toast, int type, CouponBean couponBean) throws Exception {
            super.onSuccess(toast, type, couponBean);
            if (couponBean.getCode() == 1001){
                mCouponBean = couponBean;
                if (type==0){
                    mCouponAdapter.setNewData(couponBean.getData());
                }else {
                    mCouponAdapter.addData(couponBean.getData());
                }
            }else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Passing the parent with attachToRoot false gives the inflated layout its layout
            // params without adding it to the recycler's parent.
            View emptyView = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
            TextView titleTv = emptyView.findViewById(R.id.title_tv);
            titleTv.setText("暂无可使用优惠券");
            mCouponAdapter.setEmptyView(emptyView);
        }
    });
}
