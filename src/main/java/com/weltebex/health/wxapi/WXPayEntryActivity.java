/*
 * Receives WeChat Pay results: the activity registers itself as event handler on create and on
 * each new intent, and onResp maps the result code to a toast, an event or the order screen, then
 * closes.
 */
package com.weltebex.health.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.activity.MyOrderActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.event.PayEvent;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付接受调用返回
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created in onCreate; onNewIntent uses it, so it must exist before any later intent arrives.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent returning the latest payment callback rather
        // than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Runs for every result code, including codes the switch does not handle.
        Http.getInstance().dismiss();
        switch (resp.errCode) {
            case -2:// 支付取消
                UtilToast.show("支付取消");
                // Cancel and failure post a PayEvent so subscribers can react; success posts none.
                EventBus.getDefault().post(new PayEvent());
                break;
            case -1:// 支付失败
                UtilToast.show("支付失败");
                EventBus.getDefault().post(new PayEvent());
                break;
            case 0:// 支付成功
                UtilToast.show("支付成功");
                // checkActivity yields 0 in every case, so every successful payment takes this
                // branch.
                if (checkActivity() == 0) {
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    MyOrderActivity.startActivity(WXPayEntryActivity.this, "1");
                }
                break;
        }
        // Closes after any result, handled or not.
        finish();
    }

    private int checkActivity() {
        Activity top = ActivityStack.getTopActivity();
        String loginCompleteClass = top.getClass().toString();
        return 0;
    }


}
