/*
 * Request wrapper whose parser turns the response into an Info holding msg and code. When a data
 * object is present, it also fills seven profile strings, each passed through TextUtil.isNull.
 * Exceptions raised while building the Info are printed and null is returned.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_INFO)
public class MyInfoPost extends BaseAsyPost<MyInfoPost.Info> {

    public MyInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        try {
            Info info = new Info();
            String msg = jsDoc.optString("msg");
            info.message = msg;
            TOAST = msg;
            info.code = jsDoc.optInt("code");
            // optJSONObject yields null when data is missing or is not an object; the profile
            // fields then stay null and only message and code are filled.
            JSONObject result = jsDoc.optJSONObject("data");
            if (result != null) {
                info.user_avatar = TextUtil.isNull(result.optString("user_avatar"));
                info.nickname = TextUtil.isNull(result.optString("nickname"));
                info.money = TextUtil.isNull(result.optString("money"));
                info.user_name = TextUtil.isNull(result.optString("user_name"));
                info.user_phone = TextUtil.isNull(result.optString("user_phone"));
                info.user_sex = TextUtil.isNull(result.optString("user_sex"));
                info.true_name = TextUtil.isNull(result.optString("true_name"));
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing MyInfoPost; parser
     * creates them from its own instance.
     */
    public class Info {
        public String message;
        public int code;
        public String user_avatar;
        public String nickname;
        public String money;
        public String user_name;
        public String user_phone;
        public String user_sex;
        public String true_name;
    }

}
