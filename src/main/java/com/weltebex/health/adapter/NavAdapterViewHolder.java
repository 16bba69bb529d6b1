/*
 * Holds one goods-category cell: initView finds the icon and title views once, then bindData fills
 * them from a category's name and image.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.weltebex.health.R;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.utils.ImageUrlUtil;
import com.zaaach.transformerslayout.holder.Holder;

public class NavAdapterViewHolder extends Holder<HomeBean.DataBean.GoodsCateBean> {
    private ImageView icon;
    private TextView text;
    NavAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = itemView.findViewById(R.id.photo_iv);
        text = itemView.findViewById(R.id.title_tv);

    }
    /**
     * Glide loads the adjusted image URL. The listnobg image shows while loading and stays if the
     * load fails.
     */
    @Override
    public void bindData(Context context, HomeBean.DataBean.GoodsCateBean data) {

        text.setText(data.getCate_name());
        Glide.with(context)
                .load(ImageUrlUtil.changeUrl(data.getCate_img()))
                .error(R.mipmap.listnobg)
                .placeholder(R.mipmap.listnobg)
                .into(icon);

    }
}
