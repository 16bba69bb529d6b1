/*
 * Lists system notices with their summary text and creation time.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ActivityInfoListBean;

public class SystemInfoListAdapter extends BaseQuickAdapter<ActivityInfoListBean.DataBean,BaseViewHolder> {

    public SystemInfoListAdapter() {
        super(R.layout.item_system_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityInfoListBean.DataBean item) {
        // Exceptions during binding are ignored.
        try {
            helper.setText(R.id.content_tv,item.getAbstractStr());
            helper.setText(R.id.time_tv,item.getCreate_time());
        }catch (Exception e){}
    }

}
