/*
 * Shows balance-change records, one item_balance row per ListBean. Each row shows the creation
 * time, changed amount and order number as text.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.BalanceListBean;

public class BalanceListAdapter extends BaseQuickAdapter<BalanceListBean.DataBean.ListBean, BaseViewHolder> {
    public BalanceListAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean.DataBean.ListBean item) {
        // If any setText throws, the exception is swallowed, and the later fields of a recycled
        // row keep their earlier text.
        try {
            helper.setText(R.id.time_tv, item.getCreate_time());
            helper.setText(R.id.price_tv, item.getChange_money());
            helper.setText(R.id.order_number_tv,item.getOrder_no());
        } catch (Exception e) {
        }
    }
}
