/*
 * Binds a phone number to an account after a third-party login. initData copies the intent extras
 * into the WX or the QQ binding post, chosen by the "type" extra. The user first asks for an SMS
 * code. A reply with code 1001 sets isForgetGetVer, which unlocks confirm. Confirm checks the
 * inputs and the flag, then sends phone and code on the matching post. A reply with code 1001
 * posts an OtherLoginEvent with the uid and user level and closes the page. Skip sends the WX post
 * with leap "1" and no phone.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.MemberGetCodePost;
import com.weltebex.health.conn.QQLoginBindingPost;
import com.weltebex.health.conn.WxLoginBindingPost;
import com.weltebex.health.event.OtherLoginEvent;
import com.weltebex.health.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方登录绑定手机号页面
 */
public class BindingPhoneActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.forget_phone_getver)
    AppGetVerification mForgetPhoneGetver;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.skip)
    TextView skip;

    /**
     * Becomes true only when a code request returns 1001, and nothing shown resets it. Confirm
     * refuses to send until it is set.
     */
    public boolean isForgetGetVer;

    //获取验证码
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<MemberGetCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MemberGetCodePost.Info info) throws Exception {
            // The countdown starts on any reply, but only code 1001 marks a code as sent.
            ToastUtils.showShort(info.message);
            mForgetPhoneGetver.startCountDown();
            if (info.code == 1001) {
                isForgetGetVer = true;
            }
        }
    });

    //微信登录
    private WxLoginBindingPost wxLoginBindingPost = new WxLoginBindingPost(new AsyCallBack<WxLoginBindingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, WxLoginBindingPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                // Subscribers to OtherLoginEvent receive the new uid and user level. finish then
                // closes the binding page.
                EventBus.getDefault().post(new OtherLoginEvent(info.uid, info.user_level));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }
    });

    //QQ登录
    private QQLoginBindingPost qqLoginBindingPost = new QQLoginBindingPost(new AsyCallBack<QQLoginBindingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, QQLoginBindingPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                EventBus.getDefault().post(new OtherLoginEvent(info.uid, info.user_level));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
        setTitleName("手机绑定");
    }

    @Override
    protected void initData() {
        // Only a "type" of exactly "WX" fills the WX post, which is the only one that takes an
        // openid. Any other value goes to the QQ post.
        if (getIntent().getStringExtra("type").equals("WX")) {
            wxLoginBindingPost.nickname = getIntent().getStringExtra("nickname");
            wxLoginBindingPost.headimgurl = getIntent().getStringExtra("icon");
            wxLoginBindingPost.openid = getIntent().getStringExtra("openid");
            wxLoginBindingPost.unionid = getIntent().getStringExtra("unionid");
        } else {
            qqLoginBindingPost.nickname = getIntent().getStringExtra("nickname");
            qqLoginBindingPost.icon = getIntent().getStringExtra("icon");
            qqLoginBindingPost.unionid = getIntent().getStringExtra("unionid");
        }
    }

    @OnClick({R.id.confirm_tv, R.id.forget_phone_getver, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skip:
                // The same "type" extra as in initData picks the post, which is sent with leap "1"
                // and without user_phone or yzm_code.
                if (getIntent().getStringExtra("type").equals("WX")) {
                    wxLoginBindingPost.leap = "1";
                    wxLoginBindingPost.execute();
                } else {
                    qqLoginBindingPost.leap = "1";
                    qqLoginBindingPost.execute();
                }
                break;
            case R.id.confirm_tv:
                // The checks run in order: empty phone, then empty code, then no code requested.
                // The first two show the field's own hint as the toast.
                if (mPhoneEt.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(mPhoneEt.getHint().toString().trim());
                } else if (mCodeEt.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(mCodeEt.getHint().toString().trim());
                } else if (!isForgetGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                } else {
                    // The same "type" extra as in initData picks which post gets the trimmed phone
                    // and code.
                    if (getIntent().getStringExtra("type").equals("WX")) {
                        wxLoginBindingPost.user_phone = mPhoneEt.getText().toString().trim();
                        wxLoginBindingPost.yzm_code = mCodeEt.getText().toString().trim();
                        wxLoginBindingPost.execute();
                    } else {
                        qqLoginBindingPost.user_phone = mPhoneEt.getText().toString().trim();
                        qqLoginBindingPost.yzm_code = mCodeEt.getText().toString().trim();
                        qqLoginBindingPost.execute();
                    }
                }
                break;
            case R.id.forget_phone_getver:
                // Sets the SMS template before each request for a code.
                memberGetCodePost.templateCode = "SMS_173136319";
                // If PhoneUtils.checkPhone rejects the trimmed number, no request is sent and a
                // toast asks for a valid phone.
                if (PhoneUtils.checkPhone(mPhoneEt.getText().toString().trim())) {
                    memberGetCodePost.user_phone = mPhoneEt.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                } else {
                    ToastUtils.showShort("请输入正确手机号码");
                }
                break;
        }
    }

    /**
     * Puts every value initData reads into the intent extras. The "type" extra must be present
     * because initData compares it directly.
     */
    public static void startActivity(Context context, String type, String nickname, String icon, String openid, String unionid) {
        context.startActivity(new Intent(context, BindingPhoneActivity.class).
                putExtra("type", type).
                putExtra("nickname", nickname).
                putExtra("icon", icon).
                putExtra("openid", openid).
                putExtra("unionid", unionid));
    }
}
