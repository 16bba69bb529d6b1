/*
 * Binds one goods category per row from item_home_tab_horizontal, the same layout HomeAdapter's
 * category strip uses. The category name goes to title_tv, and the image URL passes through
 * ImageUrlUtil.changeUrl and GlideLoader into photo_iv.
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

public class HomeTabHorizontalAdapter extends BaseQuickAdapter<HomeBean.DataBean.GoodsCateBean, BaseViewHolder> {


    public HomeTabHorizontalAdapter(@Nullable List<HomeBean.DataBean.GoodsCateBean> data) {
        super(R.layout.item_home_tab_horizontal, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.DataBean.GoodsCateBean item) {
        helper.setText(R.id.title_tv, item.getCate_name());
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getCate_img()), helper.getView(R.id.photo_iv));
    }
}
