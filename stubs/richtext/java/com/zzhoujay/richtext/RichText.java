// Stand-in for RichText (not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Shows an HTML string in a TextView as styled text with clickable links; images are not fetched. */
public class RichText {

    private RichText() {
    }

    /** Nothing is cached here, since images are not fetched. */
    public static void initCacheDir(Context context) {
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    static RichText show(String source, TextView textView) {
        textView.setText(Html.fromHtml(source == null ? "" : source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return new RichText();
    }
}
