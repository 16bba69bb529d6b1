/*
 * Binds one featured good per row from item_home_recommend: its image through
 * ImageUrlUtil.changeUrl and GlideLoader, its name as the title, and its market price through
 * RecommendListAdapter.setMarketPrice, which is handed the holder and the raw price. HomeAdapter's
 * type 5 section shows it in a two-column grid.
 */
package com.weltebex.health.adapter;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeBean.DataBean.FeaturedBean, BaseViewHolder> {


    public HomeRecommendAdapter(@Nullable List<HomeBean.DataBean.FeaturedBean> data) {
        super(R.layout.item_home_recommend,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.DataBean.FeaturedBean item) {
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getGoods_img()), helper.getView(R.id.recommend_iv));
        helper.setText(R.id.recommend_title_tv,item.getGoods_name());
        RecommendListAdapter.setMarketPrice(helper, item.getPrice_market());
    }
}
