/*
 * Fills item_apply_return_list rows for after-sale entries. Binding reads nothing from the item.
 * It only registers return_tv, so taps on it reach the adapter's item-child click listener with
 * that row's position.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.SaleBean;

public class ApplyReturnAdapter extends BaseQuickAdapter<SaleBean.DataBean, BaseViewHolder> {
    public ApplyReturnAdapter() {
        super(R.layout.item_apply_return_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleBean.DataBean item) {
        try {
            helper.addOnClickListener(R.id.return_tv);
        } catch (Exception e) {
        }
    }
}
