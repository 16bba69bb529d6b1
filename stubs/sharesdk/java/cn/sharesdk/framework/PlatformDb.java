// Stand-in for ShareSDK (not served by any registry; sign-in and share are a service not rebuilt here): only the members this app calls.
package cn.sharesdk.framework;

/** What a platform knows of the signed-in user: nothing here, since no sign-in ever completes. */
public class PlatformDb {

    private final String mPlatformName;

    PlatformDb(String platformName) {
        mPlatformName = platformName;
    }

    public String getPlatformNname() {
        return mPlatformName;
    }

    public String get(String key) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
