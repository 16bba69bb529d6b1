/*
 * Password reset screen with two taps handled in one method: the code button checks the phone
 * number and requests an SMS code, and confirm checks phone, code, that a code was obtained, and
 * the new password before sending the reset. The code callback starts the button's countdown and,
 * on code 1001, sets isForgetGetVer, which confirm requires. The reset callback shows the server
 * message and closes the page on 1001.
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
import com.weltebex.health.conn.ForgetPasswordPost;
import com.weltebex.health.conn.MemberGetCodePost;
import com.weltebex.health.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * 忘记密码页面：手机号、短信验证码、新密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.forget_phone_getver)
    AppGetVerification mForgetPhoneGetver;
    @BindView(R.id.new_password_et)
    EditText mNewPasswordEt;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;

    /**
     * 获取验证码返回 1001 后为 true，之后才可提交。
     */
    public boolean isForgetGetVer;

    //获取验证码
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<MemberGetCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MemberGetCodePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts for any response reaching onSuccess, whatever its code; only
            // 1001 unlocks submitting.
            mForgetPhoneGetver.startCountDown();
            if (info.code == 1001) {
                // Once set, nothing in this class clears the flag again.
                isForgetGetVer = true;
            }
        }
    });

    //忘记密码
    private ForgetPasswordPost forgetPasswordPost = new ForgetPasswordPost(new AsyCallBack<ForgetPasswordPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ForgetPasswordPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            ToastUtils.showShort(info.message);
            // Other codes keep the page open after showing the message.
            if (info.code == 1001) {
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
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        setTitleName("忘记密码");
    }

    @Override
    protected void initData() {

    }

    /**
     * Both buttons route here and are told apart by view id.
     */
    @OnClick({R.id.forget_phone_getver, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // 与注册页相同的顺序：手机号、验证码、是否已获取验证码、新密码
                if (mPhoneEt.getText().toString().equals("")) {
                    ToastUtils.showShort(mPhoneEt.getHint().toString());
                    return;
                }
                // Each request field is written as soon as its check passes, so an early return
                // can leave some set; the next full pass overwrites them all before execute.
                forgetPasswordPost.user_phone = mPhoneEt.getText().toString();
                // An empty code field is reported before the got-code flag: a tap with only the
                // phone filled asks for the code text first.
                if (mCodeEt.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (!isForgetGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                forgetPasswordPost.yzm_code = mCodeEt.getText().toString();
                // Only an empty string fails here, as with the phone field; spaces pass.
                if (mNewPasswordEt.getText().toString().equals("")) {
                    ToastUtils.showShort(mNewPasswordEt.getHint().toString());
                    return;
                }
                forgetPasswordPost.new_pwd = mNewPasswordEt.getText().toString();
                forgetPasswordPost.execute();
                break;
            case R.id.forget_phone_getver:
                memberGetCodePost.templateCode = "SMS_173136319";
                // The code request uses the trimmed number, while confirm sends the phone text
                // untrimmed.
                String phone = mPhoneEt.getText().toString().trim();
                // Only a number accepted by PhoneUtils.checkPhone is sent; otherwise nothing is
                // requested and the countdown does not start.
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
     * Opens the screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }
}
