/*
 * Loads the list of feedback types for a selection screen. On code 1001 the parser turns each
 * object in the data array into a FeedTypeAdapter.FeedTypeItem with id and title and collects them
 * as adapter Items. Any other code returns null. Unlike most requests here, it does not set TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.adapter.FeedTypeAdapter;
import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//意见反馈类型
@HttpInlet(Conn.FEEDBACK_TYPE)
public class GetFeedTypePost extends BaseAsyPost<GetFeedTypePost.Info> {


    public GetFeedTypePost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        /**
         * Starts empty, so a 1001 response without a data array yields an empty list instead of
         * null.
         */
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        FeedTypeAdapter.FeedTypeItem item;
        if (jObj.optInt("code") == 1001) {
            Info info = new Info();
            JSONArray array = jObj.optJSONArray("data");
            if(array!=null){
                for(int i=0;i<array.length();i++){
                    // Each element must be an object: optJSONObject gives null for anything else,
                    // and the field reads below would then throw.
                    JSONObject ob = array.optJSONObject(i);
                    item = new FeedTypeAdapter.FeedTypeItem();
                    item.id = ob.optString("id");
                    item.title = ob.optString("title");
                    info.list.add(item);
                }
            }
            return info;
        }
        return null;
    }
}
