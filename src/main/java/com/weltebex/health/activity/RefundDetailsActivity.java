/*
 * Shows the refund details screen with its title set. initData reads the refund id from the "id"
 * extra, which only startActivity puts in the Intent, so callers should open the screen through
 * it.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

/**
 * "退款详情"
 */
public class RefundDetailsActivity extends BaseActivity {


    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        setTitleName("退款详情");

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
    }

    public static void startActivity(Context activity, String id) {
        activity.startActivity(new Intent(activity, RefundDetailsActivity.class)
                .putExtra("id", id));

    }
}
