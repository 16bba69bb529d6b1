/*
 * Sends the USER_PWD_MODIFY request for a password change. It returns Info with the reply code and
 * msg, and msg also becomes the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改密码

@HttpInlet(Conn.USER_PWD_MODIFY)
public class AmendPasswordPost extends BaseAsyPost<AmendPasswordPost.Info> {

    /**
     * All three password fields start as "" rather than null.
     */
    public String old_pwd = "";
    public String new_pwd = "";
    public String confirm_new_pwd = "";

    public AmendPasswordPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        TOAST = info.message= json.optString("msg");
        info.code= json.optInt("code");
        return info;
    }

    public class Info{


        public int code;
        public String message;

    }
}
