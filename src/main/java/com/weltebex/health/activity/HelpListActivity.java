/*
 * Lists nine help rows. Tapping one opens HelpDetailsActivity with a fixed title and article id,
 * so every detail page uses one screen and differs only in the id it loads and the title it shows.
 * Clicks reach onViewClicked through the @OnClick id list, which must include every row handled in
 * the switch.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

/**
 * 帮助
 */
public class HelpListActivity extends BaseActivity {
    @BindView(R.id.help_one)
    LinearLayout helpOne;
    @BindView(R.id.help_two)
    LinearLayout helpTwo;
    @BindView(R.id.help_three)
    LinearLayout helpThree;
    @BindView(R.id.help_four)
    LinearLayout helpFour;
    @BindView(R.id.help_five)
    LinearLayout helpFive;
    @BindView(R.id.help_six)
    LinearLayout helpSix;
    @BindView(R.id.help_seven)
    LinearLayout helpSeven;
    @BindView(R.id.help_eight)
    LinearLayout helpEight;
    @BindView(R.id.help_nine)
    LinearLayout helpNine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitleName("帮助中心");
    }

    /**
     * Needs only a Context and passes no extras.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, HelpListActivity.class));
    }

    /**
     * Each listed id gets a debounced listener that calls this method. An id handled in the switch
     * but missing from this list would never be dispatched.
     */
    @OnClick({R.id.help_one, R.id.help_two, R.id.help_three, R.id.help_four, R.id.help_five, R.id.help_six, R.id.help_seven, R.id.help_eight, R.id.help_nine})
    public void onViewClicked(View view) {
        // Chooses the case by the clicked view's id, and an id with no case does nothing. In each
        // call the Chinese string becomes the detail screen's title and the numeric string is sent
        // as its id; for example, help_one opens the title 联系我们 with id "26".
        switch (view.getId()) {
            case R.id.help_one:
                HelpDetailsActivity.startActivity(this,"联系我们","26");
                break;
            case R.id.help_two:
                HelpDetailsActivity.startActivity(this,"法律声明","16");
                break;
            case R.id.help_three:
                HelpDetailsActivity.startActivity(this,"服务协议","20");
                break;
            case R.id.help_four:
                HelpDetailsActivity.startActivity(this,"免责声明","17");
                break;
            case R.id.help_five:
                HelpDetailsActivity.startActivity(this,"支付方式说明","28");
                break;
            case R.id.help_six:
                HelpDetailsActivity.startActivity(this,"配送支付智能查询","29");
                break;
            case R.id.help_seven:
                HelpDetailsActivity.startActivity(this,"货到付款区域","30");
                break;
            case R.id.help_eight:
                HelpDetailsActivity.startActivity(this,"信息安全","21");
                break;
            case R.id.help_nine:
                HelpDetailsActivity.startActivity(this,"隐私声明","18");
                break;
        }
    }
}
