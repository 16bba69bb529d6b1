/*
 * A confirm/cancel dialog: the constructor inflates the layout, shows the given title and routes
 * both buttons to onClick, which calls onAffirm only for the confirm button and closes the dialog
 * on either press.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltebex.health.R;

public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener{

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        TextView affirmTitle = findViewById(R.id.affirm_title);
        affirmTitle.setText(title);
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
