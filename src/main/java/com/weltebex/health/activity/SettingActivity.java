/*
 * Shows the settings screen. Each time the screen resumes it re-sends the settings request. A
 * reply with code 1001 fills the avatar through Glide and sets the nickname text. Taps on the
 * bound rows open the info, delivery address, account safety and feedback screens. The exit button
 * first asks for confirmation and then logs the user out.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.conn.SettingPost;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.jpush.JPushutils;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 类描述：设置界面
 *
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.photo_iv)
    QMUIRadiusImageView photoIv;//头像
    @BindView(R.id.information_rl)
    RelativeLayout informationRl;//个人信息
    @BindView(R.id.name_tv)
    TextView nameTv;//昵称
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;//收货地址
    @BindView(R.id.safety_ll)
    LinearLayout safetyLl;//账户安全
    @BindView(R.id.feedback_ll)
    LinearLayout feedbackLl;//意见反馈
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;//返回
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;//title
    @BindView(R.id.title_right_name)
    TextView titleRightName;//title-right
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;//titlelayout
    @BindView(R.id.exit_bt)
    Button exitBt;//退出登录按钮


    /**
     * Takes no extras, because the screen fetches everything it shows itself through settingPost
     * in onResume.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Created once with the activity and reused on every resume. Its callback writes into photoIv
     * and nameTv, so those fields must be bound before execute is first called.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only a 1001 code loads the avatar and the nickname, so a failed reply keeps the shown
            // name.
            if (info.code == 1001) {
                // The avatar value goes through ImageUrlUtil.changeUrl before loading. Error and
                // placeholder both use head2, so a slow or failing load shows the default head
                // instead of an empty circle.
                Glide.with(SettingActivity.this).
                        load(ImageUrlUtil.changeUrl(info.user_avatar)).
                        error(R.mipmap.head2).
                        placeholder(R.mipmap.head2).
                        into(photoIv);
                nameTv.setText(info.nickname);
            }
        }

        // Only forwards to super, so a failed request leaves the avatar and nickname as they were.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleName("设置");//标题
    }

    /**
     * Sending the request here instead of in initData means that coming back from any screen
     * opened below reloads the avatar and nickname.
     */
    @Override
    protected void onResume() {
        super.onResume();
        settingPost.execute();
    }

    /**
     * One handler serves every clickable id bound by SettingActivity_ViewBinding and dispatches on
     * the view id.
     */
    @OnClick({R.id.photo_iv, R.id.address_ll, R.id.exit_bt, R.id.feedback_ll, R.id.information_rl, R.id.safety_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.information_rl:
                //我的信息
                MyInfoActivity.startActivity(this);
                break;
            case R.id.address_ll:
                //收货地址
                DeliverySiteActivity.StartActivity(this);
                break;
            case R.id.safety_ll:
                //账户安全
                SafetyActivity.startActivity(this);
                break;
            case R.id.feedback_ll:
                //意见反馈
                FeedbackActivity.startActivity(this);
                break;
            case R.id.exit_bt:
                //退出登录
                new AffirmDialog(this, "确定退出当前用户吗？") {
                    @Override
                    public void onAffirm() {
                        // Overwrites the stored uid before the login screen starts, so the login
                        // screen never sees the old one.
                        BaseApplication.BasePreferences.saveAppUid("");
                        LoginActivity.startActivity(SettingActivity.this);
                        // Both push calls take this activity as their context, which is why
                        // finish() comes only after them.
                        JPushutils.cleanTags(SettingActivity.this);
                        JPushutils.deleteAlias(SettingActivity.this);
                        SettingActivity.this.finish();
                    }
                }.show();
                break;
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates; the ids bound in SettingActivity_ViewBinding
     * must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
