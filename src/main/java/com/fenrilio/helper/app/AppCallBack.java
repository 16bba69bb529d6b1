package com.fenrilio.helper.app;

/**
 * 界面刷新回调，界面通过 setAppCallBack 登记。
 */
public interface AppCallBack {
    void onRefresh();
}
