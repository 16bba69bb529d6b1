// Stand-in for TransformersLayout (not served by any registry): only the members this app calls.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.List;

/**
 * A grid of `lines` rows, five items wide on screen, that scrolls sideways through the rest.
 * Items are laid out column by column and bound by the holders the creator makes.
 */
public class TransformersLayout<T> extends FrameLayout {

    private static final int COLUMNS = 5;

    private final RecyclerView mRecyclerView;
    private TransformersOptions mOptions = new TransformersOptions.Builder().build();
    private OnTransformersItemClickListener mOnItemClickListener;
    private int mItemWidth;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Only the grid is added, with no scroll bar under it, unlike TransformersLayout, which
        // draws a bar that follows the sideways scroll.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Items are created while the grid is measured, so their width is taken from the width offered here. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mItemWidth = MeasureSpec.getSize(widthMeasureSpec) / COLUMNS;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        mOptions = options;
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public void load(final List<T> data, final TransformersHolderCreator<T> creator) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mOptions.lines, GridLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                itemView.getLayoutParams().width = mItemWidth;
                return creator.createHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull final Holder<T> holder, int position) {
                holder.bindData(getContext(), data.get(position));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        });
    }
}
