/*
 * Password change screen: a tap on confirm checks the three fields, copies them into the shared
 * request and executes it; the callback shows the server message and closes the page on code 1001.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.AmendPasswordPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 修改密码页面：原密码、新密码、确认新密码
 */
public class AmendActivity extends BaseActivity {

    @BindView(R.id.old_password_et)
    EditText mOldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText mNewPasswordEt;
    @BindView(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;

    /**
     * Created once per activity and reused for every tap; each tap overwrites its three fields
     * before execute.
     */
    private AmendPasswordPost amendPasswordPost = new AmendPasswordPost(new AsyCallBack<AmendPasswordPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, AmendPasswordPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            ToastUtils.showShort(info.message);
            // Any other code keeps the page open after showing the message.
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
        return R.layout.activity_amend;
    }

    @Override
    protected void initView() {
        setTitleName("修改密码");
    }

    /**
     * Nothing is loaded on open.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        // 空输入框以其提示文字作为提示，两次新密码是否一致由服务端判断
        for (EditText et : new EditText[]{mOldPasswordEt, mNewPasswordEt, mConfirmPasswordEt}) {
            // Checked in order old, new, confirm: with old filled and new empty, the new field's
            // hint is shown and the tap stops there. Only an empty string fails, so spaces pass.
            if (et.getText().toString().equals("")) {
                ToastUtils.showShort(et.getHint().toString());
                return;
            }
        }
        amendPasswordPost.old_pwd = mOldPasswordEt.getText().toString();
        amendPasswordPost.new_pwd = mNewPasswordEt.getText().toString();
        amendPasswordPost.confirm_new_pwd = mConfirmPasswordEt.getText().toString();
        amendPasswordPost.execute();
    }

    /**
     * Opens the screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AmendActivity.class));
    }
}
