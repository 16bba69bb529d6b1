/*
 * Request wrapper whose parser flattens a two-level response into one Info. Four order-count
 * strings and message_count come from data, and five user strings come from data.user. An absent
 * object at either level is skipped and its fields stay null; any exception is printed and null is
 * returned.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页
 */

@HttpInlet(Conn.USER)
public class MyPost extends BaseAsyPost<MyPost.Info> {

    public MyPost(AsyCallBack<Info> back) {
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
            JSONObject result = jsDoc.optJSONObject("data");
            if (result != null) {
                // The counts are kept as strings exactly as optString gives them, so a missing key
                // becomes an empty string, not zero.
                info.wait_pay = result.optString("wait_pay");
                info.wait_ship = result.optString("wait_ship");
                info.wait_receive = result.optString("wait_receive");
                info.after_sale = result.optString("after_sale");
                info.message_count = result.optString("message_count");
                // This object is nested inside data and is only looked up once data exists.
                JSONObject user = result.optJSONObject("user");
                if (user != null) {
                    info.user_phone = user.optString("user_phone");
                    info.user_avatar = user.optString("user_avatar");
                    info.user_level = user.optString("user_level");
                    // Only user_name and nickname go through TextUtil.isNull here; phone, avatar
                    // and level keep the raw optString value.
                    info.user_name = TextUtil.isNull(user.optString("user_name"));
                    info.nickname = TextUtil.isNull(user.optString("nickname"));
                }
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every field except message and code stays null whenever its enclosing JSON object is absent.
     */
    public class Info {
        public String message;
        public int code;
        public String wait_pay;
        public String wait_ship;
        public String wait_receive;
        public String after_sale;
        public String message_count;
        public String user_phone;
        public String user_avatar;
        public String user_level;
        public String user_name;
        public String nickname;
    }

}
