/*
 * Attaches a FeedTypeAdapter.FeedTypeView holder to its inflated row. The constructor looks up
 * feed_type_tv and feed_type_ll in the source view and stores them in the holder's fields. unbind
 * clears those fields, and it can succeed only once.
 */
package com.weltebex.health.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltebex.health.R;

public class FeedTypeAdapter$FeedTypeView_ViewBinding implements Unbinder {

  private FeedTypeAdapter.FeedTypeView target;

  @UiThread
  public FeedTypeAdapter$FeedTypeView_ViewBinding(FeedTypeAdapter.FeedTypeView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. Its
    // message names the field so the failure can be located.
    target.mFeedTypeTv = Utils.findRequiredViewAsType(source, R.id.feed_type_tv, "field 'mFeedTypeTv'", TextView.class);
    target.mFeedTypeLl = Utils.findRequiredViewAsType(source, R.id.feed_type_ll, "field 'mFeedTypeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedTypeAdapter.FeedTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails at the check above
    // instead of silently repeating.
    this.target = null;

    target.mFeedTypeTv = null;
    target.mFeedTypeLl = null;
  }
}
