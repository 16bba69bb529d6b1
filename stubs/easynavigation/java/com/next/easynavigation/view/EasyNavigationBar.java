// Stand-in for EasyNavigationBar (not served by any registry): only the members this app calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.next.easynavigation.constant.Anim;

import java.util.List;

/**
 * A content area with a row of tabs (icon over title) below it. build() makes the tabs and shows
 * the first one; a tap on a tab first asks the OnTabClickListener (true keeps the current tab),
 * then shows that tab's fragment in the content area through the FragmentManager (build() adds
 * every fragment, the others hidden, so each has its view and data before its tab is first
 * shown). In mode 1 the middle tab is the larger "add" tab, placed by addLayoutRule (0 centre,
 * 1 bottom) and addLayoutBottom (dp), and with addAsFragment(false) it has no fragment of its own.
 */
public class EasyNavigationBar extends LinearLayout {

    private static final int SELECT_TEXT_COLOR = 0xFF333333;
    private static final int NORMAL_TEXT_COLOR = 0xFF999999;

    private final FrameLayout mContainer;
    private final LinearLayout mTabBar;
    private String[] mTitles;
    private int[] mNormalIcons;
    private int[] mSelectIcons;
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private OnTabClickListener mOnTabClickListener;
    private int mMode;
    private int mAddLayoutRule;
    private int mAddLayoutBottom;
    private boolean mAddAlignBottom;
    private boolean mAddAsFragment = true;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabBar = new LinearLayout(context);
        mTabBar.setBackgroundColor(Color.WHITE);
        // At least 50dp, and taller where the larger add tab needs it, so its title stays whole.
        mTabBar.setMinimumHeight(dp(50));
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    /** Tabs switch without animation here. */
    public EasyNavigationBar anim(Anim anim) {
        return this;
    }

    public EasyNavigationBar addLayoutRule(int rule) {
        mAddLayoutRule = rule;
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int bottomDp) {
        mAddLayoutBottom = bottomDp;
        return this;
    }

    /** true gives the add tab the same bottom padding as the other tabs. */
    public EasyNavigationBar addAlignBottom(boolean alignBottom) {
        mAddAlignBottom = alignBottom;
        return this;
    }

    public EasyNavigationBar addAsFragment(boolean asFragment) {
        mAddAsFragment = asFragment;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
        return this;
    }

    /** The content area is not a pager, so it never scrolls between tabs. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        mMode = mode;
        return this;
    }

    private int addTabIndex() {
        return mMode == 1 ? mTitles.length / 2 : -1;
    }

    public void build() {
        mTabBar.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            final int position = i;
            boolean add = i == addTabIndex();
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL | (add && mAddLayoutRule == 1 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL));
            tab.setPadding(0, dp(4), 0, add ? dp(mAddLayoutBottom) + (mAddAlignBottom ? dp(4) : 0) : dp(4));
            ImageView icon = new ImageView(getContext());
            int size = dp(add ? 36 : 22);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(mTitles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null && mOnTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    selectTab(position);
                }
            });
            mTabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.add(mContainer.getId(), mFragments.get(i));
            if (i > 0) {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
        selectTab(0);
    }

    /** Shows tab position and its fragment; the OnTabClickListener is not asked. */
    public void selectTab(int position) {
        int fragmentIndex = position;
        if (position == addTabIndex() && !mAddAsFragment) {
            return;
        } else if (addTabIndex() >= 0 && position > addTabIndex() && !mAddAsFragment) {
            fragmentIndex--;
        }
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabBar.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? mSelectIcons[i] : mNormalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? SELECT_TEXT_COLOR : NORMAL_TEXT_COLOR);
        }
        Fragment target = mFragments.get(fragmentIndex);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(mContainer.getId(), target);
        }
        transaction.commitNowAllowingStateLoss();
    }

    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }
}
