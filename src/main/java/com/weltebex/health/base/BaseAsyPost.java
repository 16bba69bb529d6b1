/*
 * Points every subclass at Conn.SERVICE and adds a member_id parameter to its request.
 */
package com.weltebex.health.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.weltebex.health.conn.Conn;

import java.util.Map;

/**
 * 表单请求基类：地址为 Conn.SERVICE + @HttpInlet；每个请求带上 member_id（登录用户 app_uid），
 * 请求类自己声明了 member_id 时用它的值。
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected String baseUrl() {
        return Conn.SERVICE;
    }

    @Override
    protected void onParams(Map<String, Object> params) {
        // E.g. params {id: "5"} gains member_id from readAppUid, while a request that already put
        // member_id "9" keeps "9".
        if (!params.containsKey("member_id")) {
            params.put("member_id", BaseApplication.BasePreferences.readAppUid());
        }
    }

}
