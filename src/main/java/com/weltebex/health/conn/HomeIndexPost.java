/*
 * Builds the home screen model from the home index response. On code 1001 the parser reads the
 * data object and builds five HomeBean.DataBean sections with item types 1 to 5, in fixed order:
 * banners, goods categories, brands together with three category blocks, news, and promotions.
 * Each list is converted from its JSON array with Gson, and the unread message count goes into
 * num. Any other code returns null. TOAST is set from msg in both cases.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.HOME_INDEX)
public class HomeIndexPost extends BaseAsyPost<HomeIndexPost.Info> {

    public HomeIndexPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST =jObj.optString("msg");

        // Only 1001 builds the sections; once it passes, data and every array and object read
        // below must be present, because each is used without a null check.
        if (jObj.optInt("code") == 1001) {
            Info info = new Info();

            // Code is kept here as a string, e.g. "1001", unlike the int codes in the other
            // requests.
            info.code = jObj.optString("code");
            info.message = jObj.optString("msg");

            JSONObject homeIndexJSON = jObj.optJSONObject("data");
            // message_count is kept as text in num, e.g. "3" stays the string "3".
            info.num = homeIndexJSON.optString("message_count");
            HomeBean.DataBean dataBean = new HomeBean.DataBean();
            // Item types follow insertion order, so homeBeans.get(0) is type 1 and
            // homeBeans.get(4) is type 5.
            dataBean.setItemType(1);
            JSONArray jsonArray1 = homeIndexJSON.optJSONArray("banner");
            List<HomeBean.DataBean.BannerBean> bannerLists = GsonUtil.
                    jsonToList(jsonArray1.toString(), HomeBean.DataBean.BannerBean.class);
            dataBean.setBanner(bannerLists);
            info.homeBeans.add(dataBean);

            HomeBean.DataBean dataBean2 = new HomeBean.DataBean();
            dataBean2.setItemType(2);
            JSONArray jsonArray2 = homeIndexJSON.optJSONArray("goodsCate");
            List<HomeBean.DataBean.GoodsCateBean> classifyLists = GsonUtil.
                    jsonToList(jsonArray2.toString(), HomeBean.DataBean.GoodsCateBean.class);
            dataBean2.setGoodsCate(classifyLists);
            info.homeBeans.add(dataBean2);

            // Third section gathers the brand list and the cate1, cate2 and cate3 objects into one
            // bean, which is added only after all four are set.
            HomeBean.DataBean dataBean3 = new HomeBean.DataBean();
            dataBean3.setItemType(3);
            JSONArray jsonArray3 = homeIndexJSON.optJSONArray("brand");
            List<HomeBean.DataBean.BrandBean> hotLists = GsonUtil.
                    jsonToList(jsonArray3.toString(), HomeBean.DataBean.BrandBean.class);
            dataBean3.setBrand(hotLists);

            // Each cateN is a single object, converted with GsonToBean rather than jsonToList.
            JSONObject cate1Json = homeIndexJSON.optJSONObject("cate1");
            HomeBean.DataBean.Cate1Bean cate1 = GsonUtil.
                    GsonToBean(cate1Json.toString(), HomeBean.DataBean.Cate1Bean.class);
            dataBean3.setCate1(cate1);

            JSONObject cate2Json = homeIndexJSON.optJSONObject("cate2");
            HomeBean.DataBean.Cate2Bean cate2 = GsonUtil.
                    GsonToBean(cate2Json.toString(), HomeBean.DataBean.Cate2Bean.class);
            dataBean3.setCate2(cate2);

            JSONObject cate3Json = homeIndexJSON.optJSONObject("cate3");
            HomeBean.DataBean.Cate3Bean cate3 = GsonUtil.
                    GsonToBean(cate3Json.toString(), HomeBean.DataBean.Cate3Bean.class);
            dataBean3.setCate3(cate3);
            info.homeBeans.add(dataBean3);

            HomeBean.DataBean dataBean4 = new HomeBean.DataBean();
            dataBean4.setItemType(4);
            JSONArray jsonArray4 = homeIndexJSON.optJSONArray("news");
            List<HomeBean.DataBean.NewsBean> newsBeans = GsonUtil.
                    jsonToList(jsonArray4.toString(), HomeBean.DataBean.NewsBean.class);
            dataBean4.setNews(newsBeans);
            info.homeBeans.add(dataBean4);

            HomeBean.DataBean dataBean5 = new HomeBean.DataBean();
            dataBean5.setItemType(5);
            // The promotion array is stored as the featured list of the fifth section.
            JSONArray jsonArray5 = homeIndexJSON.optJSONArray("promotion");
            List<HomeBean.DataBean.FeaturedBean> featuredBeans = GsonUtil.
                    jsonToList(jsonArray5.toString(), HomeBean.DataBean.FeaturedBean.class);
            dataBean5.setFeatured(featuredBeans);
            info.homeBeans.add(dataBean5);
            return info;
        }
        return null;
    }




    /**
     * Result holder: homeBeans keeps the sections in insertion order, and num holds the message
     * count.
     */
    public static class Info {
        public String code;
        public String message;

        public List<HomeBean.DataBean> homeBeans = new ArrayList<>();

        public String num;
    }

}
