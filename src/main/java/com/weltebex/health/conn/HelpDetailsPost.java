/*
 * Fetches help text by its type id. The parser always returns an Info with msg and code. It fills
 * content from data.content only when data is a JSON object; otherwise content stays null.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.HELP)
public class HelpDetailsPost extends BaseAsyPost<HelpDetailsPost.Info> {
    public String id;// int Y 对应帮助类型的id

    public HelpDetailsPost(AsyCallBack back) {
        super(back);
    }

    /**
     * Non-static inner class, tied to the request instance.
     */
    public class Info {
        public String message;
        public int code;//1001成功 1000失败
        public String content;
    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        Info info = new Info();
        TOAST = info.message = jObj.optString("msg");
        info.code = jObj.optInt("code");
        JSONObject dataJson = jObj.optJSONObject("data");
        // data may be missing or not an object, for example on failure; this check leaves content
        // null instead of throwing.
        if (dataJson != null) {
            info.content = dataJson.optString("content");
        }
        return info;
    }
}
