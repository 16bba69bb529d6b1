/*
 * Feeds a list that shows at most three rows. PhoneItem rows show a chosen picture with a delete
 * button, and a ButtonItem row calls onPhone, which a concrete subclass must supply. Holders reach
 * back to this adapter through their adapter field. Deleting a picture removes its item from the
 * adapter, and tapping the button calls into the subclass.
 */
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

public abstract class ApplyDocumentsAdapter extends AppRecyclerAdapter {
    private int count;

    public ApplyDocumentsAdapter(Context context) {
        super(context);
        // Pairs ButtonItem with ButtonView and PhoneItem with PhoneView, so each item is drawn by
        // the holder registered for its class.
        addItemHolder(ButtonItem.class, ButtonView.class);
        addItemHolder(PhoneItem.class, PhoneView.class);
    }

    @Override
    public int getItemCount() {
        // Keeps the uncapped size in count but reports at most three. For example, with five items
        // only positions 0 to 2 are shown, and with two items both are shown.
        count = super.getItemCount();
        return count > 3 ? 3 : count;
    }


    public abstract void onPhone();

    public static class ButtonItem extends Item {

    }

    public static class PhoneItem extends Item {
        /**
         * Image location, passed unchanged to GlideLoader in PhoneView.load.
         */
        public String path;
    }

    public static class ButtonView extends ViewHolder<ButtonItem> {

        public ButtonView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_documents_phone_button;
        }

        @Override
        public void load(int position, final ButtonItem info) {
            try {
                // The holder's adapter field is cast to ApplyDocumentsAdapter, so this holder only
                // works inside that adapter or a subclass.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ApplyDocumentsAdapter) adapter).onPhone();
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

        public PhoneView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_evaluate_phone;
        }

        @Override
        public void load(int position, PhoneItem info) {
            try {
                GlideLoader.getInstance().get(context, info.path, image);

                image_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same PhoneItem that load received for this row, rather than
                        // looking it up by position.
                        adapter.remove(info);
                    }
                });


            } catch (Exception e) {

            }

        }
    }
}
