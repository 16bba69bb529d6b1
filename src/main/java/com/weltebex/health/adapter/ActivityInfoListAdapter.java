/*
 * Binds each activity-message entry into an item_activity_info row of a BaseQuickAdapter list. The
 * creation time, title and abstract go into three text views, and the message image is loaded into
 * an image view.
 */
package com.weltebex.health.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.ActivityInfoListBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class ActivityInfoListAdapter extends BaseQuickAdapter<ActivityInfoListBean.DataBean, BaseViewHolder> {
    public ActivityInfoListAdapter() {
        super(R.layout.item_activity_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityInfoListBean.DataBean item) {
        try {
            helper.setText(R.id.activity_time_tv, item.getCreate_time());
            helper.setText(R.id.activity_massage_title_tv, item.getTitle());
            helper.setText(R.id.activity_massage_content_tv,item.getAbstractStr());
            // The image address first passes through ImageUrlUtil.changeUrl and is then handed to
            // GlideLoader. An exception in any step is caught and dropped, so the remaining steps
            // for that row are skipped.
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getMsg_img()), helper.getView(R.id.activity_massage_iv));
        } catch (Exception e) {
        }
    }
}
