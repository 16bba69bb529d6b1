/*
 * Base item holder. The adapter that creates it passes itself and its Context, which subclasses
 * reach through these fields, while load binds the item shown at a position.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目视图：resourceId() 给出布局，load 绑定数据。子类须有 (AppRecyclerAdapter, Context, View) 构造方法，
 * 创建后由适配器用 ButterKnife 绑定 @BindView 字段。
 */
public abstract class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {

    protected AppRecyclerAdapter adapter;
    protected Context context;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
    }

    public abstract int resourceId();

    public abstract void load(int position, T t);

}
