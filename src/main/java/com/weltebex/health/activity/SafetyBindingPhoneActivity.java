/*
 * Lets the user bind a phone number by requesting an SMS code and then submitting the number
 * together with that code. Tapping the get-code view checks the number's format and sends
 * memberGetCodePost; its success handler starts the countdown and, on code 1001, sets
 * isForgetGetVer. Tapping confirm requires non-empty phone and code fields and that flag before it
 * sends safetyBindingPhonePost, whose 1001 reply closes the screen. Each request is one
 * field-holding object reused across taps, and its fields are overwritten before each execute.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.MemberGetCodePost;
import com.weltebex.health.conn.SafetyBindingPhonePost;
import com.weltebex.health.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class SafetyBindingPhoneActivity extends BaseActivity {


    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.close_rl)
    RelativeLayout mCloseRl;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.forget_phone_getver)
    AppGetVerification mForgetPhoneGetver;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;

    /**
     * Gate for the confirm button. It starts false and turns true only after a get-code reply with
     * code 1001. Nothing here sets it back to false, so one such reply unlocks confirm for the
     * rest of this screen's life.
     */
    public boolean isForgetGetVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<MemberGetCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberGetCodePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on any successful reply, while the unlock below needs code
            // 1001. For example, a reply with another code shows its message and restarts the
            // countdown, but confirm still answers with the get-code-first toast.
            mForgetPhoneGetver.startCountDown();
            if (info.code == 1001) {
                isForgetGetVer = true;
            }
        }
    });

    private SafetyBindingPhonePost safetyBindingPhonePost = new SafetyBindingPhonePost(new AsyCallBack<SafetyBindingPhonePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SafetyBindingPhonePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            // Only code 1001 closes the screen; with any other code the entered values stay in
            // place after the toast.
            if (info.code == 1001) {
                finish();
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
        return R.layout.activity_safety_binding_phone;

    }

    @Override
    protected void initView() {
        setTitleName("绑定手机号");

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.close_rl, R.id.confirm_tv, R.id.forget_phone_getver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_rl:
                mPhoneEt.setText("");
                break;
            case R.id.confirm_tv:
                // Checks run in order: phone, then code, then the unlock flag, and each failure
                // stops at its own toast. An empty field shows its own hint text as the message.
                // The phone format is checked only on the get-code tap, not here.
                if (mPhoneEt.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(mPhoneEt.getHint().toString().trim());
                } else if (mCodeEt.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(mCodeEt.getHint().toString().trim());
                } else {
                    if (!isForgetGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    safetyBindingPhonePost.user_phone = mPhoneEt.getText().toString().trim();
                    safetyBindingPhonePost.yzm_code = mCodeEt.getText().toString().trim();
                    safetyBindingPhonePost.execute();
                }
                break;
            case R.id.forget_phone_getver:
                // The template code is set on every tap, even when the number then fails the check
                // below.
                memberGetCodePost.templateCode = "SMS_173136319";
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
     * Starts this screen without any extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SafetyBindingPhoneActivity.class);
        context.startActivity(intent);
    }

}
