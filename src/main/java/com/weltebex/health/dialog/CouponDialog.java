/*
 * A single-button dialog that can also be closed by tapping outside it; pressing the button runs
 * onAffirm.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.view.View;

import com.weltebex.health.R;

public abstract class CouponDialog extends BaseDialog implements View.OnClickListener{

    public CouponDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        // Reached on every click, so the dialog closes right after onAffirm returns.
        dismiss();
    }

    public abstract void onAffirm();
}
