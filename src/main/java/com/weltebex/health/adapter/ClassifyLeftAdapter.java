/*
 * Fills the left category column. Each top-level category shows its name, and its select flag
 * decides the highlight.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.HomeClassifyBean;

public class ClassifyLeftAdapter extends BaseQuickAdapter<HomeClassifyBean.DataBean.GoodsCateType1Bean, BaseViewHolder> {
    public ClassifyLeftAdapter() {
        super(R.layout.item_classify_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean.DataBean.GoodsCateType1Bean item) {
        try {
            helper.setText(R.id.tv_name, item.getCate_name());
            // A selected row shows the line view and a white name background. Otherwise the line
            // is gone and the background is gray_ededed. Both branches set both views, so a
            // recycled row never keeps an old highlight.
            if(item.getSelect()){
                helper.setGone(R.id.line, true);
                helper.setBackgroundRes(R.id.tv_name, R.color.white);
            }else{
                helper.setGone(R.id.line, false);
                helper.setBackgroundRes(R.id.tv_name, R.color.gray_ededed);
            }
        } catch (Exception e) {
        }
    }
}
