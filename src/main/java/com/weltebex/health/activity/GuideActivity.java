/*
 * Shows four guide page layouts. When the user reaches the end, or experience is called, it
 * records that the guide was seen, opens MainActivity and closes itself.
 */
package com.weltebex.health.activity;

import android.view.View;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.view.GuideView;
import com.fenrilio.helper.pager.Guide;

/**
 * 向导页面
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_guide_view)
    GuideView guideView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // 已看过向导: 直接进入首页
        if (BaseApplication.BasePreferences.readIsGuide()) {
            startVerifyActivity(MainActivity.class);
            finish();
            return;
        }
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three, R.layout.item_guide_four);
        // Both exits take the same steps in the same order: the seen flag is saved before
        // MainActivity starts and before this activity finishes.
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. The argument is never read, and the result
     * is the same as reaching the last guide page.
     */
    public void experience(View view) {
        BaseApplication.BasePreferences.saveIsGuide(true);
        startVerifyActivity(MainActivity.class);
        finish();
    }

}
