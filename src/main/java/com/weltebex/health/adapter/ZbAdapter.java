/*
 * Shows each item's title in one text view and ignores any binding exception.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ZbBean;

public class ZbAdapter extends BaseQuickAdapter<ZbBean.DataBean,BaseViewHolder> {

    public ZbAdapter() {
        super(R.layout.item_zb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZbBean.DataBean item) {
        try {
            helper.setText(R.id.title_tv,item.getTitle());

        }catch (Exception e){}
    }

}
