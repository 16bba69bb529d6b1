/*
 * Defines the home page section model: HomeBean itself has no fields and only serves as the
 * enclosing type for DataBean and its element types. Each DataBean is one section and, unlike the
 * other reply classes, has setters, so a caller fills in one kind of content per instance and tags
 * it with itemType. Code that renders a section has to pick the getter by itemType, since the
 * fields not set on that instance remain null. NewsBean alone is Serializable, so a single news
 * item can be handed on by itself.
 */
package com.weltebex.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 (index/index)
 */
public class HomeBean {

    /**
     * 首页的一个区块；itemType 1 轮播、2 分类、3 品牌与 cate1-3、4 新闻、5 推荐商品，由 HomeIndexPost 组装
     */
    public static class DataBean {

        /**
         * Defaults to 0 when setItemType is never called, and 0 is none of the section kinds
         * listed above, so a section built without it has no type of its own.
         */
        private int itemType;
        private List<BannerBean> banner;
        private List<GoodsCateBean> goodsCate;
        private List<BrandBean> brand;
        /**
         * cate1, cate2 and cate3 are three single objects with their own classes rather than one
         * list, so each slot is set and read independently.
         */
        private Cate1Bean cate1;
        private Cate2Bean cate2;
        private Cate3Bean cate3;
        private List<NewsBean> news;
        private List<FeaturedBean> featured;

        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        public List<BannerBean> getBanner() { return banner; }
        public void setBanner(List<BannerBean> banner) { this.banner = banner; }
        public List<GoodsCateBean> getGoodsCate() { return goodsCate; }
        public void setGoodsCate(List<GoodsCateBean> goodsCate) { this.goodsCate = goodsCate; }
        public List<BrandBean> getBrand() { return brand; }
        public void setBrand(List<BrandBean> brand) { this.brand = brand; }
        public Cate1Bean getCate1() { return cate1; }
        public void setCate1(Cate1Bean cate1) { this.cate1 = cate1; }
        public Cate2Bean getCate2() { return cate2; }
        public void setCate2(Cate2Bean cate2) { this.cate2 = cate2; }
        public Cate3Bean getCate3() { return cate3; }
        public void setCate3(Cate3Bean cate3) { this.cate3 = cate3; }
        public List<NewsBean> getNews() { return news; }
        public void setNews(List<NewsBean> news) { this.news = news; }
        public List<FeaturedBean> getFeatured() { return featured; }
        public void setFeatured(List<FeaturedBean> featured) { this.featured = featured; }

        public static class BannerBean {

            private String ad_img;
            /**
             * Kept as text next to ad_link; this class gives its values no meaning, so the code
             * that opens a banner decides how the link is used.
             */
            private String app_link_type;
            private String ad_link;
            private String ad_name;

            public String getAd_img() { return ad_img; }
            public String getApp_link_type() { return app_link_type; }
            public String getAd_link() { return ad_link; }
            public String getAd_name() { return ad_name; }
        }

        public static class GoodsCateBean {

            private String id;
            private String cate_name;
            private String cate_img;

            public String getId() { return id; }
            public String getCate_name() { return cate_name; }
            public String getCate_img() { return cate_img; }
        }

        public static class BrandBean {

            private String id;
            private String brand_img;
            private String brand_name;

            public String getId() { return id; }
            public String getBrand_img() { return brand_img; }
            public String getBrand_name() { return brand_name; }
        }

        /**
         * No fields or getters, so holding an instance gives no data beyond whether the reference
         * is null.
         */
        public static class Cate1Bean {
        }

        /**
         * Cate2Bean and Cate3Bean have the same shape, one String id, but are distinct types, so
         * the compiler rejects passing one to the other's setter.
         */
        public static class Cate2Bean {

            private String id;

            public String getId() { return id; }
        }

        public static class Cate3Bean {

            private String id;

            public String getId() { return id; }
        }

        /**
         * The only Serializable type in this file; all its fields are Strings, so serializing an
         * item needs nothing else to be Serializable.
         */
        public static class NewsBean implements Serializable {

            private String id;
            private String title;
            private String art_img;
            private String desc;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getArt_img() { return art_img; }
            public String getDesc() { return desc; }
        }

        /**
         * Same four fields as RecommendListBean.DataBean, but a distinct type, so entries of one
         * cannot go into a list of the other without copying.
         */
        public static class FeaturedBean {

            private String id;
            private String goods_img;
            private String goods_name;
            private String price_market;

            public String getId() { return id; }
            public String getGoods_img() { return goods_img; }
            public String getGoods_name() { return goods_name; }
            public String getPrice_market() { return price_market; }
        }
    }
}
