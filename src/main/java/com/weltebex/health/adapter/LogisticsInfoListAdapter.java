package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.SystemInfoListBean;

/**
 * System message row used for logistics notices.
 */
public class LogisticsInfoListAdapter extends BaseQuickAdapter<SystemInfoListBean.DataBean, BaseViewHolder> {


    public LogisticsInfoListAdapter() {
        super(R.layout.item_wuliu_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemInfoListBean.DataBean item) {
        try {
        holder.setText(R.id.title_tv,item.getTitle());
        // Content containing "kuaidi100" is replaced with a prompt to view the delivery details
        // instead of being shown raw; null content shows empty.
        if (item.getContent() != null && item.getContent().contains("kuaidi100")){
            holder.setText(R.id.content_tv,"请查看快递详情");
        }else {
            holder.setText(R.id.content_tv,item.getContent());
        }

        holder.setText(R.id.time_tv,item.getCreate_time());
        }catch (Exception e){

        }
    }
}
