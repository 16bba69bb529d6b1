/*
 * Keeps the open activities in one static list in the order they were added, so the last element
 * is the top. The caller must pair each add with a remove. retain finishes and drops each activity
 * whose exact class is not one of those given.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开的界面栈，BaseActivity 在创建时加入、销毁时移除。
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最后打开且仍在栈中的界面，栈空时为 null。
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭栈中除给定类以外的全部界面。
     */
    public static void retain(Class<?>... classes) {
        // Iterates a copy because the loop removes from the live list. Matching uses exact class
        // equality, so a subclass of a kept class is still finished.
        for (Activity activity : new ArrayList<>(activities)) {
            boolean keep = false;
            for (Class<?> c : classes) {
                keep |= c == activity.getClass();
            }
            if (!keep) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

}
