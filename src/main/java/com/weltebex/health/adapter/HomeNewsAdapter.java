/*
 * Binds one news entry per row from item_home_news. The article image URL passes through
 * ImageUrlUtil.changeUrl and GlideLoader into news_iv, while the title and description fill
 * news_title_tv and news_content_tv. Clicks are left to whoever owns the adapter.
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

public class HomeNewsAdapter extends BaseQuickAdapter<HomeBean.DataBean.NewsBean, BaseViewHolder> {


    public HomeNewsAdapter(@Nullable List<HomeBean.DataBean.NewsBean> data) {
        super(R.layout.item_home_news,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.DataBean.NewsBean item) {
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getArt_img()), helper.getView(R.id.news_iv));
        helper.setText(R.id.news_title_tv,item.getTitle());
        helper.setText(R.id.news_content_tv,item.getDesc());


    }
}
