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
     * value is an image resource id that is shown in order_iv.
     */
    public OrderDialog(Context context, String title, int value) {
        super(context);
        setContentView(R.layout.dialog_order);
        order_iv = findViewById(R.id.order_iv);
        // String.valueOf on an int is never empty, so the image is always set.
        if (!TextUtils.isEmpty(String.valueOf(value))) {
            order_iv.setImageResource(value);
        }
        TextView orderTv = findViewById(R.id.order_tv);
        orderTv.setText(title);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog, but only affirm triggers the callback first.
        if (view.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
