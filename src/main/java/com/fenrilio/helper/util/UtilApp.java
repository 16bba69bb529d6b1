/*
 * Reads this package's version code through the package manager of AppApplication.INSTANCE, the
 * application object.
 */
package com.fenrilio.helper.util;

import com.fenrilio.helper.app.AppApplication;

/**
 * 应用信息。
 */
public class UtilApp {

    /**
     * 本应用的 versionCode，取不到时为 0。
     */
    public static int versionCode() {
        try {
            AppApplication app = AppApplication.INSTANCE;
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

}
