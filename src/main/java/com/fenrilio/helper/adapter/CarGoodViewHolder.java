/*
 * Base holder for cart good rows. load always delegates with deleteMode false and casts the owning
 * adapter to AppCarAdapter, so it works only inside an AppCarAdapter.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * 购物车商品行的 ViewHolder。
 */
public abstract class CarGoodViewHolder<T extends GoodItem> extends ViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        load(context, (AppCarAdapter) adapter, t, false);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean deleteMode);

}
