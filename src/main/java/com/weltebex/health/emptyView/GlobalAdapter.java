/*
 * Supplies the view Gloading shows for a page status. It reuses convertView when it already is a
 * GlobalLoadingStatusView and otherwise builds one from the holder's context and retry task.
 */
package com.weltebex.health.emptyView;

import android.view.View;

import com.billy.android.loading.Gloading;

/**
 * 全局的页面Loading状态视图
 *
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView loadingStatusView = null;
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView)convertView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        loadingStatusView.setStatus(status);
        // The message shows unless the holder's data is "hide_loading_status_msg"; null data shows it.
        loadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(holder.getData()));
        return loadingStatusView;
    }

}
