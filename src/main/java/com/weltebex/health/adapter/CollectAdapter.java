/*
 * Fills each favourites row in item_collect with the goods image, loaded through
 * ImageUrlUtil.changeUrl and GlideLoader, followed by the goods name and a price label.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.CollectListBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class CollectAdapter extends BaseQuickAdapter<CollectListBean.DataBean, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean item) {
        // A throw anywhere is swallowed. If the image load throws, the name and price lines below
        // never run, so the row keeps the text it had before.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getGoods_img()), helper.getView(R.id.good_image));
            helper.setText(R.id.title_tv, item.getGoods_name());
            // A market price of exactly "0.00", or none, shows "询价" instead of a price; "0" or
            // "0.0" would still print with the currency sign.
            if (item.getPrice_market() == null || item.getPrice_market().equals("0.00")) {
                helper.setText(R.id.price_tv, "询价");
            } else {
                // The market price string is used as received, with no formatting. For example,
                // "12.5" shows as ￥12.5, not ￥12.50.
                helper.setText(R.id.price_tv, "￥" + item.getPrice_market());
            }
        } catch (Exception e) {
        }
    }
}
