/*
 * Menu screen for after-sale service with two rows: one opens the return application screen and
 * the other opens the after-sale record list. It loads no data, and row clicks reach onViewClicked
 * through the bound listeners.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

public class SaleServeActivity extends BaseActivity {


    @BindView(R.id.return_rl)
    RelativeLayout returnRl;
    @BindView(R.id.after_sale_rl)
    RelativeLayout afterSaleRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_serve;
    }

    @Override
    protected void initView() {
        setTitleName("售后服务");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.return_rl, R.id.after_sale_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_rl:
                ApplyReturnActivity.startActivity(this);
                break;
            case R.id.after_sale_rl:
                SaleRecordListActivity.startActivity(this);
                break;
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SaleServeActivity.class);
        context.startActivity(intent);

    }
}
