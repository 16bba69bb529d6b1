/*
 * Inflates item_collect2 for each coupon bean; convert sets no views, so each row shows the layout
 * exactly as inflated.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.CouponBean;

public class MyCollectAdapter2 extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter2() {
        super(R.layout.item_collect2);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DataBean item) {
    }
}
