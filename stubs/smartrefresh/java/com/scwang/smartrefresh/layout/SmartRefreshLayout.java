// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * Holds one content view (the child given in XML). Pulling down while the content is at its top
 * shows a header and, released far enough, calls onRefresh; pulling up while it is at its bottom
 * shows a footer and calls onLoadMore. The header or footer stays open until finishRefresh or
 * finishLoadMore. After finishLoadMoreWithNoMoreData a pull up only says so, until the next
 * refresh finishes.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final TextView mHeader;
    private final TextView mFooter;
    /** Pull distance that starts a refresh or load, and the height kept open while it runs. */
    private final int mTrigger;
    private final int mTouchSlop;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private int mOffset;
    private float mDownY;
    private ValueAnimator mAnimator;
    private OnMultiPurposeListener mListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = indicator(context);
        mFooter = indicator(context);
    }

    private TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        addView(view);
        return view;
    }

    /** The header and footer are children 0 and 1, so the content is the child after them. */
    private View content() {
        // Only the first child given in XML is used as the content. The library also accepts a
        // header or footer declared as a child in XML. In this stub the header and footer are
        // always its own text views, and any further children are never measured or laid out.
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            mNoMoreData = false;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
            height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(mTrigger, MeasureSpec.EXACTLY);
        mHeader.measure(indicatorWidth, indicatorHeight);
        mFooter.measure(indicatorWidth, indicatorHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        mHeader.layout(0, -mTrigger, width, 0);
        mFooter.layout(0, height, width, height + mTrigger);
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == IDLE) {
            startDrag(ev);
        }
        return mState == PULL_DOWN || mState == PULL_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == IDLE) {
                    startDrag(ev);
                }
                if (mState == PULL_DOWN) {
                    setOffset(Math.max(0, Math.min(2 * mTrigger, (int) (ev.getY() - mDownY) / 2)));
                    mHeader.setText(mOffset >= mTrigger ? "释放立即刷新" : "下拉可以刷新");
                } else if (mState == PULL_UP) {
                    setOffset(Math.min(0, Math.max(-2 * mTrigger, (int) (ev.getY() - mDownY) / 2)));
                    mFooter.setText(mNoMoreData ? "没有更多数据了" : mOffset <= -mTrigger ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    /** Starts a pull once the finger has moved past the touch slop toward an edge the content is at. */
    private void startDrag(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) {
            mState = PULL_UP;
        }
    }

    private void release() {
        if (mState == PULL_DOWN && mOffset >= mTrigger) {
            mState = REFRESHING;
            mHeader.setText("正在刷新...");
            animateTo(mTrigger);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (mState == PULL_UP && !mNoMoreData && mOffset <= -mTrigger) {
            mState = LOADING;
            mFooter.setText("正在加载...");
            animateTo(-mTrigger);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else if (mState == PULL_DOWN || mState == PULL_UP) {
            mState = IDLE;
            animateTo(0);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, offset).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
