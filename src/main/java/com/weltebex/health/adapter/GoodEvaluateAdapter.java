/*
 * Manages the image attachments shown while writing an evaluation, limited to three visible
 * entries. A ButtonItem row forwards its tap to the abstract onPhone, which subclasses implement.
 * Each PhoneItem row loads its path with Glide and offers a delete control that removes that entry
 * from the adapter. The cap lives in getItemCount, so anything stored past the third position is
 * kept but not displayed.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.weltebex.health.R;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;

public abstract class GoodEvaluateAdapter extends AppRecyclerAdapter {

    /**
     * Records the uncapped size seen on the last getItemCount call.
     */
    private int count;

    public GoodEvaluateAdapter(Context context) {
        super(context);
        addItemHolder(ButtonItem.class, ButtonView.class);
        addItemHolder(PhoneItem.class, PhoneView.class);
    }

    @Override
    public int getItemCount() {
        count = super.getItemCount();
        // For example, 4 stored entries report 3 and 2 report 2. Only positions 0 to 2 are ever
        // bound.
        return count > 3 ? 3 : count;
    }

    public static class ButtonItem extends Item {
    }

    /**
     * Invoked when the button row is tapped.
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
            return R.layout.item_evaluate_phone_button;
        }

        @Override
        public void load(int position, ButtonItem item) {
            try {
                // The entire row acts as the button. The cast relies on ButtonView being
                // registered only by this adapter.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((GoodEvaluateAdapter) adapter).onPhone();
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
                // listnobg serves as both placeholder and error image. It shows while the picture
                // loads and stays if the path cannot be loaded.
                Glide.with(context)
                        .load(item.path)
                        .error(R.mipmap.listnobg)
                        .placeholder(R.mipmap.listnobg)
                        .into(image);
                image_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal is by the item object captured for this row, so the entry
                        // removed is the one this row displayed.
                        adapter.remove(item);
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
