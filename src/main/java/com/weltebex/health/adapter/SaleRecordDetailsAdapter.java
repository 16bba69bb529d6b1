/*
 * Shows the goods of one sale record with image, name and model number.
 */
package com.weltebex.health.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.SaleRecordDetailsBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class SaleRecordDetailsAdapter extends BaseQuickAdapter<SaleRecordDetailsBean.DataBean.GoodsBean,BaseViewHolder> {

    public SaleRecordDetailsAdapter() {
        super(R.layout.item_goods_sale_record);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SaleRecordDetailsBean.DataBean.GoodsBean item) {
        // Exceptions are caught and ignored, so a failing step leaves the remaining views of a
        // recycled row as they were.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getGoods_img()), helper.getView(R.id.good_image));
            helper.setText(R.id.good_name_tv,item.getGoods_name());
            helper.setText(R.id.type_no_tv,item.getType_no());
        }catch (Exception e){}

    }
}
