/*
 * Exposes Guide under the project's view package, with the two constructors needed for code and
 * for XML inflation.
 */
package com.weltebex.health.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * 引导页视图（布局中使用），翻页与结束回调见 Guide。
 */
public class GuideView extends Guide {

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
