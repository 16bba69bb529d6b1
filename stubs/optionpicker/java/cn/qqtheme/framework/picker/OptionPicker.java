// Stand-in for AndroidPicker's OptionPicker (not served by any registry): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a top bar (取消, title, 确定) over the list of options. Tapping an option
 * marks it (label text colour on the shadow colour); 确定 closes the dialog and reports the
 * marked option to the OnOptionPickListener, 取消 only closes it.
 */
public class OptionPicker {

    private final Activity mActivity;
    private final List<String> mItems;
    private CharSequence mTitleText = "";
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mTopHeight = 40;
    private int mTopLineColor = 0xFFDDDDDD;
    private int mTopBackgroundColor = Color.WHITE;
    private int mDividerColor = 0xFFEEEEEE;
    private float mDividerRatio;
    private int mSubmitTextColor = 0xFF333333;
    private int mCancelTextColor = 0xFF333333;
    private int mTextColor = 0xFF999999;
    private int mLabelTextColor = 0xFF333333;
    private int mShadowColor = Color.TRANSPARENT;
    private int mTextSize = 16;
    private boolean mCanceledOnTouchOutside = true;
    private int mSelectedIndex;
    private OnOptionPickListener mListener;

    public OptionPicker(Activity activity, List<String> items) {
        mActivity = activity;
        mItems = items;
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;
    }

    /** Dialog width in px (or a LayoutParams constant). */
    public void setWidth(int width) {
        mWidth = width;
    }

    /** Dialog height in px (or a LayoutParams constant). */
    public void setHeight(int height) {
        mHeight = height;
    }

    /** Top bar height in dp. */
    public void setTopHeight(int topHeight) {
        mTopHeight = topHeight;
    }

    public void setTopLineColor(int color) {
        mTopLineColor = color;
    }

    public void setTopBackgroundColor(int color) {
        mTopBackgroundColor = color;
    }

    /** The options are a list, not a wheel, so they never cycle. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    /** Part of the width the dividers leave out (0 = full width). */
    public void setDividerRatio(float ratio) {
        mDividerRatio = ratio;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** Text colour of the marked option. */
    public void setLabelTextColor(int color) {
        mLabelTextColor = color;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    /** Background of the marked option: color with the given alpha (0-255). */
    public void setShadowColor(int color, int alpha) {
        mShadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    /** Option text size in sp. */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }

    private TextView text(CharSequence value, int color) {
        TextView view = new TextView(mActivity);
        view.setText(value);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    /**
     * Options show as a scrolling column of rows that are picked by tapping. AndroidPicker's
     * OptionPicker is a wheel instead, where the option turned to the centre is the one picked.
     * Here the pick changes only through a tap or setSelectedIndex. mark() repaints the rows from
     * mSelectedIndex once when the dialog opens and again after each tap.
     */
    public void show() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout top = new LinearLayout(mActivity);
        top.setBackgroundColor(mTopBackgroundColor);
        TextView cancel = text("取消", mCancelTextColor);
        TextView submit = text("确定", mSubmitTextColor);
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(text(mTitleText, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mTopHeight)));
        View topLine = new View(mActivity);
        topLine.setBackgroundColor(mTopLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final List<TextView> rows = new ArrayList<>();
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            if (i > 0) {
                View divider = new View(mActivity);
                divider.setBackgroundColor(mDividerColor);
                divider.setScaleX(1 - mDividerRatio);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView row = text(mItems.get(i), mTextColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedIndex = index;
                    mark(rows);
                }
            });
            rows.add(row);
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        mark(rows);
        ScrollView scroll = new ScrollView(mActivity);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onOptionPicked(mSelectedIndex, mItems.get(mSelectedIndex));
                }
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(mWidth, mHeight);
        dialog.show();
    }

    private void mark(List<TextView> rows) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(i == mSelectedIndex ? mLabelTextColor : mTextColor);
            rows.get(i).setBackgroundColor(i == mSelectedIndex ? mShadowColor : Color.TRANSPARENT);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
