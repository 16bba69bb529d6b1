/*
 * Lists sale records with order number, update time, name, the goods' model number, a status
 * label, and a brand image loaded by Glide.
 */
package com.weltebex.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.SaleBean;
import com.weltebex.health.utils.ImageUrlUtil;

public class SaleRecordListAdapter extends BaseQuickAdapter<SaleBean.DataBean,BaseViewHolder> {
    public SaleRecordListAdapter() {
        super(R.layout.item_sale_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleBean.DataBean item) {
        try {
            helper.setText(R.id.order_no_tv,"订单号："+item.getOrder_no());
            helper.setText(R.id.time_tv,item.getUpdate_time());
            helper.setText(R.id.title_tv,item.getOrder_name());
            // A record without goods shows no model number and the placeholder image.
            helper.setText(R.id.content_tv,item.getGoods() == null ? "" : item.getGoods().getType_no());
            // Status 4 reads as in progress and 5 as done. For any other value, status_tv is not
            // set in this call and keeps the text it already had.
            if(item.getStatus()==4){
                helper.setText(R.id.status_tv,"处理中");
            }else if(item.getStatus()==5){
                helper.setText(R.id.status_tv,"已完成");
            }
            // The listnobg image covers both loading and failed loads, including the null model
            // passed when a record has no goods.
            Glide.with(mContext)
                    .load(item.getGoods() == null ? null : ImageUrlUtil.changeUrl(item.getGoods().getGoods_img()))
                    .error(R.mipmap.listnobg)
                    .placeholder(R.mipmap.listnobg)
                    .into((ImageView) helper.getView(R.id.brand_iv));
        }catch (Exception e){}

    }
}
