// Stand-in for TransformersLayout (not served by any registry): only the members this app calls.
package com.zaaach.transformerslayout.holder;

import android.view.View;

/** Gives the item layout and makes the holder that binds it. */
public interface TransformersHolderCreator<T> {
    int getLayoutId();

    Holder<T> createHolder(View itemView);
}
