/*
 * Lists brands in item_brand rows. Each row gets the brand name as its title and the brand image
 * in brand_iv.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.BrandListBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class BrandListAdapter extends BaseQuickAdapter<BrandListBean.DataBean, BaseViewHolder> {
    public BrandListAdapter() {
        super(R.layout.item_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean.DataBean item) {
        try {
            helper.setText(R.id.title_tv, item.getBrand_name());
            // The image address passes through ImageUrlUtil.changeUrl before GlideLoader loads it.
            // A failure here is caught and ignored for that row only.
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getBrand_img()), helper.getView(R.id.brand_iv));
        } catch (Exception e) {
        }
    }
}
