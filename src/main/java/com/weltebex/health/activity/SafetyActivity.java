/*
 * Runs the account-and-security screen: the phone row opens SafetyBindingPhoneActivity, the
 * password row opens AmendActivity, and the WeChat row binds a WeChat login to the account.
 * initData loads the account state, whose wx flag sets isWx and the row's icon. Binding goes
 * through ShareSDK: after a confirmed tap the Wechat platform is authorized with this activity as
 * listener, onComplete posts the platform's user data to a binding request, and a 1001 reply
 * reloads the account state. Each listener callback also sends a message to handleMessage, which
 * shows a result toast and calls Http.getInstance().dismiss().
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.mob.tools.utils.UIHandler;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.AccountSafePost;
import com.weltebex.health.conn.QQSafetyBindingPost;
import com.weltebex.health.conn.WxSafetyBindingPost;
import com.weltebex.health.dialog.AffirmDialog;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import java.util.HashMap;

public class SafetyActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {

    @BindView(R.id.binding_phone_ll)
    LinearLayout bindingPhoneLl;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.wx_iv)
    ImageView wxIv;

    /**
     * true means the WeChat row still accepts a binding tap; the account reply sets it to false
     * when wx is "1".
     */
    private Boolean isWx = true;
    /**
     * 账号信息
     */
    private AccountSafePost accountSafePost = new AccountSafePost(new AsyCallBack<AccountSafePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, AccountSafePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                // Any wx value other than "1" counts as not bound and shows the other icon.
                if (info.wx.equals("1")) {
                    isWx = false;
                    wxIv.setBackgroundResource(R.mipmap.ic_safety_binding_false);
                } else {
                    isWx = true;
                    wxIv.setBackgroundResource(R.mipmap.ic_safety_binding);
                }
            }
        }

        // A failure only toasts the server message; isWx keeps its previous value, true at first.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Sends the WeChat user data; the toast shows on every reply, and only 1001 triggers the
     * reload.
     */
    private WxSafetyBindingPost wxSafetyBindingPost = new WxSafetyBindingPost(new AsyCallBack<WxSafetyBindingPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, WxSafetyBindingPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                // Reloading the account state updates isWx and the icon to match the new binding.
                accountSafePost.execute(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    private QQSafetyBindingPost qqSafetyBindingPost = new QQSafetyBindingPost(new AsyCallBack<QQSafetyBindingPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, QQSafetyBindingPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                accountSafePost.execute(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SafetyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    protected void initView() {
        setTitleName("账户与安全");
    }

    @Override
    protected void initData() {
        accountSafePost.execute();
    }

    @OnClick({R.id.binding_phone_ll, R.id.password_ll, R.id.wx_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.binding_phone_ll:

                SafetyBindingPhoneActivity.startActivity(this);

                break;
            case R.id.password_ll:

                AmendActivity.startActivity(this);

                break;
            case R.id.wx_ll:

                // When isWx is false the tap does nothing; otherwise AffirmDialog asks first and
                // onAffirm starts authorization.
                if (isWx) {

                    new AffirmDialog(this, "确定授权绑定微信吗？") {
                        @Override
                        public void onAffirm() {
                            loginByWeixin();
                        }
                    }.show();

                }

                break;
        }
    }

    private void loginByWeixin() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(false);
        // Only a toast is shown when the client is missing; authorization is still attempted.
        if (!wechat.isClientValid()) {
            Toast.makeText(this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
        }
        authorize(wechat);
    }

    private void loginByQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.SSOSetting(false);
        if (!qq.isClientValid()) {
            Toast.makeText(this, "QQ未安装,请先安装QQ", Toast.LENGTH_SHORT).show();
        }
        authorize(qq);
    }

    /**
     * A null platform is ignored. Any stored authorization is removed first, so showUser(null)
     * does not reuse it, and its result comes back through onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }

        plat.showUser(null);
    }

    @Override
    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {

        // ShareSDK may call back off the main thread, so the request fields are filled and sent on
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                // what 2 makes handleMessage show the success toast and dismiss the loading
                // dialog.
                msg.what = 2;
                UIHandler.sendMessage(msg, SafetyActivity.this);

                // The platform name picks the request: "QQ" goes to qqSafetyBindingPost, every
                // other name to wxSafetyBindingPost; both carry openid, unionid, avatar and
                // nickname.
                if (platform.getDb().getPlatformNname().equals("QQ")) {
                    qqSafetyBindingPost.unionid = platform.getDb().get("unionid");
                    qqSafetyBindingPost.openid = platform.getDb().getUserId();
                    qqSafetyBindingPost.icon = platform.getDb().getUserIcon();
                    qqSafetyBindingPost.nickname = platform.getDb().getUserName();

                    qqSafetyBindingPost.execute(true);
                } else {
                    wxSafetyBindingPost.openid = platform.getDb().getUserId();
                    wxSafetyBindingPost.headimgurl = platform.getDb().getUserIcon();
                    wxSafetyBindingPost.nickname = platform.getDb().getUserName();
                    wxSafetyBindingPost.unionid = platform.getDb().get("unionid");

                    wxSafetyBindingPost.execute(true);
                }

            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        // what 1 maps to the failure toast; onCancel below uses 3.
        msg.what = 1;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Returns true for every message and calls the Http dismiss even for a what value outside 1 to
     * 3.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ToastUtils.showShort("授权失败");
            }
            break;
            case 2: {
                ToastUtils.showShort("授权成功");
            }
            break;
            case 3: {
                ToastUtils.showShort("取消授权");
            }
            break;
        }
        Http.getInstance().dismiss();
        return true;
    }
}
