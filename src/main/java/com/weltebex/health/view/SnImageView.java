/*
 * Extends AppCompatImageView with only the standard constructors and adds no behaviour, so it acts
 * as a plain AppCompat image view wherever a layout names it.
 */
package com.weltebex.health.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 布局中使用的图片视图。
 */
public class SnImageView extends AppCompatImageView {

    public SnImageView(Context context) {
        super(context);
    }

    public SnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
