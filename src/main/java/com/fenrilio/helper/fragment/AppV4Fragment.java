package com.fenrilio.helper.fragment;

import androidx.fragment.app.Fragment;

/**
 * 碎片基类（androidx Fragment）。
 */
public class AppV4Fragment extends Fragment {
}
