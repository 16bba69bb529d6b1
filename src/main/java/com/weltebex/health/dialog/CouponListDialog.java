/*
 * Shows a bottom-anchored list of coupons and reports the one the user picks. The constructor
 * binds the caller's list to the adapter. Tapping a row compares the order amount with that
 * coupon's threshold: it either rejects the coupon with a toast or passes the coupon's id and
 * discount to onAffirm and closes. The cancel text only closes the dialog.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.CouponConfirmAdapter;
import com.weltebex.health.bean.ConfirmOrderBean;
import com.weltebex.health.view.CustomRecycleView;

import java.util.ArrayList;
import java.util.List;

public abstract class CouponListDialog extends BaseDialog implements View.OnClickListener {

    private CustomRecycleView recycleView;
    private CouponConfirmAdapter mCouponAdapter;
    private List<ConfirmOrderBean.DataBean.CouponListBean> mCouponListBean = new ArrayList<>();
    private String mPrice;

    public CouponListDialog(Context context, List<ConfirmOrderBean.DataBean.CouponListBean> couponListBean, String money) {
        super(context);
        setContentView(R.layout.dialog_coupon_list);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);

        // The field holds the caller's list itself, so click positions index the same list the
        // adapter was given.
        this.mCouponListBean = couponListBean;
        this.mPrice = money;

        findViewById(R.id.cancel_tv).setOnClickListener(this);
        recycleView = findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCouponAdapter = new CouponConfirmAdapter();
        recycleView.setAdapter(mCouponAdapter);

        mCouponAdapter.setNewData(mCouponListBean);

        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both strings are parsed as doubles on every tap, so a non-numeric value throws
                // NumberFormatException. Example: price 80 against a threshold of 100 shows the
                // toast and keeps the dialog open, while price 120 calls onAffirm with that
                // coupon's id and minus amount.
                if (Double.parseDouble(mPrice)< Double.parseDouble(mCouponListBean.get(position).getFill_money())){
                    ToastUtils.showShort("未满"+mCouponListBean.get(position).getFill_money()+"不可使用");
                }else{
                    onAffirm(mCouponListBean.get(position).getId()+"",mCouponListBean.get(position).getMinus_money());
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public abstract void onAffirm(String couponId, String money);
}
