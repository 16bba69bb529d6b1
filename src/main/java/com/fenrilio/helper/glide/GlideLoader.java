/*
 * Lazily created single instance that forwards image loads to Glide. The two-argument get uses the
 * ImageView's own Context, so the request is tied to that view's context.
 */
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片到 ImageView。
 */
public class GlideLoader {

    private static GlideLoader glideLoader;

    public static GlideLoader getInstance() {
        if (glideLoader == null) {
            glideLoader = new GlideLoader();
        }
        return glideLoader;
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

}
