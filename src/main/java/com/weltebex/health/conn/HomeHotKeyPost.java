package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//热门搜索
@HttpInlet(Conn.HOMEHOTKEY)
public class HomeHotKeyPost extends BaseAsyPost {

    //商家&区域经理&康护&专卖店三级关联用户手机号******
    public String mobile;  //是	String	   手机号

    public HomeHotKeyPost(AsyCallBack back) {
        super(back);
    }

    /**
     * Unlike the other posts, this does not call super.parser. data.hotkey may be absent, which
     * gives an empty list; when present it must hold only strings, because each element is cast
     * to String.
     */
    @Override
    protected HomeHotKeyInfo parser(JSONObject jObj) throws Exception {
        JSONArray arrHotKey;
        JSONObject data;
        HomeHotKeyInfo info = new HomeHotKeyInfo();
        info.code = jObj.optInt("code");
        info.message = jObj.optString("msg");
        TOAST =jObj.optString("msg");
        data = jObj.optJSONObject("data");
        if(data != null) {
            arrHotKey = data.optJSONArray("hotkey");

            // If data exists but has no hotkey array, arrHotKey is null and the list stays empty.
            for (int i = 0; arrHotKey != null && i < arrHotKey.length(); i++) {
                String hotKeyName = (String) arrHotKey.get(i);
                info.homeHotKeyLists.add(hotKeyName);
            }
        }
        return info;
    }

    public static class HomeHotKeyInfo {
        public int code;
        public String message;

        public List<String> homeHotKeyLists = new ArrayList<>();
    }
}
