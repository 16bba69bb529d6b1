/*
 * Feedback screen: initView builds a four-column type grid and a horizontal photo strip, initData
 * loads the types, and submit sends the chosen type's title, the content and the picked image
 * files. Choosing a type highlights its text view, clears the previous one and stores the type's
 * title for submit. Picked images come back through onActivityResult and are inserted before the
 * add button of the photo list, and the submit callback closes the page only on the success text.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltebex.health.R;
import com.weltebex.health.adapter.FeedTypeAdapter;
import com.weltebex.health.adapter.GoodEvaluateAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.conn.GetFeedTypePost;
import com.weltebex.health.conn.PostFeedBackCreate;
import com.weltebex.health.dialog.HeadDialog;
import com.weltebex.health.utils.GlideEngine;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面：选择反馈类型，填写内容，最多上传 3 张图片
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.feed_type_rv)
    RecyclerView mFeedTypeRv;
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.photo_rv)
    RecyclerView mPhotoRv;
    @BindView(R.id.submit_tv)
    TextView mSubmitTv;

    private FeedTypeAdapter feedTypeAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * Holds the loaded types for looking up a tapped type's title; replaced wholesale by each load
     * response.
     */
    private List<Item> feedTypes = new ArrayList<>();
    /**
     * 选中的反馈类型标题及其文字视图，未选时为 null。
     */
    private String feedTypeTitle;
    private TextView feedTypeTv;

    /**
     * Loaded once from initData; a failure only shows the toast and leaves feedTypes as the
     * initial empty list.
     */
    private GetFeedTypePost getFeedTypePost = new GetFeedTypePost(new AsyCallBack<GetFeedTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetFeedTypePost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            feedTypes = info.list;
            feedTypeAdapter.setList(info.list);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * 1001 时 TOAST 为“提交成功”，否则为服务端的 msg。
     */
    private PostFeedBackCreate postFeedBackCreate = new PostFeedBackCreate(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int what, String result) throws Exception {
            super.onSuccess(toast, what, result);
            ToastUtils.showShort(toast);
            // Success is detected by the exact toast text, so this literal must match the text the
            // request produces on code 1001.
            if ("提交成功".equals(toast)) {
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
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitleName("意见反馈");
        mFeedTypeRv.setLayoutManager(new GridLayoutManager(this, 4));
        feedTypeAdapter = new FeedTypeAdapter(this);
        feedTypeAdapter.setItemClickListener(new FeedTypeAdapter.onItemClickListener() {
            @Override
            public void OnItemClickListener(LinearLayout ll, TextView tv, String typeId) {
                // 只选一个：取消上一个的高亮
                if (feedTypeTv != null) {
                    // Resets the previous choice to a grey background and dark text.
                    feedTypeTv.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    feedTypeTv.setTextColor(Color.parseColor("#333333"));
                }
                tv.setBackgroundColor(getResources().getColor(R.color.blue_038));
                tv.setTextColor(Color.WHITE);
                feedTypeTv = tv;
                // Every item is cast to FeedTypeItem, so feedTypes must hold only that type; with
                // duplicate ids the last match wins, and if none matches, feedTypeTitle keeps its
                // previous value.
                for (Item item : feedTypes) {
                    if (((FeedTypeAdapter.FeedTypeItem) item).id.equals(typeId)) {
                        feedTypeTitle = ((FeedTypeAdapter.FeedTypeItem) item).title;
                    }
                }
            }
        });
        mFeedTypeRv.setAdapter(feedTypeAdapter);
        mPhotoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this);
        mPhotoRv.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        getFeedTypePost.execute();
    }

    @OnClick(R.id.submit_tv)
    public void onViewClicked() {
        // Checks run in order: a type must be chosen, then non-blank content; photos are optional
        // and may be an empty list.
        if (feedTypeTitle == null) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        // Trimmed only for the check: whitespace-only content is rejected, but the sent content
        // keeps its spaces.
        if (mContentEt.getText().toString().trim().equals("")) {
            ToastUtils.showShort(mContentEt.getHint().toString());
            return;
        }
        postFeedBackCreate.title = feedTypeTitle;
        postFeedBackCreate.content = mContentEt.getText().toString();
        // Collects the paths of picked images in list order; the add button contributes nothing.
        postFeedBackCreate.file = photoAdapter.files();
        postFeedBackCreate.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera both use CHOOSE_REQUEST, so both results land here; cancelled picks
        // are skipped by the RESULT_OK check.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Both pickers request compression, so the compressed path is preferred and the
                // real path is used only when no compressed file was made.
                photoAdapter.add(media.isCompressed() ? media.getCompressPath() : media.getRealPath());
            }
        }
    }

    /**
     * 图片列表：已选图片在前，添加按钮在最后；3 张时按钮被适配器的条数上限隐藏。
     */
    private class PhotoAdapter extends GoodEvaluateAdapter {

        PhotoAdapter(Context context) {
            super(context);
            // Starts with just the add button, so the list always ends with it and photos go
            // before it.
            list.add(new ButtonItem());
        }

        void add(String path) {
            PhoneItem item = new PhoneItem();
            item.path = path;
            // Inserts before the last slot, the button: [button] becomes [a, button], then [a, b,
            // button].
            list.add(list.size() - 1, item);
            notifyDataSetChanged();
        }

        List<File> files() {
            List<File> files = new ArrayList<>();
            for (Item item : list) {
                // Only photo items become files; the ButtonItem is skipped.
                if (item instanceof PhoneItem) {
                    files.add(new File(((PhoneItem) item).path));
                }
            }
            return files;
        }

        @Override
        public void onPhone() {
            // list.size() counts the button, so this is the number of free slots out of 3: with
            // one photo, size 2 gives max 2.
            final int max = 4 - list.size();
            new HeadDialog(FeedbackActivity.this) {
                @Override
                protected void onAlbum() {
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(max)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                protected void onCamera() {
                    PictureSelector.create(FeedbackActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }.show();
        }
    }

    /**
     * Opens the screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
