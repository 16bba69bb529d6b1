/*
 * Fragment whose only behavior is supplying the fragment_kf layout to BaseFragment.
 */
package com.weltebex.health.fragment;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseFragment;

public class KfFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_kf;
    }
}
