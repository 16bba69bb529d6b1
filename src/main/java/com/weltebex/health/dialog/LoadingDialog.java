/*
 * A transparent loading dialog that plays an animated GIF each time it starts and cannot be closed
 * by touching outside it.
 */
package com.weltebex.health.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltebex.health.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

	private ImageView imageView;
	
	public LoadingDialog(Context context) {
		super(context, R.style.Transparent_Dialog);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_loading);
		imageView = findViewById(R.id.loading_iv);
		// Passes the window's decor view to the screen-scaling helper after the content view is
		// set, so the inflated layout is included.
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
	}


	@Override
	protected void onStart() {
		super.onStart();
		Glide.with(getContext()).load(R.mipmap.loading).asGif().into(imageView);
	}
}
