/*
 * A bottom sheet that shares caller-supplied content to QQ or WeChat through ShareSDK. The
 * constructor stores the link, image URL, title and text before calling initView, which needs the
 * link to build the single Platform.ShareParams. The QQ and WeChat buttons then fill that object
 * with the stored values and share it, and every click closes the dialog. Share results go to the
 * listener from setPlatformActionListener.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.AppUtils;
import com.weltebex.health.R;

public class ShareDialog extends BaseDialog implements View.OnClickListener{

    private ImageView cancel;
    private ImageView shark_qq,shark_wx;
    private Platform platform;
    private Platform.ShareParams sp;
    /**
     * The empty defaults are replaced by the constructor arguments before any use.
     */
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String content = "";
    private Context context;
    private PlatformActionListener platformActionListener;
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }
    public ShareDialog(Context context,String url,String imageUrl,String title,String content){
        super(context);
        this.context =context;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
        setContentView(R.layout.dialog_share);
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView(){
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
        // The link is set once here, and the QQ branch also uses it as the title link.
        sp.setUrl(url);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shark_qq: // QQ
                // QQ gets an image-type share carrying the title link, remote image, title and
                // text.
                sp.setShareType(Platform.SHARE_IMAGE);// 设置分享的消息类型为图片
                sp.setTitleUrl(url); // 标题的超链接
                sp.setImageUrl(imageUrl);// 图片网络地址
                sp.setTitle(title);
                sp.setText(content);
                platform = ShareSDK.getPlatform(QQ.NAME);
                platform.setPlatformActionListener(platformActionListener);
                platform.share(sp);
                // Writes the image URL to the debug log after the share call.
                Log.d("dsadadasdasd", imageUrl);

                break;
                case R.id.shark_wx:

                    // WeChat reuses the params with the current share type, so it stays a webpage
                    // share unless an earlier QQ tap on this instance set the image type.
                    sp.setTitle(title);
                    sp.setText(content);
                    sp.setImageUrl(imageUrl);
                    platform = ShareSDK.getPlatform(Wechat.NAME);
                    platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                    // 执行图文分享
                    platform.share(sp);
                break;
        }
        dismiss();
    }
}
