/*
 * Collects a title and a mobile number for a purchase request and sends them through BuyGoodsPost.
 * The confirm click checks both fields in order, copies each valid value onto the shared post
 * object and only then executes it. The callback toasts the server message and closes the screen
 * when the response code is 1001. Other screens open it through startActivity.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.BuyGoodsPost;
import com.weltebex.health.utils.ToastUtil;
import com.weltebex.health.utils.Validator;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuyActivity extends BaseActivity {

    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * Created once per activity. Each confirm overwrites title and mobile before executing, so a
     * retry sends the current input.
     */
    private BuyGoodsPost buyGoodsPost = new BuyGoodsPost(new AsyCallBack<BuyGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BuyGoodsPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            // Any other code leaves the screen open with only the toast shown, so the user can
            // edit the fields and retry.
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BuyActivity.class));
    }

    @Override
    protected void initView() {
        setTitleName("我要求购");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }


    @OnClick({R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // An empty title shows the field's own hint as the message and stops before
                // anything is sent.
                if (titleEt.getText().toString().equals("")) {
                    ToastUtils.showShort(titleEt.getHint().toString());
                    return;
                }
                buyGoodsPost.title = titleEt.getText().toString();

                // The phone goes through two checks: empty first, then Validator.isMobile. Either
                // failure toasts and returns, so execute is reached only when both fields are
                // filled.
                if (phoneEt.getText().toString().equals("")) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                } else if (!Validator.isMobile(phoneEt.getText().toString())) {
                    isPhoneNumber(phoneEt.getText().toString());
                    ToastUtil.show(this, "手机号码格式错误");
                    return;
                }
                buyGoodsPost.mobile = phoneEt.getText().toString();

                buyGoodsPost.execute(this);
                break;
        }
    }

    //正则表达式判断电话号码
    public static boolean isPhoneNumber(String pstring) {
        // Returns false for null or empty text, for any length other than 11, and for any
        // non-digit character; only then is the prefix pattern tried. Example: "12345" fails on
        // length without compiling the pattern.
        if (TextUtils.isEmpty(pstring))
            return false;
        else {
            if (pstring.length() == 11) {
                int i = 0;
                for (i = 0; i < 11; i++) {
                    if (!PhoneNumberUtils.isISODigit(pstring.charAt(i))) {
                        return false;
                    }
                }
                // The pattern allows only some 3-digit prefixes (134 not followed by 9), then
                // requires exactly 8 more digits.
                String str = "^((13[^4,\\D])|(134(?=[^9,\\D]))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$";
                Pattern p = Pattern.compile(str);
                Matcher m = p.matcher(pstring);
                return m.matches();
            } else {
                return false;
            }
        }

    }
}
