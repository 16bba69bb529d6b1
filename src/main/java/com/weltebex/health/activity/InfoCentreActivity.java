/*
 * Shows the message centre: three rows for logistics, activity and system messages, each with an
 * unread-count badge and a latest-content line. InfoPost is sent again in every onResume, so the
 * rows refresh each time the user returns from one of the list screens the row clicks open. Its
 * callback writes the counts and texts straight into the bound views.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.InfoBean;
import com.weltebex.health.conn.InfoPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 信息中心
 */
public class InfoCentreActivity extends BaseActivity {

    @BindView(R.id.logistics_info_rl)
    RelativeLayout logisticsInfoRl;
    @BindView(R.id.activity_info_rl)
    RelativeLayout activityInfoRl;
    @BindView(R.id.system_info_rl)
    RelativeLayout systemInfoRl;
    @BindView(R.id.num_one_tv)
    TextView numOneTv;
    @BindView(R.id.content_one_tv)
    TextView contentOneTv;
    @BindView(R.id.time_one_tv)
    TextView timeOneTv;
    @BindView(R.id.num_two_tv)
    TextView numTwoTv;
    @BindView(R.id.content_two_tv)
    TextView contentTwoTv;
    @BindView(R.id.time_two_tv)
    TextView timeTwoTv;
    @BindView(R.id.num_three_tv)
    TextView numThreeTv;
    @BindView(R.id.content_three_tv)
    TextView contentThreeTv;
    @BindView(R.id.time_three_tv)
    TextView timeThreeTv;
    /**
     * Shared request whose callback fills all three rows. Only a reply with code 1001 changes the
     * views; a failure is passed on to the base callback with nothing shown here.
     */
    private InfoPost infoPost = new InfoPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoMessage) throws Exception {
            super.onSuccess(toast, type, infoMessage);
            if (infoMessage.getCode() == 1001) {
                // A zero count hides the badge; otherwise the count is shown as text, so 3 shows
                // as "3". The other two rows follow the same rule.
                if (infoMessage.getData().getOne().getCount() == 0) {
                    numOneTv.setVisibility(View.GONE);
                } else {
                    numOneTv.setVisibility(View.VISIBLE);
                    numOneTv.setText(infoMessage.getData().getOne().getCount() + "");
                }
                // Row one takes its text from getTitle, while rows two and three use getAbstractX.
                contentOneTv.setText(infoMessage.getData().getOne().getTitle());

                if (infoMessage.getData().getTwo().getCount() == 0) {
                    numTwoTv.setVisibility(View.GONE);
                } else {
                    numTwoTv.setVisibility(View.VISIBLE);
                    numTwoTv.setText(infoMessage.getData().getTwo().getCount() + "");
                }
                contentTwoTv.setText(infoMessage.getData().getTwo().getAbstractX());

                if (infoMessage.getData().getThree().getCount() == 0) {
                    numThreeTv.setVisibility(View.GONE);
                } else {
                    numThreeTv.setVisibility(View.VISIBLE);
                    numThreeTv.setText(infoMessage.getData().getThree().getCount() + "");
                }
                contentThreeTv.setText(infoMessage.getData().getThree().getAbstractX());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    /**
     * Activity切换入口
     *
     * @param context
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InfoCentreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_centre;
    }

    @Override
    protected void initView() {
        // Sets the screen title through the base activity's helper.
        setTitleName("信息中心");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData keeps the counts current after the user comes back
        // from any of the list screens.
        infoPost.execute();
    }

    @OnClick({R.id.logistics_info_rl, R.id.activity_info_rl, R.id.system_info_rl})
    public void onViewClicked(View view) {
        // Each row id routes to its own list screen; these are the three views the binding class
        // wires to this handler.
        switch (view.getId()) {
            case R.id.logistics_info_rl:
                //物流信息
                LogisticsInfoListActivity.startActivity(this);
                break;
            case R.id.activity_info_rl:
                //活动信息
                ActivityInfoListActivity.startActivity(this);
                break;
            case R.id.system_info_rl:
                //系统通知
                SystemInfoListActivity.startActivity(this);
                break;
        }
    }
}
