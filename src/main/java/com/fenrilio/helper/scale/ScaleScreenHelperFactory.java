/*
 * Lazily creates one shared instance whose loadViewGroup hands back the group it receives,
 * unchanged.
 */
package com.fenrilio.helper.scale;

import android.view.ViewGroup;

/**
 * 屏幕适配入口；布局已按 dp 编写，这里原样返回视图，不做缩放。
 */
public class ScaleScreenHelperFactory {

    private static ScaleScreenHelperFactory factory;

    public static ScaleScreenHelperFactory getInstance() {
        if (factory == null) {
            factory = new ScaleScreenHelperFactory();
        }
        return factory;
    }

    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

}
