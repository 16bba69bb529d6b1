/*
 * Sends the ACCOUNT_SAFE request and turns its reply into Info. The reply's msg becomes both the
 * toast text and Info.message, and code is copied. wx and qq are taken from the data object when
 * the reply has one.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ACCOUNT_SAFE)
public class AccountSafePost extends BaseAsyPost<AccountSafePost.Info> {

    public AccountSafePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        // A single chained assignment gives TOAST and info.message the same text.
        TOAST = info.message= json.optString("msg");
        info.code= json.optInt("code");
        JSONObject infoObject = json.optJSONObject("data");
        // Without a data object, wx and qq stay null rather than "".
        if(infoObject != null){
            info.wx = infoObject.optString("wx");
            info.qq = infoObject.optString("qq");
        }
        return info;
    }

    public class Info{


        public int code;
        public String message;
        public String wx;
        public String qq;

    }
}
