package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//编辑收货地址
@HttpInlet(Conn.EDIT_DELIVERY_SITE)
public class EditDeliverySitePost extends BaseAsyPost<EditDeliverySitePost.Info> {
    public String id;//Y必填	int	地址id
    public String user_name;//Y必填	string	用户名
    public String user_phone;//Y必填	string	手机号
    public String province;//Y必填	string	省

    public String city;//Y必填	string	城市

    public String county;//Y必填	string	区县

    public String addr;//Y必填	string	详细地址

    /**
     * 1 marks this as the default address and 0 does not; note this is the reverse of the invoice
     * flag.
     */
    public String is_default;//Y必填	int	是否默认（1是  0不是）

    public EditDeliverySitePost(AsyCallBack back) {
        super(back);
    }

    public static class Info {
        public int code;
    }

    /**
     * Returns an Info only when the code is 1001, otherwise null, and the msg toast is always set.
     * Every field marked Y must be filled before sending.
     */
    @Override
    protected EditDeliverySitePost.Info parser(JSONObject jObj) throws Exception {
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
