/*
 * Binds each third-level category entry to an item_classify_three_right row, passing its image URL
 * through ImageUrlUtil.changeUrl before GlideLoader loads it into iv_img, then setting the
 * category name.
 */
package com.weltebex.health.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.HomeClassifyBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class ClassifyRightThreeAdapter extends BaseQuickAdapter<HomeClassifyBean.DataBean.GoodsCateType2Bean.GoodsCateType3Bean, BaseViewHolder> {

    public ClassifyRightThreeAdapter(Context context) {
        // The context argument is never used; only the layout id reaches the base adapter.
        super(R.layout.item_classify_three_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean.DataBean.GoodsCateType2Bean.GoodsCateType3Bean item) {
        // Any exception is swallowed. Because the image load comes first, a throw there also
        // leaves the name unset on that row.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getCate_img()), helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, item.getCate_name());
        } catch (Exception e) {
        }
    }

}
