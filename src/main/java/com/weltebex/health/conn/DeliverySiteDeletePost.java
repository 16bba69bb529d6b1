/*
 * Deletes one delivery address for the current user. The constructor fills uid from the stored app
 * uid, so callers only need to set id. The parser puts msg in TOAST and returns an Info only for
 * code 1001, null otherwise.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//删除收货地址
@HttpInlet(Conn.DELIVERY_SITE_DELETE)
public class DeliverySiteDeletePost extends BaseAsyPost<DeliverySiteDeletePost.Info> {
    public String uid;//Y必填	String	用户ID
    /**
     * Primitive int, so it stays 0 when the caller never sets it.
     */
    public int id;//Y必填	int	地址ID

    public DeliverySiteDeletePost(AsyCallBack back) {
        super(back);
        // Read once at construction; a uid saved after this request object is built is not picked
        // up.
        this.uid = BaseApplication.BasePreferences.readAppUid();

    }
    public static class Info {
        public int code;
    }

    @Override
    protected DeliverySiteDeletePost.Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        Info info = new Info();
        info.code = jObj.optInt("code");
        if (jObj.optInt("code") == 1001) {
            return info;
        }
        return null;
    }
}
