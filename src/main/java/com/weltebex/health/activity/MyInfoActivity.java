/*
 * Shows and edits the user's profile: avatar, nickname, balance, real name, sex and phone.
 * myInfoPost fetches the profile in initData and on every resume, and its callback fills the text
 * views. Name and nickname taps open MyInfoAmendActivity with the current text. Sex is chosen in
 * an OptionPicker and saved through profileModifyPost, which refetches the profile on a 1001
 * reply. A new avatar is chosen with PictureSelector, comes back through onActivityResult, and is
 * sent by uploadPhotoPost.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.MyInfoPost;
import com.weltebex.health.conn.ProfileModifyPost;
import com.weltebex.health.conn.UploadPhotoPost;
import com.weltebex.health.dialog.HeadDialog;
import com.weltebex.health.utils.GlideEngine;
import com.weltebex.health.utils.ImageUrlUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.photo_iv)
    QMUIRadiusImageView photoIv;
    @BindView(R.id.photo_ll)
    LinearLayout photoLl;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.nickname_ll)
    LinearLayout nicknameLl;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balance_ll)
    LinearLayout balanceLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex_ll)
    LinearLayout sexLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;
    /**
     * Built on the first sex-row tap and reused for later taps.
     */
    private OptionPicker picker;
    /**
     * Labels handed to the picker; onOptionPicked maps the chosen label back to a sex code.
     */
    public List<String> items = new ArrayList<>();

    /**
     * Upload callback only shows the server's toast; it does not refetch the profile itself.
     */
    private UploadPhotoPost uploadPhotoPost = new UploadPhotoPost(new AsyCallBack<UploadPhotoPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, UploadPhotoPost.Info backData) throws Exception {
            super.onSuccess(toast, type, backData);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }
    });

    private MyInfoPost myInfoPost = new MyInfoPost(new AsyCallBack<MyInfoPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, MyInfoPost.Info backData) throws Exception {
            super.onSuccess(toast, type, backData);
            if (backData.code == 1001) {
                // The avatar path goes through ImageUrlUtil.changeUrl before loading; head2 shows
                // while loading and when loading fails.
                Glide.with(MyInfoActivity.this)
                        .load(ImageUrlUtil.changeUrl(backData.user_avatar))
                        .error(R.mipmap.head2)
                        .placeholder(R.mipmap.head2)
                        .into(photoIv);
                Log.d("RZJ", backData.user_avatar);
                nicknameTv.setText(backData.nickname);
                balanceTv.setText(backData.money);
                nameTv.setText(backData.true_name);
                phoneTv.setText(backData.user_phone);
                // Server sex codes map to labels, e.g. "2" shows 女; any other value leaves the
                // previous text in place.
                if (backData.user_sex.equals("0")) {
                    sexTv.setText("保密");
                } else if (backData.user_sex.equals("1")) {
                    sexTv.setText("男");
                } else if (backData.user_sex.equals("2")) {
                    sexTv.setText("女");
                }
            }
        }

        // A failed profile fetch shows no toast and keeps whatever the views already show.
        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    /**
     * Shared by the sex picker; on 1001 it refetches the profile so sexTv shows the saved choice.
     */
    private ProfileModifyPost profileModifyPost = new ProfileModifyPost(new AsyCallBack<ProfileModifyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfileModifyPost.Info backData) throws Exception {
            super.onSuccess(toast, type, backData);
            ToastUtils.showShort(toast);
            if (backData.code == 1001) {
                myInfoPost.execute();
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
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        setTitleName("个人资料");
    }

    @Override
    protected void initData() {
        myInfoPost.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here makes name or nickname edits saved in MyInfoAmendActivity appear once
        // the user comes back.
        myInfoPost.execute();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    @OnClick({R.id.balance_ll, R.id.name_ll, R.id.nickname_ll, R.id.password_ll, R.id.photo_ll, R.id.sex_ll, R.id.phone_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.balance_ll:
                BalanceActivity.startActivity(this);
                break;
            case R.id.name_ll:
                // The title string is what MyInfoAmendActivity compares to choose the field, so it
                // must match exactly; the current text is passed in to prefill the input.
                MyInfoAmendActivity.startActivity(this, "更改姓名", nameTv.getText().toString());
                break;
            case R.id.nickname_ll:
                MyInfoAmendActivity.startActivity(this, "更改昵称", nicknameTv.getText().toString());
                break;
            case R.id.password_ll:
                AmendActivity.startActivity(this);
                break;
            case R.id.photo_ll:
                // Gallery and camera both request CHOOSE_REQUEST, which onActivityResult uses to pick
                // up the single cropped and compressed image.
                new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        PictureSelector.create(MyInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .enableCrop(true)
                                .compress(true)
                                .circleDimmedLayer(true)
                                .compressQuality(10)
                                .cutOutQuality(10)
                                .minimumCompressSize(500)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    protected void onCamera() {
                        PictureSelector.create(MyInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .enableCrop(true)
                                .circleDimmedLayer(true)
                                .compress(true)
                                .compressQuality(10)
                                .cutOutQuality(10)
                                .minimumCompressSize(500)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }.show();
                break;
            case R.id.sex_ll:
                // Reuses the picker after the first time, so its settings and listener are built
                // only once.
                if (picker != null) {
                    picker.show();
                } else {
                    SexDialog();
                }
                break;
        }
    }

    /**
     * Runs only while picker is null, so the three labels are added to items just once.
     */
    private void SexDialog() {
        items.add("保密");
        items.add("男");
        items.add("女");
        picker = new OptionPicker(MyInfoActivity.this, items);
        picker.setTitleText("选择性别");
        picker.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        picker.setTopLineColor(getResources().getColor(R.color.f3));
        picker.setTopBackgroundColor(getResources().getColor(R.color.f3));
        picker.setTopHeight(40);
        picker.setHeight(650);
        // A later call sets cycling to disabled, and that later value is the one that applies.
        picker.setCycleDisable(false);
        picker.setDividerColor(getResources().getColor(R.color.blue_038));
        picker.setSubmitTextColor(getResources().getColor(R.color.blue_038));
        picker.setCancelTextColor(getResources().getColor(R.color.s99));
        picker.setTextColor(getResources().getColor(R.color.s99));
        picker.setLabelTextColor(getResources().getColor(R.color.s20));
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        picker.setShadowColor(Color.WHITE, 40);
        // Always preselects the second label, 男, whatever the user's current sex is.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Turns the label back into the server code, e.g. 保密 becomes "0".
                if (item.equals("保密")) {
                    profileModifyPost.modify_value = "0";
                } else if (item.equals("男")) {
                    profileModifyPost.modify_value = "1";
                } else if (item.equals("女")) {
                    profileModifyPost.modify_value = "2";
                }
                // Field name and value must both be set before execute, because the request reads
                // them from the post.
                profileModifyPost.modify_name = "user_sex";
                profileModifyPost.execute();
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is read, since maxSelectNum(1) allows one image. The
                // compressed path is used because both pickers enable compress.
                uploadPhotoPost.file = new File(mSelectList.get(0).getCompressPath());
                uploadPhotoPost.execute();
            }
        }
    }
}
