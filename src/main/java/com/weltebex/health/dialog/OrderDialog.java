/*
 * A confirm/cancel dialog with an image and a message; confirm runs onAffirm, and either button
 * then closes it.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltebex.health.R;

public abstract class OrderDialog extends BaseDialog implements View.OnClickListener {

    private ImageView order_iv;


    /**
     * imageResId is handed to setImageResource, so it must name a drawable resource.
     */
    public OrderDialog(Context context, String title, int imageResId) {
        super(context);
        setContentView(R.layout.dialog_order);
        order_iv = findViewById(R.id.order_iv);
        if (!TextUtils.isEmpty(String.valueOf(imageResId))) {
            order_iv.setImageResource(imageResId);
        }
        // The title argument is shown in the message text view, not as a window title.
        TextView orderTv = findViewById(R.id.order_tv);
        orderTv.setText(title);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
