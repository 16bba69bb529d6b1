/*
 * Shows special-topic articles with image, title and view count.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.SpecialBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class SpecialAdapter extends BaseQuickAdapter<SpecialBean.DataBean,BaseViewHolder> {

    public SpecialAdapter() {
        super(R.layout.item_special);
    }
    @Override
    protected void convert(BaseViewHolder helper, SpecialBean.DataBean item) {
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getArt_img()), helper.getView(R.id.good_image));
            helper.setText(R.id.title_tv,item.getTitle());
            // Concatenating with an empty string passes the view count as text. A bare int would
            // be read by setText as a string resource id.
            helper.setText(R.id.browse_tv,item.getViews()+"");
        }catch (Exception e){}

    }
}
