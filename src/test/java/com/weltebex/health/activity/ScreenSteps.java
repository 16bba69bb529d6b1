package com.weltebex.health.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers of the list and form screen tests (addresses, invoices, messages, help, want-to-buy). */
public abstract class ScreenSteps extends AccountTestBase {

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap on the row's child view, as the list's child-click listener watches it (a second apart, no double tap). */
    public static void tapChild(RecyclerView list, int position, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View child = row(list, position).findViewById(id);
        int[] c = new int[2], l = new int[2];
        child.getLocationInWindow(c);
        list.getLocationInWindow(l);
        float x = c[0] - l[0] + child.getWidth() / 2f, y = c[1] - l[1] + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        settle();
    }
}
