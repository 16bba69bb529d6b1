/*
 * Inflates item_collect for each coupon bean; convert sets no views, so each row shows the layout
 * exactly as inflated.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.CouponBean;

public class MyCollectAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DataBean item) {
    }
}
