package com.weltebex.health.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.activity.NewsDetailsActivity;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.weltebex.health.view.SnImageView;
import com.fenrilio.helper.glide.GlideLoader;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.news_iv)
    SnImageView newsIv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.news_ll)
    LinearLayout news_ll;

    private Context mContext;
    private HomeBean.DataBean.NewsBean mData;

    /**
     * The context and news item are passed in through the constructor; they are not stored in
     * arguments.
     */
    public NewsFragment(Context context, HomeBean.DataBean.NewsBean data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        titleTv.setText(mData.getTitle());
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(mData.getArt_img()),newsIv);
        // A tap opens the detail page using the item's id turned into a String.
        news_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsActivity.startActivity(mContext, mData.getId() + "");
            }
        });
    }
}
