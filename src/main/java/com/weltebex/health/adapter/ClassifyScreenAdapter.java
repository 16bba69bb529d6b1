/*
 * Renders goods categories as selectable filter chips in item_screen. Each item's status flag
 * chooses one of two looks: a screen_true background with white title text, or a screen_false
 * background with black text.
 */
package com.weltebex.health.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.RightSearchBean;

public class ClassifyScreenAdapter extends BaseQuickAdapter<RightSearchBean.DataBean.GoodsCateBean, BaseViewHolder> {

    public ClassifyScreenAdapter() {
        super(R.layout.item_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightSearchBean.DataBean.GoodsCateBean item) {
        try {
            // The name is set before the style, so a row still gets its title if the styling below
            // throws.
            helper.setText(R.id.title_tv, item.getCate_name());
            // Both branches set the background and the text colour. A recycled row that was
            // selected before is then fully reset when it shows an unselected item.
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
