/*
 * Loads one tender's details from Conn.ZB_DETAILS by id and returns msg, code and the content
 * string from data.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 招标详情
 */
@HttpInlet(Conn.ZB_DETAILS)
public class ZbDetailsPost extends BaseAsyPost<ZbDetailsPost.Info> {

    public ZbDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String id;

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        if (data != null) {
            // content stays null if data is missing and is an empty string if data has no content
            // key.
            info.content = data.optString("content");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String content;
    }
}
