/*
 * Binds coupons to the item_coupon3 layout. Title and validity are set here, and the discount is
 * delegated to CouponAdapter.setDiscount, so "10.50" shows as 10 and a non-numeric value is shown
 * unchanged.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.CouponBean;

public class CouponAdapter3 extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    public CouponAdapter3() {
        super(R.layout.item_coupon3);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        // Exceptions are swallowed. A throw leaves the remaining fields showing what the recycled
        // row held before.
        try {
            helper.setText(R.id.title_tv, item.getTitle());
            CouponAdapter.setDiscount(helper, item.getMinus_money());
            helper.setText(R.id.time_tv, "有效期：" + item.getStart_time() + "-" + item.getEnd_time());
        } catch (Exception e) {
        }
    }
}
