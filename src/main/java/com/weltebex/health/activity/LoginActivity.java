/*
 * Drives the login screen, which offers three routes: phone number plus SMS code, account plus
 * password, and WeChat authorization through ShareSDK. Each route ends in one of four request
 * objects whose success callbacks, on code 1001, store the uid and user level in preferences, make
 * the uid the push alias and tag, notify the static LoginCallBack and finish.
 * CheckLoginStartActivity is the entry point for callers that need a logged-in user: it either
 * calls back at once or stores the callback and opens this screen. EventBus carries LoginEvent out
 * when the user backs away and brings OtherLoginEvent in with a uid from elsewhere, and onDestroy
 * unregisters and clears the callback.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.snow.layout.tablayout.SnTabLayout;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.conn.LoginPost;
import com.weltebex.health.conn.MemberGetCodePost;
import com.weltebex.health.conn.PostQuickLogin;
import com.weltebex.health.conn.QQLoginPost;
import com.weltebex.health.conn.WxLoginPost;
import com.weltebex.health.event.LoginEvent;
import com.weltebex.health.event.OtherLoginEvent;
import com.weltebex.health.jpush.JPushutils;
import com.weltebex.health.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ShareSDK result listener and as the Handler.Callback that UIHandler messages are
 * delivered to.
 */
public class LoginActivity extends BaseActivity implements  PlatformActionListener, Handler.Callback {


    @BindView(R.id.tab_layout)
    SnTabLayout tabLayout;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.forget_register_tv)
    TextView forget_register_tv;
    @BindView(R.id.wx_login_iv)
    ImageView wx_login_iv;
    @BindView(R.id.login_bt)
    TextView loginBt;
    /**
     * Shown together with loginBt for tab 1; initData's tab listener hides it for tab 0.
     */
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    /**
     * Shown together with quick_login_bt for tab 0; it holds the phone and code fields used by the
     * get-code and quick-login clicks.
     */
    @BindView(R.id.register_ll)
    LinearLayout registerLl;
    @BindView(R.id.register_phone_tv)
    EditText registerPhoneTv;
    @BindView(R.id.register_yzm_tv)
    EditText registerYzmTv;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.quick_register_tv)
    TextView quick_register_tv;
    @BindView(R.id.quick_login_bt)
    TextView quick_login_bt;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.three_login_ll)
    LinearLayout threeLoginLl;


    public boolean isRegisterAgreement = false;
    /**
     * Becomes true only when a code request returns 1001, and nothing in this class sets it back.
     * The quick-login click refuses to send until it is true.
     */
    public boolean isRegisterGetVer;
    public boolean isLoginGetVer;

    /**
     * Every successful response toasts the server message and starts the countdown on the get-code
     * view, whatever the code. Only code 1001 marks a code as obtained.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<MemberGetCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberGetCodePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mLoginPhoneGetver.startCountDown();
            // Only this code unlocks quick login; other codes still start the countdown.
            if (info.code == 1001) {
                isRegisterGetVer = true;
            }
        }
    });


    /**
     * Unlike the other login callbacks, this one toasts the server message before checking the
     * code, so the user sees it on success too.
     */
    private PostQuickLogin quickLogin = new PostQuickLogin(new AsyCallBack<PostQuickLogin.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostQuickLogin.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(info.message);
            if (info.code == 1001) {
                // The uid stored here is what CheckLoginStartActivity later reads to decide
                // whether someone is logged in.
                BaseApplication.BasePreferences.saveAppUid(info.uid);
                BaseApplication.BasePreferences.saveUserLevel(info.user_level);
                Set<String> setAlias = new HashSet<>();
                setAlias.add(info.uid);
                JPushutils.setAlias(LoginActivity.this, info.uid);
                JPushutils.setTags(LoginActivity.this, setAlias);
                // The static callback is cleared in onDestroy, so it fires for this login only.
                if (LoginCallBack != null) {
                    // The callback gets the uid read back from preferences after it was saved, not
                    // info.uid directly.
                    LoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Account login: code 1001 completes the login, any other code toasts the server message, and
     * a failed request toasts the onFail text.
     */
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                BaseApplication.BasePreferences.saveAppUid(info.uid);
                BaseApplication.BasePreferences.saveUserLevel(info.user_level);
                Set<String> setAlias = new HashSet<>();
                setAlias.add(info.uid);
                JPushutils.setAlias(LoginActivity.this, info.uid);
                JPushutils.setTags(LoginActivity.this, setAlias);
                if (LoginCallBack != null) {
                    LoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
                }
                finish();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });



    /**
     * Code 1020 opens BindingPhoneActivity with the WeChat profile that onComplete copied onto
     * this request object. Those fields must therefore be set before execute, and they stay on the
     * object for this callback to read.
     */
    private WxLoginPost wxLoginPost=new WxLoginPost(new AsyCallBack<WxLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WxLoginPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                BaseApplication.BasePreferences.saveAppUid(info.uid);
                BaseApplication.BasePreferences.saveUserLevel(info.user_level);
                Set<String> setAlias = new HashSet<>();
                setAlias.add(info.uid);
                JPushutils.setAlias(LoginActivity.this, info.uid);
                JPushutils.setTags(LoginActivity.this, setAlias);
                if (LoginCallBack != null) {
                    LoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
                }
                finish();
            } else if(info.code == 1020){
                BindingPhoneActivity.startActivity(LoginActivity.this,"WX",wxLoginPost.nickname,wxLoginPost.headimgurl,wxLoginPost.openid,wxLoginPost.unionid);
            }else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });


    /**
     * Mirrors the WeChat callback. For code 1020 the binding screen gets "QQ", and the profile
     * icon stands where WeChat passes headimgurl.
     */
    private QQLoginPost qqLoginPost=new QQLoginPost(new AsyCallBack<QQLoginPost.Info>(){
        @Override
        public void onSuccess(String toast, int type, QQLoginPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                BaseApplication.BasePreferences.saveAppUid(info.uid);
                BaseApplication.BasePreferences.saveUserLevel(info.user_level);
                Set<String> setAlias = new HashSet<>();
                setAlias.add(info.uid);
                JPushutils.setAlias(LoginActivity.this, info.uid);
                JPushutils.setTags(LoginActivity.this, setAlias);
                if (LoginCallBack != null) {
                    LoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
                }
                finish();
            } else if(info.code == 1020){
                BindingPhoneActivity.startActivity(LoginActivity.this,"QQ",qqLoginPost.nickname,qqLoginPost.icon,qqLoginPost.openid,qqLoginPost.unionid);
            }else {
                ToastUtils.showShort(info.message);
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
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // Tab order matters: the positions 0 and 1 handled in initData's switch refer to these two
        // tabs in this order.
        tabLayout.addTab(tabLayout.newTab().setText("快捷登录"));
        tabLayout.addTab(tabLayout.newTab().setText("账号登录"));
        // Must stay paired with the unregister in onDestroy, since EventBus rejects registering
        // the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        tabLayout.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                // Position 0 shows the phone/code panel with quick_login_bt, and position 1 shows
                // the account panel with loginBt. The third-party row is visible in both.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        loginLl.setVisibility(View.GONE);
                        registerLl.setVisibility(View.VISIBLE);
                        threeLoginLl.setVisibility(View.VISIBLE);
                        loginBt.setVisibility(View.GONE);
                        quick_login_bt.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        loginLl.setVisibility(View.VISIBLE);
                        registerLl.setVisibility(View.GONE);
                        threeLoginLl.setVisibility(View.VISIBLE);
                        loginBt.setVisibility(View.VISIBLE);
                        quick_login_bt.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(SnTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(SnTabLayout.Tab tab) {


            }
        });
    }

    /**
     * Unlike CheckLoginStartActivity, this leaves the static LoginCallBack as it is.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
    @OnClick({R.id.back_rl,R.id.forget_password_tv,R.id.wx_login_iv, R.id.login_bt, R.id.login_phone_getver, R.id.quick_login_bt,R.id.forget_register_tv, R.id.quick_register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // Leaving by the on-screen back control posts the same LoginEvent as the back key,
                // so listeners see one signal either way.
                EventBus.getDefault().post(new LoginEvent());
                finish();
                break;
            case R.id.wx_login_iv:
                loginByWeixin();
                break;
            case R.id.login_phone_getver:
                // The template code is set before the phone check, so it is on the request whether
                // or not a send follows.
                memberGetCodePost.templateCode = "SMS_173136321";
                // The number comes from the quick-login field registerPhoneTv, trimmed, not from
                // loginPhoneEt. An invalid number only shows a toast.
                if (PhoneUtils.checkPhone(registerPhoneTv.getText().toString().trim())) {
                    memberGetCodePost.user_phone = registerPhoneTv.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                } else {
                    ToastUtils.showShort("请输入正确手机号码");
                }
                break;
            case R.id.forget_password_tv:
                ForgetPasswordActivity.startActivity(this);
                break;
            case R.id.forget_register_tv:
            case R.id.quick_register_tv:
                RegisterActivity.startActivity(this);
                break;

            case R.id.login_bt:
                // An empty user name shows the field's hint as a toast and stops before the
                // password is checked. Both values are sent untrimmed.
                if (loginPhoneEt.getText().toString() != null && !loginPhoneEt.getText().toString().equals("")) {
                    loginPost.user_name = loginPhoneEt.getText().toString();
                } else {
                    ToastUtils.showShort(loginPhoneEt.getHint().toString());
                    return;
                }
                if (loginPasswordEt.getText().toString() == null || loginPasswordEt.getText().toString().equals("")) {
                    ToastUtils.showShort(loginPasswordEt.getHint().toString());
                    return;
                }
                loginPost.pwd = loginPasswordEt.getText().toString();
                loginPost.execute();


                break;
            case R.id.quick_login_bt:
                // Checks run in order: phone, then code, then whether a code request succeeded.
                // Only the first failing check shows a toast, and the request fields are set only
                // for values that passed.
                if (registerPhoneTv.getText().toString() != null && !registerPhoneTv.getText().toString().equals("")) {
                    quickLogin.user_phone = registerPhoneTv.getText().toString();
                } else {
                    ToastUtils.showShort(registerPhoneTv.getHint().toString());
                    return;
                }
                if (registerYzmTv.getText().toString() == null || registerYzmTv.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                if (!isRegisterGetVer) {//需先成功获取验证码
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                quickLogin.yzm_code = registerYzmTv.getText().toString();
                quickLogin.execute();


                break;
            default:
                break;
        }
    }



    /**
     * Receives the what values sent by the ShareSDK listener methods: 1 from onError, 2 from
     * onComplete and 3 from onCancel. Every message, including unknown values, ends by dismissing
     * the shared Http instance and is reported as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * This is static and holds the last caller's callback until this screen is destroyed.
     */
    public static LoginCallBack LoginCallBack;

    /**
     * Implemented by callers that want the uid once a login completes. Through
     * CheckLoginStartActivity it is called immediately when a uid is already stored.
     */
    public interface LoginCallBack {
        void login(String uid);
    }

    /**
     * When the stored uid is empty, the callback is kept in the static field, the screen is opened
     * and false is returned. Otherwise the callback runs synchronously with the stored uid and
     * true is returned. In the first case the caller learns of a later login only through the
     * callback.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack loginCallBack) {
        if (BaseApplication.BasePreferences.readAppUid().equals("")) {//空为未登录
            LoginCallBack = loginCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        loginCallBack.login(BaseApplication.BasePreferences.readAppUid());
        return true;
    }


    /**
     * On the back key it posts LoginEvent so listeners know the user left without
     * logging in. Returning false lets other keys pass through.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new LoginEvent());
            finish();
        }
        return false;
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
     * Makes this activity the platform's listener and turns SSO off before authorizing, so the
     * outcome reaches onComplete, onError or onCancel.
     */
    private void loginByWeixin() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(this);
        weChat.SSOSetting(false);
        if (!weChat.isClientValid()) {
            Toast.makeText(this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
        }

        authorize(weChat);
    }

    /**
     * A null platform is ignored. Any still-valid authorization is removed first, so
     * showUser(null) authorizes again and fetches the account's profile, with the result going to
     * the listener set by the caller.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        if (plat.isAuthValid()) {
            // 如果已经授权，则删除授权
            plat.removeAccount(true);
        }
        plat.showUser(null);

    }

    /**
     * Switches to the UI thread, posts what=2 for the success toast, then copies user id, unionid,
     * icon and name from the platform's stored profile into the matching request and executes it.
     * Any platform name other than "QQ" is treated as WeChat.
     */
    @Override
    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                UIHandler.sendMessage(msg, LoginActivity.this);

                if (platform.getDb().getPlatformNname().equals("QQ")){
                    qqLoginPost.openid = platform.getDb().getUserId();
                    qqLoginPost.unionid = platform.getDb().get("unionid");
                    qqLoginPost.icon = platform.getDb().getUserIcon();
                    qqLoginPost.nickname = platform.getDb().getUserName();
                    qqLoginPost.execute(true);

                }else {
                    wxLoginPost.openid = platform.getDb().getUserId();
                    wxLoginPost.headimgurl=platform.getDb().getUserIcon();
                    wxLoginPost.nickname=platform.getDb().getUserName();
                    wxLoginPost.unionid = platform.getDb().get("unionid");


                    Log.d("fdfdscdddcdcd", platform.getDb().getUserId() + "+"
                            + platform.getDb().getUserIcon()+"+"+platform.getDb().getUserName());
                    wxLoginPost.execute(true);

                }

            }
        });

    }


    /**
     * Delivered on the posting thread, so the preference writes, the callback and finish run on
     * whichever thread posted the event. It stores the uid and level and notifies the callback,
     * but sets no push alias or tags.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onOtherLoginEvent(OtherLoginEvent event) {
        BaseApplication.BasePreferences.saveAppUid(event.uid);
        BaseApplication.BasePreferences.saveUserLevel(event.user_level);
        if (LoginCallBack != null) {
            LoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
        }
        finish();
    }

    /**
     * Sends what=1 through UIHandler instead of touching views here; the toast and the dismiss
     * then happen in handleMessage.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        Message msg = new Message();
        msg.what = 1;
        UIHandler.sendMessage(msg, this);

    }

    /**
     * Sends what=3 the same way, so cancelling also ends in handleMessage's dismiss.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Unregistering pairs with the register in initView. Nulling LoginCallBack drops the caller's
     * callback even when no login happened, so a later CheckLoginStartActivity must supply a new
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoginCallBack = null;
    }

}
