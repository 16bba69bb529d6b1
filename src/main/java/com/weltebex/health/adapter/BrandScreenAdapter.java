/*
 * Renders brand filter entries whose look follows each brand's status flag. Selection is shown
 * only by the row background and the text colour.
 */
package com.weltebex.health.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.RightSearchBean;

public class BrandScreenAdapter extends BaseQuickAdapter<RightSearchBean.DataBean.BrandListBean, BaseViewHolder> {
    public BrandScreenAdapter() {
        super(R.layout.item_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightSearchBean.DataBean.BrandListBean item) {
        try {
            helper.setText(R.id.title_tv, item.getBrand_name());
            // When the flag is true, the row gets the screen_true background with white text; when
            // false, the screen_false background with black text. Both branches set both
            // properties, so a recycled row never keeps the previous brand's look.
            if (item.getStatus()) {
                helper.getView(R.id.screen_rl).setBackgroundResource(R.drawable.screen_true);
                ((TextView) helper.getView(R.id.title_tv)).setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                helper.getView(R.id.screen_rl).setBackgroundResource(R.drawable.screen_false);
                ((TextView) helper.getView(R.id.title_tv)).setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } catch (Exception e) {
        }
    }
}
