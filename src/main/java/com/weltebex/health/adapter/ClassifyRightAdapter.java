/*
 * Fills the right category column. Each second-level category row shows its name above a nested
 * three-column grid of its third-level categories. Tapping a grid cell opens ShopListActivity for
 * that cell's id.
 */
package com.weltebex.health.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.activity.ShopListActivity;
import com.weltebex.health.bean.HomeClassifyBean;
import com.weltebex.health.view.CustomRecycleView;

public class ClassifyRightAdapter extends BaseQuickAdapter<HomeClassifyBean.DataBean.GoodsCateType2Bean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds only the nested adapter of the row bound last.
     */
    private ClassifyRightThreeAdapter classifyRightThreeAdapter;

    public ClassifyRightAdapter() {
        super(R.layout.item_classify_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean.DataBean.GoodsCateType2Bean item) {
        try {
            helper.setText(R.id.title_tv, item.getCate_name());
            CustomRecycleView three_rv = helper.getView(R.id.three_rv);
            // A fresh layout manager and adapter are created on each bind, so a recycled row never
            // shows the previous category's children.
            three_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            classifyRightThreeAdapter = new ClassifyRightThreeAdapter(mContext);
            three_rv.setAdapter(classifyRightThreeAdapter);
            classifyRightThreeAdapter.setNewData(item.getGoodsCateType3());
            classifyRightThreeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked cell's id is made a string by concatenation, and the second
                    // argument is always an empty string.
                    ShopListActivity.startActivity(mContext, ((HomeClassifyBean.DataBean.GoodsCateType2Bean.GoodsCateType3Bean) adapter.getData().get(position)).getId() + "", "");
                }
            });
        } catch (Exception e) {
        }
    }
}
