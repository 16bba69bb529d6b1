/*
 * ViewPager whose adapter inflates one page per layout id and appends a blank page after them;
 * selecting that blank page fires the end listener. With no ids the pager has no pages at all, not
 * even the blank one.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 引导页：addLayoutId 给出各页布局；最后一页之后留一张空白页，翻到它时调用 OnEndListener。
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Starts empty so getCount returns 0 until ids are set.
     */
    private int[] layoutIds = new int[0];
    private OnEndListener onEndListener;

    public Guide(@NonNull Context context) {
        this(context, null);
    }

    public Guide(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new GuideAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Index layoutIds.length is the blank page, since real pages take indexes 0 to
                // length - 1.
                if (position == layoutIds.length && onEndListener != null) {
                    onEndListener.onEnd();
                }
            }
        });
    }

    /**
     * Replaces the whole id list rather than appending to it, then tells the adapter to rebuild
     * its pages.
     */
    public void addLayoutId(int... ids) {
        layoutIds = ids;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Example: three layouts give four pages, indexes 0 to 2 inflated from the ids and
            // index 3 blank.
            return layoutIds.length == 0 ? 0 : layoutIds.length + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = position < layoutIds.length
                    ? LayoutInflater.from(getContext()).inflate(layoutIds[position], container, false)
                    : new View(getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

}
