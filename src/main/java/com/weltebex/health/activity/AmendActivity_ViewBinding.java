/*
 * Assigns AmendActivity's fields from views under a source view, defaulting to the decor view, and
 * undoes all of it in unbind, which may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

/**
 * Binds AmendActivity's three password inputs, and sends debounced clicks on the confirm button to
 * onViewClicked.
 */
public class AmendActivity_ViewBinding implements Unbinder {
    private AmendActivity target;

    /**
     * Kept so unbind can remove the click listener after the target is cleared.
     */
    private View confirmTvView;

    @UiThread
    public AmendActivity_ViewBinding(AmendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmendActivity_ViewBinding(final AmendActivity target, View source) {
        this.target = target;

        View view;
        target.mOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'mOldPasswordEt'", EditText.class);
        target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
        target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'", EditText.class);
        // One lookup serves both the field and the click handler; the description string appears
        // in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
        // castView fails if the found view is not a TextView.
        target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
        confirmTvView = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AmendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOldPasswordEt = null;
        target.mNewPasswordEt = null;
        target.mConfirmPasswordEt = null;
        target.mConfirmTv = null;

        // Removes the listener so the view no longer calls into the activity.
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
