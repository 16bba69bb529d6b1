/*
 * Shows activity_buy under the purchase-request title and binds its title, phone and confirm
 * views. It defines no click handling and no data loading, so nothing here reads the inputs or
 * sends a request.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

public class BuysActivity extends BaseActivity {

    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BuysActivity.class));
    }

    @Override
    protected void initView() {
        setTitleName("我要求购");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }
}
