/*
 * Applies the same base URL and member_id rule as BaseAsyPost to AsyPostForm requests.
 */
package com.weltebex.health.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;
import com.weltebex.health.conn.Conn;

import java.util.Map;

/**
 * multipart 请求基类：地址为 Conn.SERVICE + @HttpInlet；同 BaseAsyPost 带上 member_id。
 */
public abstract class BaseAsyPostForm<T> extends AsyPostForm<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected String baseUrl() {
        return Conn.SERVICE;
    }

    @Override
    protected void onParams(Map<String, Object> params) {
        // containsKey checks the key, not the value: a member_id already put as null stays null
        // and is not replaced.
        if (!params.containsKey("member_id")) {
            params.put("member_id", BaseApplication.BasePreferences.readAppUid());
        }
    }

}
