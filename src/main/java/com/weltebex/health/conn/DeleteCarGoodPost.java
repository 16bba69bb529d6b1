/*
 * Removes cart items whose ids are sent as one comma-separated string in cart_ids, using the
 * form-posting base class. The parser returns msg and code for every response, so the callback
 * must decide success from code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除购物车商品
@HttpInlet(Conn.DELEATE_CAR_GOOD)
public class DeleteCarGoodPost extends BaseAsyPostForm<DeleteCarGoodPost.Info> {
    public String cart_ids;//	必填	String	1457,1456,1455,1454

    public DeleteCarGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Non-static inner class, so each Info is tied to the request instance that created it.
     */
    public class Info {
        public String msg;
        public int code;
    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        try {
            Info info = new Info();
            // Chained assignment gives TOAST and info.msg the same string.
            TOAST =info.msg = jObj.optString("msg");
            info.code = jObj.optInt("code");
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
