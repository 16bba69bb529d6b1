/*
 * Runs a subclass's work on a new thread per instance and posts the result to the main thread.
 */
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 创建即开始：doHandler 在后台线程执行，其结果交给主线程的 doComplete。
 */
public abstract class UtilAsyHandler<T> {

    /**
     * Bound to the main looper, so doComplete runs on the UI thread whichever thread created the
     * instance.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        // The thread starts while this constructor runs, before any subclass field initializers or
        // constructor body have run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T t = doHandler();
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(t);
                    }
                });
            }
        }).start();
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T t);

}
