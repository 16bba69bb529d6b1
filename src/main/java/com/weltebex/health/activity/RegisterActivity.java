/*
 * Registers a user with a phone number, an SMS verification code and a password. Tapping the
 * verification view checks the phone with PhoneUtils and sends MemberGetCodePost; a 1001 reply
 * sets isRegisterGetVer, which the register button requires. The register button checks the inputs
 * in a fixed order, copying each into RegisterPost as it passes, then requires the agreement
 * toggle before executing. Success clears the inputs and opens LoginActivity; back posts a
 * LoginEvent and finishes.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.RegisterBean;
import com.weltebex.health.conn.MemberGetCodePost;
import com.weltebex.health.conn.RegisterPost;
import com.weltebex.health.event.LoginEvent;
import com.weltebex.health.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Set only by a code-1001 reply to the code request; nothing here sets it back to false.
     */
    public boolean isRegisterGetVer;//是否通过获取验证码
    /**
     * Flipped by each tap on register_agreement_ll, and the icon is swapped in the same step so
     * the two always match.
     */
    public boolean isRegisterAgreement = false;//是否勾选注册协议
    @BindView(R.id.register_bt)
    TextView registerBt;
    @BindView(R.id.register_phone_tv)
    EditText registerPhoneTv;
    @BindView(R.id.register_yzm_tv)
    EditText registerYzmTv;
    @BindView(R.id.register_password_tv)
    EditText registerPasswordTv;
    @BindView(R.id.register_agreement_iv)
    ImageView registerAgreementIv;
    @BindView(R.id.register_agreement_tv)
    TextView registerAgreementTv;
    @BindView(R.id.register_agreement_ll)
    LinearLayout registerAgreementLl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;


    /**
     * The reply's message is shown and the countdown starts on every successful reply, whatever
     * the code; only 1001 unlocks registration.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<MemberGetCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberGetCodePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mLoginPhoneGetver.startCountDown();
            if (info.code == 1001) {
                isRegisterGetVer = true;
            }
        }
    });
    /**
     * Always shows the server message. On 1001 the three inputs are emptied and LoginActivity is
     * opened, while this activity stays open.
     */
    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterBean>() {
        @Override
        public void onSuccess(String toast, int type, RegisterBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            ToastUtils.showShort(bean.getMsg());
            if (bean.getCode() == 1001) {
                registerPhoneTv.setText("");
                registerYzmTv.setText("");
                registerPasswordTv.setText("");
                LoginActivity.startActivity(RegisterActivity.this);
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
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.register_agreement_ll, R.id.back_rl, R.id.login_phone_getver, R.id.register_agreement_tv, R.id.register_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_bt://注册
                // Checks run in this order: phone, code, code requested, password, agreement. The
                // first failing check shows its message and returns, so the request is sent only
                // when all pass. An empty phone shows that field's hint as the message.
                if (registerPhoneTv.getText().toString() == null || registerPhoneTv.getText().toString().equals("")) {
                    ToastUtils.showShort(registerPhoneTv.getHint().toString());
                    return;
                }
                // Values are copied into registerPost as each check passes, so an early return can
                // leave some set; the next tap overwrites them.
                registerPost.user_phone = registerPhoneTv.getText().toString().trim();
                if (registerYzmTv.getText().toString() == null || registerYzmTv.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // A typed code is not enough: a code request must have returned 1001 earlier in
                // this activity's lifetime.
                if (!isRegisterGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                registerPost.yzm_code = registerYzmTv.getText().toString();

                if (registerPasswordTv.getText().toString() == null || registerPasswordTv.getText().toString().equals("")) {
                    ToastUtils.showShort(registerPasswordTv.getHint().toString());
                    return;
                }
                registerPost.pwd = registerPasswordTv.getText().toString();

                if (!isRegisterAgreement) {
                    ToastUtils.showShort("请先阅读并同意《用户注册协议》");
                    return;
                }
                registerPost.execute();
                break;
            case R.id.register_agreement_ll://是否勾选注册协议

                // For example, from false one tap gives true and the ticked icon, and a second tap
                // returns to false and the unticked icon.
                if (isRegisterAgreement) {
                    isRegisterAgreement = false;
                    registerAgreementIv.setBackgroundResource(R.mipmap.ic_login_gou_false);
                } else {
                    isRegisterAgreement = true;
                    registerAgreementIv.setBackgroundResource(R.mipmap.ic_login_gou_true);
                }

                break;
            case R.id.register_agreement_tv://用户注册协议
                RegisterAgreementActivity.startActivity(this, "用户注册协议");
                break;
            case R.id.back_rl://返回
                // The LoginEvent is posted before finish, so subscribers learn that the user left
                // registration.
                EventBus.getDefault().post(new LoginEvent());
                finish();
                break;
            case R.id.login_phone_getver://获取验证码
                // The template code is set on every tap, before the phone check.
                memberGetCodePost.templateCode = "SMS_173136319";
                // The phone is trimmed before checkPhone, so surrounding spaces do not fail the
                // check; the register step sends the same trimmed number.
                String phone = registerPhoneTv.getText().toString().trim();
                if (PhoneUtils.checkPhone(phone)) {
                    memberGetCodePost.user_phone = phone;
                    memberGetCodePost.execute(context, true);
                } else {
                    ToastUtils.showShort("请输入正确手机号码");
                }
                break;
        }
    }


    /**
     * Starts the screen with no extras; every value comes from user input.
     */
    public static void startActivity(Context context) {

        context.startActivity(new Intent(context, RegisterActivity.class));

    }
}
