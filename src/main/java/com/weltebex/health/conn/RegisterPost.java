/*
 * Registration request whose seven string fields start empty, except is_read. Its parser puts msg
 * into TOAST and maps the whole response JSON into a RegisterBean via GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.RegisterBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注册
 */

@HttpInlet(Conn.USER_REG)
public class RegisterPost  extends BaseAsyPost<RegisterBean> {


    public String user_phone;
    public String yzm_code;
    public String company_name;
    public String user_name;
    public String pwd;
    public String confirm_pwd;
    public String is_read;

    public RegisterPost(AsyCallBack back) {
        super(back);
        this.user_phone = "";
        this.yzm_code = "";
        this.company_name = "";
        this.user_name = "";
        this.pwd = "";
        this.confirm_pwd = "";
        // is_read alone is preset to "1", and callers that leave it untouched keep that value.
        this.is_read = "1";
    }

    @Override
    protected RegisterBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        return GsonUtil.GsonToBean(jsDoc.toString(), RegisterBean.class);
    }
}
