/*
 * Sets FeedbackActivity's four view fields from a source view, by default the decor view, and in
 * unbind clears them and the submit click listener; unbind may run only once.
 */
package com.weltebex.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.health.R;

/**
 * Binds FeedbackActivity's type list, text box and photo list, and sends debounced clicks on the
 * submit button to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept so unbind can still detach the listener once the target fields are cleared.
     */
    private View submitTvView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.mFeedTypeRv = Utils.findRequiredViewAsType(source, R.id.feed_type_rv, "field 'mFeedTypeRv'", RecyclerView.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
        target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'mPhotoRv'", RecyclerView.class);
        // Looked up once for both the field and the click handler; if the view is missing, the
        // error text names both.
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onViewClicked'");
        // Throws if submit_tv is not a TextView.
        target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
        submitTvView = view;
        // Debounced: after one click, further clicks are ignored until the listener's reset is
        // posted back on the main thread, so a double tap calls onViewClicked once.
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
        FeedbackActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedTypeRv = null;
        target.mContentEt = null;
        target.mPhotoRv = null;
        target.mSubmitTv = null;

        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
