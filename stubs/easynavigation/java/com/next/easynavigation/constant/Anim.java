// Stand-in for EasyNavigationBar (not served by any registry): only the members this app calls.
package com.next.easynavigation.constant;

/** Kind of tab-switch animation; the app passes null (none), and this stand-in animates nothing. */
public enum Anim {
}
