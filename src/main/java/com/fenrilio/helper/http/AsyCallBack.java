/*
 * Every hook is empty by default, so a subclass overrides only the ones it needs. type and obj
 * arrive unchanged from AsyPost.execute.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调，全部在主线程执行。顺序：onStart → onSuccess 或 onFail → onEnd（总会调用）。
 * 库只调用带 obj 的 onSuccess / onFail，它们默认转给不带 obj 的版本，所以重写哪一个都会被调用。
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /**
     * Override this form to also receive the obj given to execute.
     */
    public void onSuccess(String toast, int type, Object obj, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onFail(String toast, int type, Object obj) throws Exception {
        onFail(toast, type);
    }

    public void onEnd(String toast, int type) throws Exception {
    }

}
