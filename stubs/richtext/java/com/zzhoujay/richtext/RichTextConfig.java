// Stand-in for RichText (not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

import android.widget.TextView;

/** Holds the builder RichText.from returns; into() renders the source. */
public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String mSource;

        RichTextConfigBuild(String source) {
            mSource = source;
        }

        /** The text is set at once, so there is nothing to tie to the tag's lifetime. */
        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        /** Image borders; no images are drawn here. */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        /** Image size; no images are drawn here. */
        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        public RichText into(TextView textView) {
            return RichText.show(mSource, textView);
        }
    }
}
