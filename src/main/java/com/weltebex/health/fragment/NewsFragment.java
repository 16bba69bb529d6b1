/*
 * Shows one news item as a card. The item arrives through the constructor and is stored as a
 * serializable argument. Once the view exists, its title and image are filled in, and a tap on the
 * card opens the detail screen for the item's id.
 */
package com.weltebex.health.fragment;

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

    /**
     * Set from the arguments in initData and read again when the card is tapped.
     */
    private HomeBean.DataBean.NewsBean mData;

    /**
     * The system recreates the fragment through this constructor, with the arguments it had.
     */
    public NewsFragment() {
    }

    /**
     * The news item is kept in the arguments, so it survives a recreation of the fragment.
     */
    public NewsFragment(HomeBean.DataBean.NewsBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        setArguments(args);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData writes to the views, so it runs only once the view exists.
        initData();
    }

    private void initData() {
        // Reading from the arguments rather than a field means a recreated fragment, built by the
        // empty constructor, still finds its item. This requires arguments that hold "data".
        mData = (HomeBean.DataBean.NewsBean) getArguments().getSerializable("data");
        titleTv.setText(mData.getTitle());
        // The image address is passed through ImageUrlUtil.changeUrl before Glide loads it into
        // newsIv.
        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(mData.getArt_img()),newsIv);
        news_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id becomes a string by concatenation with an empty string.
                NewsDetailsActivity.startActivity(getContext(), mData.getId() + "");
            }
        });
    }
}
