/*
 * Drives the personal page: it loads the user's profile and order counters through MyPost and
 * opens the matching screen for each tapped entry. A request is sent whenever the page becomes
 * visible and on every resume, in both cases only when a user id is stored. The callback writes
 * the avatar, masked phone, counter badges, message badge and member label into the bound views.
 * onViewClicked maps each clickable id to an activity launch, an order list filter or the share
 * dialog.
 */
package com.weltebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.weltebex.health.R;
import com.weltebex.health.activity.BalanceActivity;
import com.weltebex.health.activity.CouponActivity;
import com.weltebex.health.activity.FeedbackActivity;
import com.weltebex.health.activity.HelpListActivity;
import com.weltebex.health.activity.InfoCentreActivity;
import com.weltebex.health.activity.InvoiceListActivity;
import com.weltebex.health.activity.MyCollectActivity;
import com.weltebex.health.activity.MyInfoActivity;
import com.weltebex.health.activity.MyOrderActivity;
import com.weltebex.health.activity.SafetyActivity;
import com.weltebex.health.activity.SaleRecordListActivity;
import com.weltebex.health.activity.SettingActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.conn.MyPost;
import com.weltebex.health.dialog.ShareAppDialog;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;

public class MyFragment extends BaseFragment {

    @BindView(R.id.photo_iv)
    QMUIRadiusImageView photoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.dj_tv)
    TextView dj_tv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.order_one_ll)
    LinearLayout orderOneLl;
    @BindView(R.id.order_two_ll)
    LinearLayout orderTwoLl;
    @BindView(R.id.order_three_ll)
    LinearLayout orderThreeLl;
    @BindView(R.id.order_four_ll)
    LinearLayout orderFourLl;
    @BindView(R.id.check_tv)
    TextView check_tv;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.four_tv)
    TextView fourTv;
    @BindView(R.id.wdye_ll)
    LinearLayout wdyeLl;
    @BindView(R.id.wdxx_tv)
    TextView wdxx_tv;
    @BindView(R.id.yhj_ll)
    LinearLayout yhjLl;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.wdsc_ll)
    LinearLayout wdscLl;
    @BindView(R.id.zhaq_ll)
    LinearLayout zhaqLl;
    @BindView(R.id.fpxx_ll)
    LinearLayout fpxxLl;
    @BindView(R.id.bzzx_ll)
    LinearLayout bzzxLl;
    @BindView(R.id.yjfk_ll)
    LinearLayout yjfkLl;
    @BindView(R.id.setting_iv)
    ImageView settingIv;
    @BindView(R.id.wdxx_Rl)
    RelativeLayout wdxxRl;

    /**
     * One request object is reused for every refresh, and its callback writes straight into the
     * bound views declared above.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only the avatar load depends on code 1001; the phone, counters and level below are
            // applied for any response that reaches onSuccess. The same head2 image is shown while
            // loading and when the load fails.
            if (info.code == 1001) {

                Glide.with(getActivity())
                        .load(ImageUrlUtil.changeUrl(info.user_avatar))
                        .error(R.mipmap.head2)
                        .placeholder(R.mipmap.head2)
                        .into(photoIv);
            }

            /**
             *   1). 手机号前3后4显示
             */
            if (info.user_phone.length() == 11) {
                // An 11-character phone keeps its first three and last four characters, so
                // "12345678901" becomes "123****8901". A phone of any other length is shown
                // unchanged.
                nameTv.setText(info.user_phone.substring(0,3)+"****"+info.user_phone.substring(info.user_phone.length()-4));
            }else {
                nameTv.setText(info.user_phone);
            }
            /**
             *   2). 0不显示
             */
            if (info.wait_pay.equals("0")) {
                // Each counter is a string compared exactly with "0". A value of "0" hides its
                // badge, and any other value, such as "3", makes the badge visible with that text.
                // Badge visibility therefore always follows the latest response.
                oneTv.setVisibility(View.GONE);
            } else {
                oneTv.setVisibility(View.VISIBLE);
                oneTv.setText(info.wait_pay);
            }

            if (info.wait_ship.equals("0")) {
                twoTv.setVisibility(View.GONE);
            } else {
                twoTv.setVisibility(View.VISIBLE);
                twoTv.setText(info.wait_ship);
            }

            if (info.wait_receive.equals("0")) {
                threeTv.setVisibility(View.GONE);
            } else {
                threeTv.setVisibility(View.VISIBLE);
                threeTv.setText(info.wait_receive);
            }

            if (info.after_sale.equals("0")) {
                fourTv.setVisibility(View.GONE);
            } else {
                fourTv.setVisibility(View.VISIBLE);
                fourTv.setText(info.after_sale);
            }

            // The unread message count follows the same rule for the wdxx_tv badge.
            if (info.message_count.equals("0")) {
                wdxx_tv.setVisibility(View.GONE);
            } else {
                wdxx_tv.setVisibility(View.VISIBLE);
                wdxx_tv.setText(info.message_count);
            }

            // Only a level of "1" gets the VIP label; every other value gets the regular member
            // label.
            if (info.user_level.equals("1")) {
                dj_tv.setText("VIP会员");
            } else {
                dj_tv.setText("普通会员");
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            // Failures go only to the base callback, so the views keep whatever the last
            // successful response set.
            super.onFail(error, type);
        }
    });


    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);

        // Refetches each time the page becomes visible. With no stored user id nothing is
        // requested, and the views keep their current content.
        if (isVisibleToUser) {
            if (!BaseApplication.BasePreferences.readAppUid().equals("")) {
                myPost.execute(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also refetches on every resume, so counters changed on a screen opened from here are
        // reloaded on return.
        if (!BaseApplication.BasePreferences.readAppUid().equals("")) {
            myPost.execute(false);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }


    /**
     * user_rl has no bound field but is listed, so binding needs that id to exist in the layout. A
     * tap on any listed id lands in the switch below.
     */
    @OnClick({R.id.order_ll, R.id.order_one_ll, R.id.order_three_ll, R.id.order_two_ll, R.id.order_four_ll, R.id.wdsc_ll, R.id.zhaq_ll, R.id.wdye_ll, R.id.wdxx_Rl, R.id.user_rl,
            R.id.yhj_ll, R.id.fpxx_ll, R.id.check_tv, R.id.bzzx_ll, R.id.yjfk_ll, R.id.setting_iv,R.id.share_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_tv:
                // The check entry and the user_rl row both open the profile screen.
                MyInfoActivity.startActivity(getContext());
                break;

            case R.id.order_ll:     //全部订单
                // MyOrderActivity receives a status string: an empty one for the full list, or
                // "0", "3" or "1" for the three order rows below. The after-sales row opens its
                // own activity and passes no status.
                MyOrderActivity.startActivity(getContext(), "");
                break;
            case R.id.order_one_ll: //待支付
                MyOrderActivity.startActivity(getContext(), "0");
                break;
            case R.id.order_three_ll://待收货
                MyOrderActivity.startActivity(getContext(), "3");
                break;
            case R.id.order_two_ll://待发货
                MyOrderActivity.startActivity(getContext(), "1");
                break;
            case R.id.order_four_ll://售后
                SaleRecordListActivity.startActivity(getContext());
                break;

            case R.id.wdsc_ll:      //我的收藏
                MyCollectActivity.startActivity(getContext());
                break;
            case R.id.zhaq_ll:      //账号安全
                SafetyActivity.startActivity(getContext());
                break;
            case R.id.fpxx_ll:      //发票信息
                InvoiceListActivity.StartActivity(getContext());
                break;
            case R.id.yjfk_ll:      //意见反馈
                FeedbackActivity.startActivity(getContext());
                break;

            case R.id.share_ll:      //分享APP
                // The listener attached here reports each share outcome (success, error or cancel)
                // with its own toast.
                ShareAppDialog shareAppDialog = new ShareAppDialog(getActivity());
                shareAppDialog.show();
                shareAppDialog.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap){
                        UtilToast.show("分享成功");
                    }
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        UtilToast.show("分享失败");
                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                        UtilToast.show("取消分享");
                    }
                });

                break;

            case R.id.wdye_ll:      //我的余额
                BalanceActivity.startActivity(getContext());
                break;

            case R.id.yhj_ll:       //优惠券
                CouponActivity.startActivity(getContext());
                break;

            case R.id.bzzx_ll:    //帮助中心
                HelpListActivity.startActivity(getContext());
                break;

            case R.id.wdxx_Rl:       //我的消息
                InfoCentreActivity.startActivity(getContext());
                break;
            case R.id.user_rl:      //用户信息
                MyInfoActivity.startActivity(getContext());
                break;

            case R.id.setting_iv://设置
                SettingActivity.startActivity(getContext());
                break;
        }
    }



    private void showShare() {
        // Builds a one-key share panel with fixed title, text, image, link, comment and site
        // fields, then shows it over the host activity.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("标题");
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我是分享文本");
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl("http://sharesdk.cn");
        oks.setComment("我是测试评论文本");
        oks.setSite("ShareSDK");
        oks.setSiteUrl("http://sharesdk.cn");
        // 启动分享GUI
        oks.show(getActivity());
    }


}
