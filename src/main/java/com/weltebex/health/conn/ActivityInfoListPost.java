/*
 * Sends the USER_SYS_MESSAGE request and maps the whole reply into ActivityInfoListBean with Gson.
 * The reply's msg is kept as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.ActivityInfoListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//活动提醒

@HttpInlet(Conn.USER_SYS_MESSAGE)
public class ActivityInfoListPost extends BaseAsyPost<ActivityInfoListBean> {

    public String message_type;


    public ActivityInfoListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ActivityInfoListBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        // The full reply, not only its data part, is serialized back to text and mapped, so the
        // bean has to match the top-level shape.
        return GsonUtil.GsonToBean(json.toString(), ActivityInfoListBean.class);
    }
}
