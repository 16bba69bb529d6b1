/*
 * Binds the login screen's views into a LoginActivity's fields and wires eight of them to the
 * activity's single onViewClicked method, then undoes both in unbind. The constructor looks up
 * each id under a source view and assigns the field. For each clickable view it also keeps the
 * view in a private field of this binder, so unbind can still reach it after the activity's fields
 * are nulled. A binder holds one target from construction until unbind, and unbind may run only
 * once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.snow.layout.tablayout.SnTabLayout;
import com.weltebex.health.R;
import com.fenrilio.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the click listener after the activity's own field for this
     * view has been cleared.
     */
    private View forgetPasswordClickView;

    private View quickRegisterClickView;

    private View forgetRegisterClickView;

    private View quickLoginClickView;

    private View loginClickView;

    private View wxLoginClickView;

    private View backClickView;

    /**
     * Held for the same reason as the other click views; this one is the view also bound to
     * mLoginPhoneGetver.
     */
    private View loginPhoneGetverClickView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, ids are searched under the window's decor view, so the activity's
        // content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // Stored before any lookup; if a later required lookup throws, the constructor aborts with
        // some fields already assigned and no binder returned.
        this.target = target;


        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SnTabLayout.class);
        target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
        target.registerLl = Utils.findRequiredViewAsType(source, R.id.register_ll, "field 'registerLl'", LinearLayout.class);
        target.threeLoginLl = Utils.findRequiredViewAsType(source, R.id.three_login_ll, "field 'threeLoginLl'", LinearLayout.class);
        View view;
        // For clickable views the view is found once and cast separately, so the same reference
        // can be saved for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
        target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
        forgetPasswordClickView = view;
        // The debouncing listener drops a click in the same frame as another; a double tap spans
        // two frames and calls onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener forwards the clicked view; all eight listeners call the same
                // onViewClicked, which receives every one of these clicks and has only its
                // argument to tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quick_register_tv, "field 'quick_register_tv' and method 'onViewClicked'");
        target.quick_register_tv = Utils.castView(view, R.id.quick_register_tv, "field 'quick_register_tv'", TextView.class);
        quickRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_register_tv, "field 'forget_register_tv' and method 'onViewClicked'");
        target.forget_register_tv = Utils.castView(view, R.id.forget_register_tv, "field 'forget_register_tv'", TextView.class);
        forgetRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quick_login_bt, "field 'quick_login_bt' and method 'onViewClicked'");
        target.quick_login_bt = Utils.castView(view, R.id.quick_login_bt, "field 'quick_login_bt'", TextView.class);
        quickLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
        target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two register inputs get no click handling, so no view is saved for them.
        target.registerPhoneTv = Utils.findRequiredViewAsType(source, R.id.register_phone_tv, "field 'registerPhoneTv'", EditText.class);
        target.registerYzmTv = Utils.findRequiredViewAsType(source, R.id.register_yzm_tv, "field 'registerYzmTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.wx_login_iv, "field 'wx_login_iv' and method 'onViewClicked'");
        target.wx_login_iv = Utils.castView(view, R.id.wx_login_iv, "field 'wx_login_iv'", ImageView.class);
        wxLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClicked'");
        // The view under this id has to be an AppGetVerification; a layout using another class for
        // it makes this cast throw during binding.
        target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
        loginPhoneGetverClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The login phone and password fields are bound last; nothing in this constructor depends
        // on that order.
        target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
        target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Reading and clearing target first means a repeated unbind fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Nulling the activity's fields drops its references to the views; the listeners are
        // detached afterwards through the binder's own saved references.
        target.tabLayout = null;
        target.loginLl = null;
        target.registerLl = null;
        target.threeLoginLl = null;
        target.forgetPasswordTv = null;
        target.quick_register_tv = null;
        target.forget_register_tv = null;
        target.quick_login_bt = null;
        target.loginBt = null;
        target.registerPhoneTv = null;
        target.registerYzmTv = null;
        target.wx_login_iv = null;
        target.backRl = null;
        target.mLoginPhoneGetver = null;
        target.loginPhoneEt = null;
        target.loginPasswordEt = null;

        // Removing each listener drops the anonymous listener that captured the activity, so these
        // views no longer hold the activity through their clicks.
        forgetPasswordClickView.setOnClickListener(null);
        forgetPasswordClickView = null;
        quickRegisterClickView.setOnClickListener(null);
        quickRegisterClickView = null;
        forgetRegisterClickView.setOnClickListener(null);
        forgetRegisterClickView = null;
        quickLoginClickView.setOnClickListener(null);
        quickLoginClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        wxLoginClickView.setOnClickListener(null);
        wxLoginClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        loginPhoneGetverClickView.setOnClickListener(null);
        loginPhoneGetverClickView = null;
    }
}
