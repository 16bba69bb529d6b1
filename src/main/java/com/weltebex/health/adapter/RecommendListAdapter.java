package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.RecommendListBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * Recommended goods with their market price, or "询价" when it has none.
 */
public class RecommendListAdapter extends BaseQuickAdapter<RecommendListBean.DataBean, BaseViewHolder> {

    public RecommendListAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean.DataBean item) {
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getGoods_img()), helper.getView(R.id.recommend_iv));
        helper.setText(R.id.recommend_title_tv,item.getGoods_name());

        setMarketPrice(helper, item.getPrice_market());
    }

    /**
     * Shows a nonzero market price as received after the yuan sign; zero, or a price that is
     * missing or not a number, means no fixed price, so "询价" is shown instead. The home page's
     * recommended row uses it too.
     */
    static void setMarketPrice(BaseViewHolder helper, String price) {
        try {
            if(Double.parseDouble(price)==0){
                helper.setText(R.id.recommend_price_tv,"询价");
            }else {
                helper.setText(R.id.recommend_price_tv,"¥"+price);
            }
        } catch (NullPointerException | NumberFormatException e) {
            helper.setText(R.id.recommend_price_tv,"询价");
        }
    }


}
