/*
 * Lists the coupons offered during order confirmation in the same item_coupon layout that
 * CouponAdapter uses. The item type is ConfirmOrderBean's coupon entry rather than CouponBean's,
 * which is why the binding is repeated here.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ConfirmOrderBean;

public class CouponConfirmAdapter extends BaseQuickAdapter<ConfirmOrderBean.DataBean.CouponListBean, BaseViewHolder> {

    public CouponConfirmAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.DataBean.CouponListBean item) {
        try {
            helper.setText(R.id.title_tv, item.getTitle());
            // The shared helper truncates the discount, e.g. "9.99" becomes 9, and it handles null
            // or non-numeric input itself.
            CouponAdapter.setDiscount(helper, item.getMinus_money());
            helper.setText(R.id.time_tv, "有效期：" + item.getStart_time() + "-" + item.getEnd_time());
        } catch (Exception e) {
        }
    }
}
