/*
 * Three entry points feed changeVisible: onViewCreated, setUserVisibleHint and onHiddenChanged.
 * Each combines the user-visible hint with the hidden flag. changeVisible acts only once the view
 * exists and only when the combined state changes, so subclasses get one callback per real
 * transition.
 */
package com.weltebex.health.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrilio.helper.fragment.AppV4Fragment;

import butterknife.ButterKnife;

/**
 * 碎片基类：填充 layoutId() 并用 ButterKnife 绑定。
 * 可见性：ViewPager 的 setUserVisibleHint 与 show/hide 的 onHiddenChanged 都会报告给
 * onFragmentVisibleChange，第一次可见（视图已创建）时还会调用 onFragmentFirstVisible。
 */
public abstract class BaseFragment extends AppV4Fragment {

    /**
     * Null until onViewCreated. While it is null, visibility changes are ignored.
     */
    private View rootView;
    /**
     * Cleared on the first visible transition and never set again in this class.
     */
    private boolean isFirstVisible = true;
    /**
     * The last state reported to subclasses, used to skip repeats.
     */
    private boolean isFragmentVisible;

    protected abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Re-checks here because calls made before the view existed were ignored.
        changeVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisible(!hidden && getUserVisibleHint());
    }

    private void changeVisible(boolean visible) {
        // Example: a ViewPager hint of true before the view exists is ignored. onViewCreated then
        // sees hint true and not hidden, so it calls onFragmentFirstVisible once and
        // onFragmentVisibleChange(true). A later hide gives onFragmentVisibleChange(false).
        // Showing again gives only onFragmentVisibleChange(true).
        if (rootView == null || visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /**
     * 第一次对用户可见。
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 对用户可见或不可见。
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

}
