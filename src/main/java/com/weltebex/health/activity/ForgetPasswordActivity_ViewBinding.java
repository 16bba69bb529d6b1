/*
 * Binds the window's views to ForgetPasswordActivity's fields and attaches click listeners. The
 * constructor fills five activity fields and keeps its own references to the two clickable views.
 * unbind reverses both steps: it clears the fields and detaches the listeners. unbind must run
 * once, after construction, and a second call throws.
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

import com.fenrilio.helper.view.AppGetVerification;
import com.weltebex.health.R;

/**
 * Binds ForgetPasswordActivity's inputs, and sends debounced clicks on the code button and the
 * confirm button to onViewClicked.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. After unbind it is null, which is how a repeated unbind is
     * detected.
     */
    private ForgetPasswordActivity target;

    /**
     * Kept apart from the activity's field, so unbind can still reach the view to remove its
     * listener after that field is nulled.
     */
    private View forgetPhoneGetverView;
    private View confirmTvView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Searches from the decor view, so any id in the window's content is found. This must run
        // after setContentView, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is missing from the layout.
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_phone_getver, "field 'mForgetPhoneGetver' and method 'onViewClicked'");
        // castView fails when the view under forget_phone_getver is not an AppGetVerification,
        // instead of assigning the wrong type.
        target.mForgetPhoneGetver = Utils.castView(view, R.id.forget_phone_getver, "field 'mForgetPhoneGetver'", AppGetVerification.class);
        forgetPhoneGetverView = view;
        // Both clickable views call the same onViewClicked with the clicked view. The debouncing
        // listener drops a click that arrives before the main thread has handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEt = null;
        target.mCodeEt = null;
        target.mForgetPhoneGetver = null;
        target.mNewPasswordEt = null;
        target.mConfirmTv = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        forgetPhoneGetverView.setOnClickListener(null);
        forgetPhoneGetverView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
