/*
 * Lets a user apply to return or exchange an order item. initData sends the order id from the "id"
 * extra as returnInfoPost.union_no, and a 1001 reply fills the image, name, price and count.
 * Tapping the reason or handling field opens an OptionPicker through dialog, which writes the
 * picked text into that field and a one-based index into returnCommitPost. Commit needs both
 * fields to show text, then sends the description and the same order id along with those indexes.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.bean.ReturnInfoBean;
import com.weltebex.health.conn.ReturnCommitPost;
import com.weltebex.health.conn.ReturnInfoPost;
import com.weltebex.health.utils.ImageUrlUtil;
import com.weltebex.health.view.SnImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ReturnActivity extends BaseActivity {

    @BindView(R.id.good_image)
    SnImageView good_image;
    @BindView(R.id.good_name_tv)
    TextView good_name_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.yy_tv)
    TextView yy_tv;
    @BindView(R.id.fs_tv)
    TextView fs_tv;
    @BindView(R.id.sm_tv)
    TextView sm_tv;
    @BindView(R.id.commit_tv)
    TextView commit_tv;

    /**
     * Holds the most recent picker; each dialog call replaces it with a new one.
     */
    private OptionPicker picker;

    /**
     * 获取售后申请信息
     */
    private ReturnInfoPost returnInfoPost = new ReturnInfoPost(new AsyCallBack<ReturnInfoBean>() {

        @Override
        public void onSuccess(String toast, int type, ReturnInfoBean returnInfoBean) throws Exception {
            super.onSuccess(toast, type, returnInfoBean);
            // Only code 1001 fills the views; any other code leaves them unchanged and shows no
            // message.
            if (returnInfoBean.getCode() == 1001) {
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(returnInfoBean.getData().getOrder_img()), good_image);
                good_name_tv.setText(returnInfoBean.getData().getOrder_name());
                // Price gets a yuan sign and count an x in front, e.g. price 99 and count 2 show
                // as ￥99 and x2.
                price_tv.setText("￥" + returnInfoBean.getData().getOrder_price());
                number_tv.setText("x" + returnInfoBean.getData().getOrder_count());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    private ReturnCommitPost returnCommitPost = new ReturnCommitPost(new AsyCallBack<ReturnCommitPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ReturnCommitPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                // On a 1001 reply MainActivity is passed to
                // BaseApplication.INSTANCE.retainActivity; the toast above shows for every reply
                // code.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    public static void startActivity(Context context, String order_id) {
        context.startActivity(new Intent(context, ReturnActivity.class).putExtra("id", order_id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    protected void initView() {
        setTitleName("申请退货");
    }

    @Override
    protected void initData() {
        // The same extra is read again at commit time, so both requests name the same order.
        returnInfoPost.union_no = getIntent().getStringExtra("id");
        returnInfoPost.execute();
    }

    /**
     * All three clickable views route here; the binding class attaches this method to yy_tv, fs_tv
     * and commit_tv.
     */
    @OnClick({R.id.yy_tv, R.id.fs_tv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yy_tv:
                List<String> reasonList = new ArrayList<>();

                reasonList.add("买/卖双方协商一致");
                reasonList.add("未收到货");
                reasonList.add("其他");

                // Category 1 writes the chosen reason's index into th_cause.
                dialog("退款原因", reasonList, yy_tv, 1);

                break;
            case R.id.fs_tv:

                List<String> typeList = new ArrayList<>();

                typeList.add("我要退货");
                typeList.add("我要换货");

                // Category 2 writes the chosen handling mode's index into th_type.
                dialog("处理方式", typeList, fs_tv, 2);

                break;
            case R.id.commit_tv:
                // Empty text counts as not yet picked; the picker listener sets the text and the
                // matching index together.
                if (yy_tv.getText().toString().equals("")) {
                    ToastUtils.showShort("请选择退款原因");
                    return;
                }

                if (fs_tv.getText().toString().equals("")) {
                    ToastUtils.showShort("请选择处理方式");
                    return;
                }

                // Only th_msg and union_no are filled here; th_cause and th_type stay as the last
                // picks left them.
                returnCommitPost.th_msg = sm_tv.getText().toString();
                returnCommitPost.union_no = getIntent().getStringExtra("id");
                returnCommitPost.execute();

                break;
        }
    }

    /**
     * Builds and shows a single-column picker over list. category chooses which returnCommitPost
     * field receives the choice: 1 means th_cause, any other value th_type.
     */
    private void dialog(String title, List<String> list, TextView textView, int category) {

        picker = new OptionPicker(this, list);
        picker.setTitleText(title);
        picker.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picker.setTopLineColor(getResources().getColor(R.color.f3));
        picker.setTopBackgroundColor(getResources().getColor(R.color.f3));
        picker.setTopHeight(40);
        picker.setHeight(650);
        picker.setCycleDisable(false);
        picker.setDividerColor(getResources().getColor(R.color.gray_eeeeee));
        picker.setSubmitTextColor(getResources().getColor(R.color.blue_038));
        picker.setCancelTextColor(getResources().getColor(R.color.s99));
        picker.setTextColor(getResources().getColor(R.color.s99));
        picker.setLabelTextColor(getResources().getColor(R.color.black_1e2138));
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(Color.WHITE, 40);
        // Opens with the second item highlighted, e.g. 未收到货 for the reason list or 我要换货 for the
        // handling list.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                textView.setText(item);

                // Picker index is zero-based and the stored value one-based: choosing 其他 at index
                // 2 sends "3", and 我要退货 at index 0 sends "1".
                if (category == 1) {
                    returnCommitPost.th_cause = (index + 1) + "";
                } else {
                    returnCommitPost.th_type = (index + 1) + "";
                }
            }
        });
        picker.show();
    }
}
