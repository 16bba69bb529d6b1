// Stand-in for Gloading (not served by any registry): only the members this app calls.
package com.billy.android.loading;

import android.content.Context;
import android.view.View;

/**
 * Page loading states: an Adapter supplies the view shown for a status, given a Holder that
 * carries the page's context, the task a "retry" runs, and optional data.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Adapter sDefaultAdapter;

    /** The adapter that pages use when they name none. */
    public static void initDefault(Adapter adapter) {
        sDefaultAdapter = adapter;
    }

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static class Holder {
        private final Context mContext;
        private final Runnable mRetryTask;
        private final Object mData;

        public Holder(Context context, Runnable retryTask, Object data) {
            mContext = context;
            mRetryTask = retryTask;
            mData = data;
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) mData;
        }
    }
}
