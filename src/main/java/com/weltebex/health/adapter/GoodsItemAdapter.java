/*
 * Binds each goods line of an order to item_goods. The image goes through ImageUrlUtil.changeUrl
 * and Glide, with listnobg shown while loading or on failure. The row also shows the name, a price
 * label and a quantity label.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.MyOrderBean;
import com.weltebex.health.utils.ImageUrlUtil;

public class GoodsItemAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.GoodsBean, BaseViewHolder> {

    public GoodsItemAdapter(Context context) {
        // The context argument is ignored; Glide uses the base adapter's mContext instead.
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyOrderBean.DataBean.GoodsBean item) {
        // A throw is swallowed. If the image load throws, the name, price and count are not set,
        // and the row keeps its previous text.
        try {
            Glide.with(mContext)
                    .load(ImageUrlUtil.changeUrl(item.getOrder_img()))
                    .error(R.mipmap.listnobg)
                    .placeholder(R.mipmap.listnobg)
                    .into((ImageView) helper.getView(R.id.good_image));
            helper.setText(R.id.good_name_tv, item.getOrder_name());
            // Price and count are shown as received, after a "¥" and a "×" prefix. For example,
            // price "25.00" and count 2 show as ¥25.00 and ×2.
            helper.setText(R.id.price_tv, "¥" + item.getOrder_price());
            helper.setText(R.id.number_tv, "×" + item.getOrder_count());
        } catch (Exception e) {
        }
    }
}
