/*
 * Reads the user's settings profile from Conn.SETTING into a SettingPost.Info: msg and code first,
 * then avatar, user name and nickname only when the response has a data object. Any exception
 * after the base parser is printed and makes the result null.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置
 */
@HttpInlet(Conn.SETTING)
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try {
            Info info = new Info();
            // The chained assignment stores the same msg string in both TOAST and info.message;
            // optString gives an empty string when msg is absent.
            TOAST = info.message = jobj.optString("msg");
            info.code = jobj.optInt("code");
            JSONObject data = jobj.optJSONObject("data");
            if (data != null) {
                info.user_avatar = data.optString("user_avatar");
                info.user_name = TextUtil.isNull(data.optString("user_name"));
                info.nickname = TextUtil.isNull(data.optString("nickname"));
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Non-static inner class, so each Info keeps a reference to the SettingPost that created it.
     */
    public class Info {
        public String message;
        public int code;
        public String user_avatar;
        public String user_name;
        public String nickname;
    }
}
