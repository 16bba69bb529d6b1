/*
 * Multi-type RecyclerView adapter. addItemHolder pairs an item class with a holder class at the
 * same index, and that index is the view type. getItemViewType maps each item to that index
 * through its class chain. onCreateViewHolder builds the holder by reflection and binds it with
 * ButterKnife, and onBindViewHolder passes the item to the holder's load. Every item class must be
 * registered before its items are displayed.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 多类型列表适配器：addItemHolder(条目类, ViewHolder 类) 登记，布局取 ViewHolder 的 resourceId()。
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected List<Item> list = new ArrayList<>();

    /**
     * Parallel lists: index i of both is one registration, and i is also the view type returned
     * for it.
     */
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();
    /**
     * Layout id per holder class, filled when the first holder of that class is created.
     */
    private final Map<Class<?>, Integer> layouts = new HashMap<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public void setList(List<? extends Item> list) {
        this.list.clear();
        // Copies the item references into this adapter's own list, so later changes to the
        // caller's list are not seen until setList runs again.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(Item item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Walking up the superclasses lets a subclass item use its base class's registration. With
        // duplicate registrations, the lowest index wins; an unregistered class throws.
        for (Class<?> c = list.get(position).getClass(); c != null; c = c.getSuperclass()) {
            int type = itemClasses.indexOf(c);
            if (type >= 0) {
                return type;
            }
        }
        throw new IllegalStateException("no ViewHolder for " + list.get(position).getClass());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(viewType);
        try {
            // The throwaway holder's views are never bound, so resourceId() must return its layout
            // without touching any view field.
            Integer layout = layouts.get(holderClass);
            if (layout == null) {
                // 先用一个空视图建实例读出布局，再按布局建真正的 ViewHolder
                layout = newHolder(holderClass, new View(context)).resourceId();
                layouts.put(holderClass, layout);
            }
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // still supplies the layout params.
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            ViewHolder holder = newHolder(holderClass, view);
            ButterKnife.bind(holder, view);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private ViewHolder newHolder(Class<? extends ViewHolder> holderClass, View view) throws ReflectiveOperationException {
        // getConstructor finds only a public constructor whose parameter types are exactly these
        // three. A holder that declares AppCarAdapter in place of AppRecyclerAdapter fails with a
        // reflection error.
        return holderClass.getConstructor(AppRecyclerAdapter.class, Context.class, View.class).newInstance(this, context, view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The raw holder type lets each item reach the holder registered for its class.
        holder.load(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
