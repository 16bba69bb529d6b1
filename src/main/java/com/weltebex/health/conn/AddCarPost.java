/*
 * Sends the ADD_CAR request for goods_id. It returns an Info carrying only the reply code,
 * whatever that code is, and uses msg as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPost<AddCarPost.Info> {
    public String goods_id;

    public AddCarPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        Info info = new Info();
        info.code = json.optInt("code");

        return info;
    }

    public static class Info{
        public int code;

    }
}
