/*
 * Lists a shop's goods with name, price and image.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ShopListBean;
import com.weltebex.health.utils.ImageUrlUtil;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DataBean.GoodsListBean,BaseViewHolder> {

    public ShopListAdapter(Context context) {
        super(R.layout.item_shop_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.GoodsListBean item) {
        try {
            helper.setText(R.id.shop_name_tv,item.getGoods_name());
            // A zero price, or one that does not parse, shows "询价".
            try {
                // A nonzero price is shown exactly as received and without a currency sign: "12.5"
                // shows 12.5. Both "0" and "0.00" parse to zero.
                if(Double.parseDouble(item.getPrice_market())==0){
                    helper.setText(R.id.shop_price_tv,"询价");
                }else {
                    helper.setText(R.id.shop_price_tv,item.getPrice_market());
                }
            } catch (NullPointerException | NumberFormatException e) {
                helper.setText(R.id.shop_price_tv,"询价");
            }

            // Glide shows listbg while loading and keeps it if the load fails.
            Glide.with(mContext)
                    .load(ImageUrlUtil.changeUrl(item.getGoods_img()))
                    .error(R.mipmap.listbg)
                    .placeholder(R.mipmap.listbg)
                    .into((ImageView) helper.getView(R.id.shop_iv));
        }catch (Exception e){}

    }
}
