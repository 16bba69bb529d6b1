/*
 * Offers four ways to pay for the order whose union_no arrives as an Intent extra. Each row click
 * reads that extra again and either copies it into the matching post object and runs it, or hands
 * it to XxPayActivity. The three post objects are fields and answer through their AsyCallBack. The
 * Alipay and WeChat callbacks pass server-supplied parameters to PayUtil or WXPayUtils, while the
 * balance callback goes straight to MyOrderActivity. The result of an external payment comes back
 * as a PayEvent on EventBus, which opens OrderDetailsActivity; this is why the activity registers
 * in initView and unregisters in onDestroy.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.conn.WxPayPost;
import com.weltebex.health.conn.YePayPost;
import com.weltebex.health.conn.ZfbPayPost;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.event.PayEvent;
import com.weltebex.health.pay.PayUtil;
import com.weltebex.health.pay.WXPayUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "我的支付"
 */
public class PayActivity extends BaseActivity {


    @BindView(R.id.zfb_ll)
    LinearLayout zfbLl;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.xx_ll)
    LinearLayout xxLl;
    @BindView(R.id.ye_ll)
    LinearLayout yeLl;

    /**
     * Requests Alipay order data for union_no. On code 1001, order_string and union_no go to
     * PayUtil.ALiPayUtils; any other code shows nothing, and a failed request shows the toast
     * text.
     */
    private ZfbPayPost zfbPayPost = new ZfbPayPost(new AsyCallBack<ZfbPayPost.Info>() {
        @Override
        public void onSuccess(final String toast, int type, final ZfbPayPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                // union_no is read back from the post object, so it is the value onViewClicked
                // stored just before execute.
                PayUtil.ALiPayUtils(PayActivity.this, info.order_string, zfbPayPost.union_no);

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Requests WeChat Pay parameters. On code 1001 they are fed into WXPayUtils to start the
     * payment; any other code shows the reply's toast.
     */
    private WxPayPost wxPayPost = new WxPayPost(new AsyCallBack<WxPayPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WxPayPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                try {
                    // Each field of the server reply maps one-to-one onto the builder, and only
                    // the package value is a fixed string. An exception while building or
                    // launching is printed to the stack trace and not shown to the user.
                    WXPayUtils.WXPayBuilder build = new WXPayUtils
                            .WXPayBuilder()
                            .setAppId(info.appid)
                            .setPartnerId(info.partnerid)
                            .setPrepayId(info.prepayid)
                            .setPackageValue("Sign=WXPay")
                            .setNonceStr(info.noncestr)
                            .setTimeStamp(info.timestamp)
                            .setSign(info.sign);
                    build.build().toWXPayNotSign(PayActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Balance payment needs no external app, so the reply toast is always shown. On code 1001 the
     * flow moves straight on to the order list.
     */
    private YePayPost yePayPost = new YePayPost(new AsyCallBack<YePayPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, YePayPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                // Calls retainActivity(MainActivity.class) before opening MyOrderActivity with
                // "1", the same first step onPayEvent takes before its navigation.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                MyOrderActivity.startActivity(PayActivity.this, "1");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        setTitleName("我的支付");
        // Pairs with the unregister in onDestroy; without this registration, onPayEvent never
        // fires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Callers must pass the order's union_no, because every payment path reads it from this extra;
     * if the extra is missing, they read null.
     */
    public static void startActivity(Context activity, String union_no) {
        activity.startActivity(new Intent(activity, PayActivity.class)
                .putExtra("union_no", union_no));

    }

    @OnClick({R.id.zfb_ll, R.id.wx_ll, R.id.xx_ll, R.id.ye_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zfb_ll:
                // The extra is copied onto the post object right before execute, because the
                // Alipay callback reads it back from that field.
                zfbPayPost.union_no = getIntent().getStringExtra("union_no");
                zfbPayPost.execute();
                break;
            case R.id.wx_ll:
                wxPayPost.union_no = getIntent().getStringExtra("union_no");
                wxPayPost.execute();
                break;
            case R.id.xx_ll:
                // This row sends no request here; it only forwards union_no to XxPayActivity.
                XxPayActivity.startActivity(this, getIntent().getStringExtra("union_no"));
                break;
            case R.id.ye_ll:
                // Balance payment asks for confirmation first. The request runs only from
                // onAffirm, so a dismissed dialog sends nothing.
                new AffirmDialog(this, "确定要余额支付吗？") {
                    @Override
                    public void onAffirm() {
                        yePayPost.union_no = getIntent().getStringExtra("union_no");
                        yePayPost.execute();
                    }
                }.show();
                break;
        }
    }

    /**
     * POSTING mode runs this on whichever thread posted the PayEvent. The stack is trimmed with
     * retainActivity, then the details of the same union_no are opened.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent event) {
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        OrderDetailsActivity.StartActivity(this, getIntent().getStringExtra("union_no"));
    }

    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from holding this destroyed activity and delivering
        // PayEvents to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
