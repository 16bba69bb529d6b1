package com.weltebex.health.base;

import com.fenrilio.helper.app.AppApplication;

/**
 * 应用入口：创建全局的 BasePreferences。
 */
public class BaseApplication extends AppApplication {

    public static BasePreferences BasePreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        BasePreferences = new BasePreferences(this);
    }

}
