package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * Holds a strip of picked images plus an add button, and shows at most five entries. ButtonItem
 * rows call the abstract onPhone when tapped, so each subclass decides what adding does. PhoneItem
 * rows display the image at their path, with a delete control that removes the entry through the
 * adapter. getItemCount caps the visible size; entries beyond the fifth position stay in the
 * adapter but are not drawn.
 */
public abstract class GoodBuyGoodsAdapter extends AppRecyclerAdapter {

    /**
     * Holds the uncapped total from the most recent getItemCount call.
     */
    private int count;

    public GoodBuyGoodsAdapter(Context context) {
        super(context);
        addItemHolder(ButtonItem.class, ButtonView.class);
        addItemHolder(PhoneItem.class, PhoneView.class);
    }

    @Override
    public int getItemCount() {
        count = super.getItemCount();
        // For example, 7 stored entries report 5 and 3 report 3. Entries at positions 5 and later
        // are never bound.
        return count > 5 ? 5 : count;
    }

    public static class ButtonItem extends Item {
    }

    /**
     * Called when the button row is tapped.
     */
    public abstract void onPhone();

    public static class PhoneItem extends Item {
        public String path;
    }

    public static class ButtonView extends ViewHolder<ButtonItem> {

        public ButtonView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_buy_goods_button;
        }

        @Override
        public void load(int position, ButtonItem item) {
            try {
                // The whole row is clickable. The cast works because a ButtonView is only ever
                // registered by this adapter.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((GoodBuyGoodsAdapter) adapter).onPhone();
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public static class PhoneView extends ViewHolder<PhoneItem> {
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.img_delete)
        ImageView image_delete;

        public PhoneView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_evaluate_phone;
        }

        @Override
        public void load(int position, PhoneItem item) {
            try {
                // GlideLoader loads the stored path into the thumbnail using the holder's context.
                GlideLoader.getInstance().get(context, item.path, image);
                image_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured item, not a position, identifies which entry to remove. The
                        // correct entry goes even if earlier rows have shifted.
                        adapter.remove(item);
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
