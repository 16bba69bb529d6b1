/*
 * Runs once at process start, after the parent application's own setup.
 */
package com.weltebex.health.base;

import com.billy.android.loading.Gloading;
import com.fenrilio.helper.app.AppApplication;
import com.weltebex.health.emptyView.GlobalAdapter;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：创建全局的 BasePreferences，启动极光推送，设置全局的页面Loading状态视图。
 */
public class BaseApplication extends AppApplication {

    /**
     * Static and assigned in onCreate, so it is null until the application is created. Request
     * base classes read the user id through it.
     */
    public static BasePreferences BasePreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        BasePreferences = new BasePreferences(this);
        JPushInterface.init(this);
        Gloading.initDefault(new GlobalAdapter());
    }

}
