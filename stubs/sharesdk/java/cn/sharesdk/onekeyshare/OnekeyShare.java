// Stand-in for ShareSDK (not served by any registry; sign-in and share are a service not rebuilt here): only the members this app calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

/** Share panel: collects the content, and show() says sharing is not available, as no platform is. */
public class OnekeyShare {

    private final Platform.ShareParams mParams = new Platform.ShareParams();

    /** Authorization never goes through a platform's app here. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        mParams.setUrl(url);
    }

    /** Comments go to platforms that take one; none is available here. */
    public void setComment(String comment) {
    }

    public void setSite(String site) {
        mParams.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        mParams.setSiteUrl(siteUrl);
    }

    public void show(Context context) {
        Toast.makeText(context, "分享不可用", Toast.LENGTH_SHORT).show();
    }
}
