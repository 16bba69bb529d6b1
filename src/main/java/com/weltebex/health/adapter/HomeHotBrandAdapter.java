/*
 * Binds one brand per row from item_home_hot_brand. The brand image URL passes through
 * ImageUrlUtil.changeUrl and GlideLoader into hot_iv, and the brand name fills hot_tv.
 * HomeAdapter's type 3 section shows it in a three-column grid and handles the taps.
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

public class HomeHotBrandAdapter extends BaseQuickAdapter<HomeBean.DataBean.BrandBean, BaseViewHolder> {


    public HomeHotBrandAdapter(@Nullable List<HomeBean.DataBean.BrandBean> data) {
        super(R.layout.item_home_hot_brand,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.DataBean.BrandBean item) {
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getBrand_img()), helper.getView(R.id.hot_iv));
        helper.setText(R.id.hot_tv,item.getBrand_name());

    }
}
