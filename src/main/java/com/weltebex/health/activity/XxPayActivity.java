/*
 * initData fires xxPayInfoPost, and its callback fills three TextViews with the account details
 * returned. Tapping commit_tv sends xxPayPost with the union_no extra passed to startActivity.
 * Both callbacks treat code 1001 as success, and both toast the server message on failure. After a
 * successful submit, the code calls BaseApplication.INSTANCE.retainActivity(MainActivity.class)
 * and opens MyOrderActivity with "0".
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.conn.XxPayInfoPost;
import com.weltebex.health.conn.XxPayPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 线下支付：显示收款账户，用户转账后提交订单号 union_no
 */
public class XxPayActivity extends BaseActivity {

    @BindView(R.id.company_bank_tv)
    TextView companyBankTv;
    @BindView(R.id.company_bank_name_tv)
    TextView companyBankNameTv;
    @BindView(R.id.company_bank_no_tv)
    TextView companyBankNoTv;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * Created with the activity, before onCreate. The request only starts in initData, after
     * binding, so the callback can safely touch the TextViews.
     */
    private XxPayInfoPost xxPayInfoPost = new XxPayInfoPost(new AsyCallBack<XxPayInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, XxPayInfoPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Any code other than 1001 leaves the three TextViews with their layout text and only
            // shows the message.
            if (info.code == 1001) {
                companyBankTv.setText(info.company_bank);
                companyBankNameTv.setText(info.company_bank_name);
                companyBankNoTv.setText(info.company_bank_no);
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    private XxPayPost xxPayPost = new XxPayPost(new AsyCallBack<XxPayPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, XxPayPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // The server message is toasted whatever the code. Navigation happens only on 1001.
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                // 回到首页，再打开“待付款”订单：线下转账经商家确认前，订单仍为待付款
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                MyOrderActivity.startActivity(XxPayActivity.this, "0");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * The union_no extra stays in the intent and is read again at every commit tap.
     */
    public static void startActivity(Context context, String union_no) {
        context.startActivity(new Intent(context, XxPayActivity.class).putExtra("union_no", union_no));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xx_pay;
    }

    @Override
    protected void initView() {
        setTitleName("线下支付");
    }

    @Override
    protected void initData() {
        xxPayInfoPost.execute();
    }

    @OnClick(R.id.commit_tv)
    public void onViewClicked(View view) {
        // The value is read on each tap, and each tap that passes the debounce starts another
        // request.
        xxPayPost.union_no = getIntent().getStringExtra("union_no");
        xxPayPost.execute();
    }
}
