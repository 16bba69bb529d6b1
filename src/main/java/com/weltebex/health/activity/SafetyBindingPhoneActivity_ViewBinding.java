/*
 * Connects SafetyBindingPhoneActivity to its layout. It looks up the five annotated views in the
 * given root, stores them in the activity's fields, and sends clicks on the close, get-code and
 * confirm views to onViewClicked. It keeps those three clickable views so that unbind can detach
 * their listeners, and unbind also empties the activity's view fields.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;
import com.fenrilio.helper.view.AppGetVerification;

public class SafetyBindingPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private SafetyBindingPhoneActivity target;

    private View closeRlView;
    private View forgetPhoneGetverView;
    private View confirmTvView;

    @UiThread
    public SafetyBindingPhoneActivity_ViewBinding(SafetyBindingPhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafetyBindingPhoneActivity_ViewBinding(final SafetyBindingPhoneActivity target, View source) {
        this.target = target;


        // Throws if the id is missing from the layout or the view has another type, with the
        // quoted field text in the message. A layout change therefore fails at bind time rather
        // than at first use.
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_rl, "field 'mCloseRl' and method 'onViewClicked'");
        target.mCloseRl = Utils.castView(view, R.id.close_rl, "field 'mCloseRl'", RelativeLayout.class);
        closeRlView = view;
        // The debouncing listener drops a click in the same frame as another; a double tap spans
        // two frames and sends twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_phone_getver, "field 'mForgetPhoneGetver' and method 'onViewClicked'");
        target.mForgetPhoneGetver = Utils.castView(view, R.id.forget_phone_getver, "field 'mForgetPhoneGetver'", AppGetVerification.class);
        forgetPhoneGetverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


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

    /**
     * Must run only once; a second call throws because the first call cleared target. Listeners
     * are removed as well as fields cleared, so a later tap on these views no longer reaches
     * onViewClicked.
     */
    @Override
    @CallSuper
    public void unbind() {
        SafetyBindingPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEt = null;
        target.mCloseRl = null;
        target.mCodeEt = null;
        target.mForgetPhoneGetver = null;
        target.mConfirmTv = null;


        closeRlView.setOnClickListener(null);
        closeRlView = null;

        forgetPhoneGetverView.setOnClickListener(null);
        forgetPhoneGetverView = null;

        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
