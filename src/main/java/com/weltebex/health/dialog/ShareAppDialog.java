/*
 * A bottom sheet that shares the app to QQ or WeChat through ShareSDK. initView builds one
 * Platform.ShareParams holding the app name and the fixed share link. Each button then overwrites
 * fields on that same object before handing it to the chosen platform, and every click, cancel
 * included, dismisses the dialog. Share results go to the listener from setPlatformActionListener,
 * which must be set before a share button is tapped.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.AppUtils;
import com.weltebex.health.R;

public class ShareAppDialog extends BaseDialog implements View.OnClickListener {

    private TextView cancel;
    private LinearLayout shark_qq, shark_wx;
    private Platform platform;
    private Platform.ShareParams sp;
    /**
     * Fixed title, description and link used by both share targets.
     */
    private String sharkTitle = "示例商城-采购医疗器械的专用app", sharkContent = "省心更省钱  让医疗器械采购更高效", sharkUrl = "https://shop.example/wap/appversion/index.html";
    private Context context;
    private PlatformActionListener platformActionListener;

    public ShareAppDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_shareapp);
        Window window = getWindow();
        //这里哦设置窗口dialog的位置
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    /**
     * Whatever is stored here, including null, is passed to the platform on the next share.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    private void initView() {
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        shark_wx = findViewById(R.id.shark_wx);
        shark_wx.setOnClickListener(this);
        shark_qq = findViewById(R.id.shark_qq);
        shark_qq.setOnClickListener(this);
        //设置分享内容
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setShareType(Platform.SHARE_WEBPAGE);// 设置分享的消息类型为网页
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setText(AppUtils.getAppName());
        sp.setUrl(sharkUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shark_qq: // QQ
                // The QQ branch switches the shared params to an image share with a remote image,
                // title link and site fields.
                sp.setShareType(Platform.SHARE_IMAGE);// 设置分享的消息类型为图片
                sp.setTitle(sharkTitle);
                sp.setTitleUrl(sharkUrl); // 标题的超链接
                sp.setText(sharkContent);
                sp.setImageUrl("https://shop.example/static/app/ic_logo.png");// 图片网络地址
                sp.setSite("发布分享的网站名称");
                sp.setSiteUrl("发布分享网站的地址");
                platform = ShareSDK.getPlatform(QQ.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行图文分享
                platform.share(sp);
                break;
            case R.id.shark_wx:
                // The WeChat branch keeps the current share type and attaches the bundled logo as
                // bitmap data instead of an image URL, decoding the bitmap on every tap.
                sp.setTitle(sharkTitle);
                sp.setText(sharkContent);
                sp.setTitleUrl("分享页面");
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                        R.mipmap.ic_logo);
                sp.setImageData(bitmap);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行图文分享
                platform.share(sp);
                break;
        }
        dismiss();
    }
}
