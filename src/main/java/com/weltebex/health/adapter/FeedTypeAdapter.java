/*
 * Shows feedback types as a list. Each FeedTypeItem carries a title and an id and is drawn by
 * FeedTypeView from item_feed_type. A tap on a row passes the row layout, its title view and the
 * item id to the listener registered through setItemClickListener. The holder reaches that
 * listener through its shared adapter reference at click time, so a listener set after the rows
 * are bound still receives later taps.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;

import java.io.Serializable;

public class FeedTypeAdapter extends AppRecyclerAdapter{

    public int position = -1;

    public FeedTypeAdapter(Context context) {
        super(context);
        // Maps FeedTypeItem entries to FeedTypeView holders.
        addItemHolder(FeedTypeItem.class, FeedTypeView.class);
    }

    /**
     * title is the text shown in the row; id is what the click listener receives.
     */
    public static class FeedTypeItem extends Item implements Serializable {
        public String title;
        public String id;
    }

    public static class FeedTypeView extends ViewHolder<FeedTypeItem> {

        /**
         * These views are assigned by FeedTypeAdapter$FeedTypeView_ViewBinding.
         */
        @BindView(R.id.feed_type_tv)
        TextView mFeedTypeTv;
        @BindView(R.id.feed_type_ll)
        LinearLayout mFeedTypeLl;

        public FeedTypeView(AppRecyclerAdapter adapter, Context context, View view){
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_feed_type;
        }

        @Override
        public void load(int position, FeedTypeItem feedTypeItem) {
            try {
                mFeedTypeTv.setText(feedTypeItem.title);
                // Each load installs a new listener that captures the current item. A recycled row
                // therefore reports the id of the item it now shows.
                mFeedTypeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read when the tap happens. Taps before any listener is
                        // set, or after it is set to null, do nothing.
                        if(((FeedTypeAdapter)adapter).onItemClickListener != null){
                            ((FeedTypeAdapter)adapter).onItemClickListener.OnItemClickListener(mFeedTypeLl,mFeedTypeTv,feedTypeItem.id);
                        }
                    }
                });
            }catch (Exception e){}
        }
    }

    // 添加条目点击事件接口
    public interface onItemClickListener {
        /**
         * Receives the tapped row's layout and title view along with the item's id.
         */
        void OnItemClickListener(LinearLayout ll, TextView tv, String typeId);
    }

    public onItemClickListener onItemClickListener;

    /**
     * Passing null stops later taps from being reported, because the click handler checks for
     * null.
     */
    public void setItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
