// Stand-in for TransformersLayout (not served by any registry): only the members this app calls.
package com.zaaach.transformerslayout.listener;

/** Told the position of the item tapped. */
public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
