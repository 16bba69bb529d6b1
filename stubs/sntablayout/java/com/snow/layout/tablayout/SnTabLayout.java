// Stand-in for SnTabLayout (not served by any registry): only the members this app calls.
package com.snow.layout.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs sharing the width (scrolling when they do not fit) with a line under the
 * selected one. Tapping a tab selects it; the OnTabSelectedListener hears selections, and a
 * ViewPager linked by setupWithViewPager follows the tabs and is followed by them.
 */
public class SnTabLayout extends HorizontalScrollView {

    private static final int SELECT_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectPage(position);
        }
    };

    public SnTabLayout(Context context) {
        this(context, null);
    }

    public SnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mIndicatorPaint.setColor(SELECT_COLOR);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab(this);
        tab.mView = new TextView(getContext());
        tab.mView.setGravity(Gravity.CENTER);
        tab.mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.mView.setTextColor(NORMAL_COLOR);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.mView.setPadding(padding, 0, padding, 0);
        tab.mView.setSingleLine(true);
        tab.mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tab.select();
            }
        });
        return tab;
    }

    /** The first tab added is selected. */
    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        // Each tab is at least as wide as its title; the room left is shared out, and the strip
        // scrolls when the titles don't fit.
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (mSelectedTab == null) {
            tab.select();
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Makes the tabs from the pager's titles, shows its current page's tab, and keeps both in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = null;
        setTabsFromPagerAdapter(viewPager.getAdapter());
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        selectPage(viewPager.getCurrentItem());
    }

    private void selectPage(int position) {
        Tab tab = getTabAt(position);
        if (tab != null && tab != mSelectedTab) {
            tab.select();
        }
    }

    /** Replaces the tabs with one per page of the adapter, titled with its page titles. */
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)));
        }
    }

    private void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (mListener != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        for (Tab each : mTabs) {
            each.mView.setTextColor(each == tab ? SELECT_COLOR : NORMAL_COLOR);
        }
        invalidate();
        if (mListener != null) {
            if (previous != null) {
                mListener.onTabUnselected(previous);
            }
            mListener.onTabSelected(tab);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab != null) {
            View view = mSelectedTab.mView;
            canvas.drawRect(view.getLeft(), getHeight() - mIndicatorHeight, view.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    public static class Tab {
        private final SnTabLayout mParent;
        private TextView mView;
        private int mPosition = -1;

        Tab(SnTabLayout parent) {
            mParent = parent;
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
