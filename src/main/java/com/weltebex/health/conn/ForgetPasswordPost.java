/*
 * Resets a forgotten password using the phone number, the SMS code and the new password. The
 * fields start as empty strings rather than null. The parser returns msg and code for every
 * response, so the callback decides success from code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//忘记密码
@HttpInlet(Conn.USER_PWD_FORGET)
public class ForgetPasswordPost extends BaseAsyPost<ForgetPasswordPost.Info> {
    public String user_phone = ""; //	Y	string	必填  手机号
    public String yzm_code = "";					            //短信验证码
    public String new_pwd = "";					                        //	string 新密码




    public ForgetPasswordPost(AsyCallBack back) {
        super(back);

    }

    /**
     * Non-static inner class, bound to the request instance that creates it.
     */
    public class Info {
        public String message;
        public int code;

    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        Info info = new Info();
        // TOAST and message receive the same msg string.
        TOAST = info.message = jObj.optString("msg");
        info.code = jObj.optInt("code");
        return info;
    }
}
