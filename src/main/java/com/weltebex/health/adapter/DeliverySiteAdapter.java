/*
 * Lists delivery addresses, each showing name, phone, one combined address line, and a default
 * marker.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.DeliverySiteBean;

public class DeliverySiteAdapter extends BaseQuickAdapter<DeliverySiteBean.DataBean, BaseViewHolder> {

    public DeliverySiteAdapter() {
        super(R.layout.item_delivery_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverySiteBean.DataBean item) {
        try {
            helper.setText(R.id.name_tv, item.getUser_name());
            helper.setText(R.id.phone_tv, item.getUser_phone());
            // Province, city, county and street are joined with no separators.
            helper.setText(R.id.location_tv, item.getProvince() + item.getCity() + item.getCounty() + item.getAddr());
            // The marker shows only when is_default equals 1; any other value hides it.
            helper.setVisible(R.id.mr_iv, item.getIs_default() == 1);
            // Taps on edit_tv go to the adapter's child-click listener set by the host, not to the
            // row-click listener.
            helper.addOnClickListener(R.id.edit_tv);
        } catch (Exception e) {
        }
    }
}
