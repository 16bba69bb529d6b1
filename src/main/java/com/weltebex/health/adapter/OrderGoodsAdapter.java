/*
 * Lists the cart items on the confirm-order screen with image, name, market price, model number
 * and count.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ConfirmOrderBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class OrderGoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.DataBean.CartListBean,BaseViewHolder> {

    public OrderGoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.DataBean.CartListBean item) {
        // An exception at any step is swallowed, so fields after it keep their previous values.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getGoods_img()), helper.getView(R.id.goods_iv));
            helper.setText(R.id.title_tv,item.getGoods_name());
            // This row uses the full-width ￥ sign and a lowercase x before the count.
            helper.setText(R.id.price_tv,"￥"+item.getPrice_market());
            helper.setText(R.id.attr_tv,item.getType_no());
            helper.setText(R.id.number_tv,"x"+item.getNum());
        }catch (Exception e){}
    }
}
