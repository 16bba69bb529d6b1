/*
 * A bottom-anchored picker offering album, camera or cancel. The layout and listeners are set in
 * onCreate, so the views exist only once the dialog is first shown.
 */
package com.weltebex.health.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weltebex.health.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Album and camera call their abstract hooks before the shared dismiss; cancel matches no
        // case and only closes the dialog.
        switch (view.getId()) {
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
        }
        dismiss();
    }

    /**
     * Both hooks run while the dialog is still showing, and dismiss follows right after they
     * return.
     */
    protected abstract void onAlbum();
    protected abstract void onCamera();
}
