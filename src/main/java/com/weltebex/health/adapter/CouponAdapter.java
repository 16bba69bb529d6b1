package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.CouponBean;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        try {
            helper.setText(R.id.title_tv, item.getTitle());
            setDiscount(helper, item.getMinus_money());
            helper.setText(R.id.time_tv, "有效期：" + item.getStart_time() + "-" + item.getEnd_time());
        } catch (Exception e) {
        }
    }

    /**
     * Shows the discount parsed as a double and truncated, so "10.50" shows 10 and "9.99" shows 9;
     * a missing or non-numeric value is shown as received. The other coupon rows use it too.
     */
    static void setDiscount(BaseViewHolder helper, String minusMoney) {
        try {
            helper.setText(R.id.price_tv, "" + Double.valueOf(minusMoney).intValue());
        } catch (NullPointerException | NumberFormatException e) {
            helper.setText(R.id.price_tv, minusMoney);
        }
    }
}
