/*
 * Edits one text field of the profile, either nickname or real name, chosen by the "title" extra.
 * The title picks the server field name and the input hint, and the "content" extra prefills the
 * input. Save sends the text through profileModifyPost and closes the screen on a 1001 reply.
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
import com.weltebex.health.conn.ProfileModifyPost;
import com.fenrilio.helper.http.AsyCallBack;

public class MyInfoAmendActivity extends BaseActivity {
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.amend_et)
    EditText amendEt;
    /**
     * Finishing on success returns to the profile screen, which refetches its data when it
     * resumes.
     */
    private ProfileModifyPost profileModifyPost = new ProfileModifyPost(new AsyCallBack<ProfileModifyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfileModifyPost.Info backData) throws Exception {
            super.onSuccess(toast, type, backData);
            ToastUtils.showShort(toast);
            if (backData.code == 1001) {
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
        return R.layout.activity_my_info_amend;
    }

    @Override
    protected void initView() {
        setTitleName(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Only these two exact titles set modify_name; any other title leaves it unset and keeps
        // the default hint.
        if (getIntent().getStringExtra("title").equals("更改昵称")) {
            amendEt.setHint("请输入昵称");
            profileModifyPost.modify_name = "nickname";
        } else if (getIntent().getStringExtra("title").equals("更改姓名")) {
            amendEt.setHint("请输入姓名");
            profileModifyPost.modify_name = "true_name";
        }
        amendEt.setText(getIntent().getStringExtra("content"));
    }

    public static void startActivity(Context context, String title, String content) {
        context.startActivity(new Intent(context, MyInfoAmendActivity.class)
                .putExtra("title", title)
                .putExtra("content", content));
    }

    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        // Empty input is not sent; the hint is shown as a toast instead, e.g. 请输入昵称.
        if (!amendEt.getText().toString().isEmpty()) {
            profileModifyPost.modify_value = amendEt.getText().toString();
            profileModifyPost.execute();
        } else {
            ToastUtils.showShort(amendEt.getHint().toString());
        }
    }
}
