/*
 * Lists one order's goods on its details page with image, price, quantity and name, plus a refund
 * button that opens ReturnActivity for the order's union number.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.activity.ReturnActivity;
import com.weltebex.health.bean.OrderDetailsBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class OrderDetailsGoodsItemAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean.OrderListBean,BaseViewHolder> {

    public OrderDetailsGoodsItemAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final OrderDetailsBean.DataBean.OrderListBean item) {
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getOrder_img()), helper.getView(R.id.good_image));
            helper.setText(R.id.price_tv,"¥"+item.getOrder_price());
            helper.setText(R.id.number_tv,"×"+item.getOrder_count());
            helper.setText(R.id.good_name_tv,item.getOrder_name());

            final TextView refundTv = helper.getView(R.id.refund_tv);
            // Only items with status "1" or "2" show the refund button. A null status throws here,
            // so the catch also skips attaching the click listener below.
            if(item.getStatus().equals("1")||item.getStatus().equals("2")){ //状态1、2可以退货
                refundTv.setVisibility(View.VISIBLE);
            }else {
                refundTv.setVisibility(View.GONE);
            }
            // The listener is attached even when the button is hidden. Concatenating with an empty
            // string turns union_no into text, so a null value is passed as "null".
            refundTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReturnActivity.startActivity(mContext,item.getUnion_no()+"");
                }
            });
        }catch (Exception e){}
    }
}
