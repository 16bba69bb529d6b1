/*
 * Publishes the running Application in INSTANCE from onCreate, so INSTANCE is null before then,
 * and forwards retainActivity to ActivityStack.
 */
package com.fenrilio.helper.app;

import android.app.Application;

import com.fenrilio.helper.activity.ActivityStack;

/**
 * 应用基类：保存自身实例，供 AppPreferences、工具类取 Context。
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }

    /**
     * 只保留给定类的界面，其余全部关闭。
     */
    public void retainActivity(Class<?>... classes) {
        ActivityStack.retain(classes);
    }

}
