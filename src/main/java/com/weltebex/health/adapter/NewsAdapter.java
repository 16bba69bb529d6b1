/*
 * Shows each news article as an image loaded through GlideLoader, with its title.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.NewsListBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class NewsAdapter extends BaseQuickAdapter<NewsListBean.DataBean,BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean item) {
        // Any exception is swallowed, leaving the row bound only as far as the step that threw.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getArt_img()), helper.getView(R.id.news_iv));
            helper.setText(R.id.news_title_tv,item.getTitle());
        }catch (Exception e){}

    }
}
