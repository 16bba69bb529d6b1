/*
 * A titled one-button dialog whose button calls onAffirm.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltebex.health.R;

public abstract class NewVersionDialog extends BaseDialog implements View.OnClickListener {

    public NewVersionDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        TextView affirmTitle = findViewById(R.id.affirm_title);
        affirmTitle.setText(title);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
    }

    /**
     * Unlike the other confirm dialogs, this never calls dismiss, so the dialog stays open after
     * the button is pressed unless onAffirm or the caller closes it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
