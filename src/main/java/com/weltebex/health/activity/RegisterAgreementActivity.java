/*
 * Shows an agreement text loaded from the server. startActivity puts the caller's string into the
 * "goods_name" extra, initView makes that extra the screen title, and initData runs
 * registerAgreementPost, whose success callback renders the returned content as rich text into the
 * one bound TextView.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.RegisterAgreementPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.zzhoujay.richtext.RichText;

public class RegisterAgreementActivity extends BaseActivity {

    @BindView(R.id.fragment_my_item_text)
    TextView fragmentMyItemText;

    private String agreementContent;

    /**
     * The callback runs after initData's execute; any exception while rendering is caught and
     * printed, and the TextView keeps what it showed before.
     */
    private RegisterAgreementPost registerAgreementPost = new RegisterAgreementPost(new AsyCallBack<RegisterAgreementPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, RegisterAgreementPost.Info info) throws Exception {
            try {
                agreementContent = info.content;
                // The cache directory is set up before RichText.from builds the render.
                RichText.initCacheDir(RegisterAgreementActivity.this);
                RichText.from(agreementContent)
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(fragmentMyItemText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_agreement;
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("goods_name"));
    }

    @Override
    protected void initData() {
        registerAgreementPost.execute();
    }

    public static void startActivity(Context context, String goods_name) {
        context.startActivity(new Intent(context, RegisterAgreementActivity.class).putExtra("goods_name", goods_name));
    }
}
