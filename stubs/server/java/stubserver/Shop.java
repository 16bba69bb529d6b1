// Stand-in for the app's shop backend, for tests and the start command: the shop's state and the answer to every path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * In-memory shop seeded from shop.json. Tables are lists of JSON objects; rows owned by a user carry "uid".
 * Every call runs under the lock of this object.
 */
final class Shop {
    private static final int OK = 1001, PAGE = 10;
    private static final String ADDR = "user_name,user_phone,province,city,county,addr";

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Last SMS code per phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by their relative path. */
    final Map<String, byte[]> images = new HashMap<>();
    private final Random rnd = new Random();
    private int nextId = 1000;

    // the request being answered
    private Map<String, String> f;
    private Map<String, byte[]> files;
    private JsonObject me;

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Shop(Reader in) {
        seed = JsonParser.parseReader(in).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonObject()) t(e.getKey()).add(x.getAsJsonObject());
            }
        }
    }

    synchronized JsonObject call(String path, Map<String, String> form, Map<String, byte[]> parts) throws Exception {
        f = form;
        files = parts;
        me = find("users", "uid", p("member_id"));
        if (me == null) me = find("users", "uid", p("uid"));
        try {
            return route(path);
        } catch (Fail e) {
            return err(e.code, e.getMessage());
        }
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized byte[] image(String path) {
        return images.get(path);
    }

    /** The merchant's side, outside the app: ships the order (status 2, with an express number). */
    synchronized void ship(String unionNo) {
        JsonObject o = find("orders", "union_no", unionNo);
        o.addProperty("status", "2");
        o.addProperty("express_no", "SF" + unionNo.substring(unionNo.length() - 8));
        o.addProperty("update_time", now());
    }

    private JsonObject route(String path) throws Exception {
        JsonObject u, o, d;
        JsonArray a;
        switch (path) {
            // ---------- account ----------
            case "user/sendyzm": {
                String phone = phone();
                String code = String.format("%06d", rnd.nextInt(1000000));
                codes.put(phone, code);
                // The code is only printed to standard output and kept in codes, where lastCode
                // gives it back to tests; unlike a real SMS service, no message reaches the phone.
                System.out.println("[sms] " + phone + " code " + code);
                return ok("验证码已发送", null);
            }
            case "user/code_login":
                checkCode(phone());
                u = find("users", "user_phone", p("user_phone"));
                if (u == null) throw fail("该手机号未注册");
                return login(u, "登录成功");
            case "user/login":
                u = null;
                for (JsonObject x : t("users")) {
                    if (!p("user_name").isEmpty() && (p("user_name").equals(s(x, "user_name")) || p("user_name").equals(s(x, "user_phone")))) u = x;
                }
                if (u == null || !s(u, "pwd").equals(p("pwd"))) throw fail("账号或密码错误");
                return login(u, "登录成功");
            case "user/reg": {
                String phone = phone();
                checkCode(phone);
                if (p("pwd").isEmpty()) throw fail("请输入密码");
                if (!p("confirm_pwd").isEmpty() && !p("confirm_pwd").equals(p("pwd"))) throw fail("两次输入的密码不一致");
                if (!"1".equals(p("is_read"))) throw fail("请先阅读并同意《用户注册协议》");
                if (find("users", "user_phone", phone) != null) throw fail("该手机号已注册");
                String name = p("user_name").isEmpty() ? phone : p("user_name");
                if (find("users", "user_name", name) != null) throw fail("该用户名已存在");
                u = newUser(phone, name, p("pwd"));
                u.addProperty("company_name", p("company_name"));
                return ok("注册成功", pick(u, "uid"));
            }
            case "user/reg_agreement":
                return ok("获取成功", obj("content", s(seed, "reg_agreement")));
            case "user/pwd_forget":
                checkCode(phone());
                u = find("users", "user_phone", p("user_phone"));
                if (u == null) throw fail("该手机号未注册");
                if (p("new_pwd").isEmpty()) throw fail("请输入新密码");
                u.addProperty("pwd", p("new_pwd"));
                return ok("密码重置成功", null);
            case "user/pwd_modify":
                u = user();
                if (!s(u, "pwd").equals(p("old_pwd"))) throw fail("原密码错误");
                if (p("new_pwd").isEmpty()) throw fail("请输入新密码");
                if (!p("new_pwd").equals(p("confirm_new_pwd"))) throw fail("两次输入的密码不一致");
                u.addProperty("pwd", p("new_pwd"));
                return ok("密码修改成功", null);
            case "user/wx_login":
            case "user/qq_login":
                if (oauthId().isEmpty()) throw fail("授权失败");
                u = byOauth(path.substring(5, 7));
                if (u == null) return err(1020, "请绑定手机号");
                return login(u, "登录成功");
            case "user/wx_login_binding_mobile":
            case "user/qq_login_binding_mobile": {
                String kind = path.substring(5, 7);
                if (oauthId().isEmpty()) throw fail("授权失败");
                if ("1".equals(p("leap"))) {
                    u = byOauth(kind);
                    if (u == null) u = newUser("", kind + "_" + nextId, "");
                } else {
                    String phone = phone();
                    checkCode(phone);
                    u = find("users", "user_phone", phone);
                    if (u == null) u = newUser(phone, phone, p("pwd"));
                }
                u.addProperty(kind + "_openid", oauthId());
                return login(u, "绑定成功");
            }
            case "user/binding_wx_oauth":
            case "user/binding_qq_oauth": {
                String kind = path.substring(13, 15);
                u = user();
                if (oauthId().isEmpty()) throw fail("授权失败");
                JsonObject other = byOauth(kind);
                if (other != null && other != u) throw fail("该账号已绑定其他用户");
                u.addProperty(kind + "_openid", oauthId());
                return ok("绑定成功", null);
            }
            case "user/account_safe":
                u = user();
                return ok("获取成功", obj("wx", s(u, "wx_openid").isEmpty() ? "0" : "1",
                        "qq", s(u, "qq_openid").isEmpty() ? "0" : "1", "user_phone", s(u, "user_phone")));
            case "user/mobile_modify": {
                u = user();
                String phone = phone();
                checkCode(phone);
                JsonObject other = find("users", "user_phone", phone);
                if (other != null && other != u) throw fail("该手机号已被绑定");
                u.addProperty("user_phone", phone);
                return ok("手机号修改成功", null);
            }
            // ---------- profile ----------
            case "user/index":
                u = user();
                d = obj("wait_pay", countOrders("0"), "wait_ship", countOrders("1"), "wait_receive", countOrders("2"),
                        "after_sale", countOrders("4"), "message_count", unread(null) + "");
                d.add("user", pick(u, "user_phone,user_avatar,user_level,user_name,nickname"));
                return ok("获取成功", d);
            case "user/profile":
                return ok("获取成功", pick(user(), "user_avatar,nickname,money,user_name,user_phone,user_sex,true_name"));
            case "user/setting":
                return ok("获取成功", pick(user(), "user_avatar,user_name,nickname"));
            case "user/profile_modify": {
                u = user();
                String name = p("modify_name"), value = p("modify_value").trim();
                if (!Arrays.asList("nickname", "true_name", "user_sex").contains(name)) throw fail("参数错误");
                if (value.isEmpty()) throw fail("请输入内容");
                if (name.equals("user_sex") && !value.matches("[012]")) throw fail("性别参数错误");
                u.addProperty(name, value);
                return ok("修改成功", null);
            }
            case "user/upload": {
                u = user();
                byte[] b = files.containsKey("file") ? files.get("file") : files.isEmpty() ? null : files.values().iterator().next();
                if (b == null || b.length == 0) throw fail("请选择图片");
                String img = "uploads/avatar_" + s(u, "uid") + "_" + (nextId++) + ".png";
                images.put(img, b);
                u.addProperty("user_avatar", img);
                return ok("上传成功", obj("user_avatar", img));
            }
            case "user/wallet":
                u = user();
                a = rows(page(newest(mine("wallet")), pi("page")), "create_time,change_money,order_no");
                d = obj("mine", s(u, "money"));
                d.add("list", a);
                return ok("获取成功", d);
            case "user/coupon": {
                a = new JsonArray();
                for (JsonObject c : mine("coupons")) {
                    if (p("status").isEmpty() || p("status").equals("all") || p("status").equals(s(c, "status"))) {
                        a.add(pick(c, "id,title,minus_money,fill_money,start_time,end_time,status"));
                    }
                }
                return ok("获取成功", a);
            }
            case "user/suggest": {
                user();
                String title = or(p("title"), p("0")), content = or(p("content"), p("1"));
                if (content.isEmpty() && title.isEmpty()) throw fail("请输入反馈内容");
                t("suggests").add(obj("uid", s(me, "uid"), "title", title, "content", content,
                        "files", files.size() + "", "create_time", now()));
                return ok("提交成功", null);
            }
            case "feedback/feedback_list":
                return ok("获取成功", rows(t("feedback_types"), "id,title"));
            // ---------- messages ----------
            case "user/msglist": {
                user();
                d = new JsonObject();
                String[] names = {"one", "two", "three"}, types = {"1", "3", "2"};
                for (int i = 0; i < 3; i++) {
                    List<JsonObject> l = newest(messages(types[i]));
                    JsonObject x = new JsonObject();
                    x.addProperty("count", unread(types[i]));
                    x.addProperty("title", l.isEmpty() ? "" : s(l.get(0), "title"));
                    x.addProperty("abstract", l.isEmpty() ? "" : s(l.get(0), "abstract"));
                    d.add(names[i], x);
                }
                return ok("获取成功", d);
            }
            case "user/message":
                user();
                return ok("获取成功", rows(newest(messages("1")), "id,title,content,create_time"));
            case "user/sysmessage":
                user();
                return ok("获取成功", rows(newest(messages(p("message_type"))), "id,create_time,title,abstract,msg_img"));
            case "user/messagedetails":
                o = own("messages", "id", p("id"), "消息不存在");
                o.addProperty("is_read", "1");
                return ok("获取成功", pick(o, "id,title,create_time,content"));
            // ---------- home and content ----------
            case "index/index": {
                d = obj("message_count", me == null ? "0" : unread(null) + "");
                d.add("banner", rows(t("banners"), "ad_img,app_link_type,ad_link,ad_name"));
                d.add("goodsCate", rows(children("0"), "id,cate_name,cate_img"));
                d.add("brand", rows(first(t("brands"), 6), "id,brand_img,brand_name"));
                JsonObject home = seed.getAsJsonObject("home");
                for (String k : new String[]{"cate1", "cate2", "cate3"}) d.add(k, home.get(k));
                d.add("news", rows(first(newest(t("news")), 3), "id,title,art_img,desc"));
                d.add("promotion", rows(first(promotion(), 6), "id,goods_img,goods_name,price_market"));
                return ok("获取成功", d);
            }
            case "index/hotkey":
                d = new JsonObject();
                d.add("hotkey", seed.get("hotkey"));
                return ok("获取成功", d);
            case "index/Promotion":
                return ok("获取成功", rows(page(promotion(), pi("page")), "id,goods_img,goods_name,price_market"));
            case "index/android_version":
                d = new JsonObject();
                d.addProperty("android_version", seed.getAsJsonObject("version").get("android_version").getAsInt());
                return ok("获取成功", d);
            case "index/wantbuy": {
                String mobile = or(p("mobile"), p("0")), title = or(p("title"), p("1"));
                if (title.isEmpty()) throw fail("请输入求购商品");
                if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                t("wantbuy").add(obj("uid", me == null ? "" : s(me, "uid"), "mobile", mobile, "title", title, "create_time", now()));
                return ok("提交成功", null);
            }
            case "index/joinus":
                o = find("help", "id", p("id"));
                if (o == null) return err(1000, "内容不存在");
                return ok("获取成功", pick(o, "id,title,content"));
            case "index/tenderInfo":
                return ok("获取成功", rows(newest(t("tenders")), "id,title,create_time"));
            case "index/getTender":
                o = exists("tenders", p("id"), "招标信息不存在");
                return ok("获取成功", pick(o, "id,title,create_time,content"));
            case "news/index":
                return ok("获取成功", rows(newest(t("news")), "id,art_img,title,desc,create_time"));
            case "news/details":
                o = exists("news", p("id"), "资讯不存在");
                return ok("获取成功", pick(o, "id,title,create_time,content"));
            case "topic/index":
                a = new JsonArray();
                for (JsonObject x : t("topics")) {
                    if (p("cid").isEmpty() || p("cid").equals(s(x, "cid"))) a.add(pick(x, "id,art_img,title,views"));
                }
                return ok("获取成功", a);
            case "topic/details":
                o = exists("topics", p("id"), "专题不存在");
                o.addProperty("views", (int) d(o, "views") + 1 + "");
                return ok("获取成功", pick(o, "id,title,views,content"));
            // ---------- goods ----------
            case "goods/goodstype": {
                JsonArray two = new JsonArray();
                for (JsonObject c : p("cid").isEmpty() ? Collections.<JsonObject>emptyList() : children(p("cid"))) {
                    JsonObject x = pick(c, "id,cate_name");
                    x.add("goodsCateType3", rows(children(s(c, "id")), "id,cate_img,cate_name"));
                    two.add(x);
                }
                d = new JsonObject();
                d.add("goodsCateType1", rows(children("0"), "id,cate_name"));
                d.add("goodsCateType2", two);
                return ok("获取成功", d);
            }
            case "goods/index": {
                List<JsonObject> l = new ArrayList<>();
                String kw = p("keywords").trim();
                for (JsonObject g : t("goods")) {
                    JsonObject b = find("brands", "id", s(g, "brand_id"));
                    if (!kw.isEmpty() && !(s(g, "goods_name") + s(g, "type_no") + (b == null ? "" : s(b, "brand_name"))).contains(kw)) continue;
                    if (!p("cid").isEmpty() && !inCate(s(g, "cid"), p("cid"))) continue;
                    if (!p("brand_id").isEmpty() && !p("brand_id").equals(s(g, "brand_id"))) continue;
                    l.add(g);
                }
                d = new JsonObject();
                d.add("goodsList", rows(page(l, pi("page")), "id,goods_name,goods_img,price_market"));
                return ok("获取成功", d);
            }
            case "goods/index_right":
                d = new JsonObject();
                d.add("goodsCate", rows(children("0"), "id,cate_name"));
                d.add("brandList", rows(t("brands"), "id,brand_name"));
                return ok("获取成功", d);
            case "goods/brand": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject b : t("brands")) {
                    if (s(b, "brand_name").contains(p("keywords").trim())) l.add(b);
                }
                return ok("获取成功", rows(page(l, pi("page")), "id,brand_name,brand_img"));
            }
            case "goods/details": {
                JsonObject g = exists("goods", p("id"), "商品不存在");
                JsonObject b = find("brands", "id", s(g, "brand_id"));
                JsonObject goods = pick(g, "id,goods_img_more,goods_img,goods_name,price_vip,price_market,approval_no,type_no,booking_no,sale_explain,content");
                goods.addProperty("brand_name", b == null ? "" : s(b, "brand_name"));
                int n = 0;
                if (me != null) for (JsonObject c : mine("carts")) n += (int) d(c, "num");
                d = new JsonObject();
                d.add("goods", goods);
                d.addProperty("is_favorite", me != null && favorite(s(g, "id")) != null ? "1" : "0");
                d.addProperty("cart_count", n + "");
                return ok("获取成功", d);
            }
            case "goods/favorite": {
                user();
                JsonObject g = exists("goods", p("goods_id"), "商品不存在");
                o = favorite(s(g, "id"));
                if (o != null) {
                    t("favorites").remove(o);
                    return ok("已取消收藏", null);
                }
                t("favorites").add(obj("uid", s(me, "uid"), "goods_id", s(g, "id")));
                return ok("收藏成功", null);
            }
            case "collection/index":
                a = new JsonArray();
                for (JsonObject x : newest(mine("favorites"))) {
                    JsonObject g = find("goods", "id", s(x, "goods_id"));
                    if (g != null) a.add(pick(g, "id,goods_img,goods_name,price_market"));
                }
                return ok("获取成功", a);
            // ---------- cart ----------
            case "cart/add_cart": {
                user();
                JsonObject g = exists("goods", p("goods_id"), "商品不存在");
                o = null;
                for (JsonObject c : mine("carts")) if (s(c, "goods_id").equals(s(g, "id"))) o = c;
                if (o == null) t("carts").add(obj("id", id(), "uid", s(me, "uid"), "goods_id", s(g, "id"), "num", "1"));
                else o.addProperty("num", (int) d(o, "num") + 1 + "");
                return ok("加入购物车成功", null);
            }
            case "cart/index":
                a = new JsonArray();
                for (JsonObject c : mine("carts")) {
                    JsonObject x = pick(find("goods", "id", s(c, "goods_id")), "goods_name,goods_img,price_vip,price_market,type_no");
                    x.addProperty("id", s(c, "id"));
                    x.addProperty("goods_id", s(c, "goods_id"));
                    x.addProperty("num", (int) d(c, "num"));
                    a.add(x);
                }
                return ok("获取成功", a);
            case "cart/change_num":
                o = own("carts", "id", p("cart_id"), "购物车商品不存在");
                if (pi("count") < 1) throw fail("商品数量不能小于1");
                o.addProperty("num", pi("count") + "");
                return ok("修改成功", null);
            case "cart/del_cart": {
                List<JsonObject> l = cartRows(p("cart_ids"));
                if (l.isEmpty()) throw fail("请选择要删除的商品");
                t("carts").removeAll(l);
                return ok("删除成功", null);
            }
            // ---------- orders ----------
            case "order/order_confirm": {
                List<JsonObject> l = cartRows(p("cart_ids"));
                if (l.isEmpty()) throw fail("请选择要结算的商品");
                JsonArray cart = new JsonArray();
                for (JsonObject c : l) {
                    JsonObject g = find("goods", "id", s(c, "goods_id"));
                    JsonObject x = pick(g, "goods_img,goods_name,type_no");
                    x.addProperty("price_market", money(price(g)));
                    x.addProperty("num", (int) d(c, "num"));
                    cart.add(x);
                }
                // every unused coupon: the app itself tells the ones below their threshold ("未满…不可使用")
                JsonArray coupons = new JsonArray();
                for (JsonObject c : mine("coupons")) {
                    if ("0".equals(s(c, "status"))) {
                        coupons.add(pick(c, "id,title,minus_money,fill_money,start_time,end_time"));
                    }
                }
                d = new JsonObject();
                d.add("addr", addresses());
                d.add("coupon_list", coupons);
                d.add("cart_list", cart);
                return ok("获取成功", d);
            }
            case "order/cart_submit": {
                List<JsonObject> l = cartRows(p("ids"));
                if (l.isEmpty()) throw fail("请选择要结算的商品");
                JsonObject addr = own("addresses", "id", p("address_id"), "请选择收货地址");
                JsonObject inv = p("invoice_id").isEmpty() ? null : own("invoices", "id", p("invoice_id"), "发票不存在");
                double total = 0;
                JsonArray goods = new JsonArray();
                for (JsonObject c : l) {
                    JsonObject g = find("goods", "id", s(c, "goods_id"));
                    total += price(g) * d(c, "num");
                    goods.add(obj("goods_id", s(g, "id"), "order_name", s(g, "goods_name"), "order_img", s(g, "goods_img"),
                            "order_price", money(price(g)), "order_count", s(c, "num"), "type_no", s(g, "type_no")));
                }
                JsonObject cp = p("user_coupon_id").isEmpty() ? null : own("coupons", "id", p("user_coupon_id"), "优惠券不存在");
                if (cp != null && (!"0".equals(s(cp, "status")) || d(cp, "fill_money") > total)) throw fail("该优惠券不可用");
                if (cp != null) cp.addProperty("status", "1");
                String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
                o = obj("union_no", no, "uid", s(me, "uid"), "status", "0", "pay_type", "0", "create_time", now(), "update_time", now(),
                        "sub_amount", money(total), "minus_money", cp == null ? "" : s(cp, "minus_money"), "coupon_id", cp == null ? "" : s(cp, "id"),
                        "coupon_title", cp == null ? "" : s(cp, "title"), "express_no", "", "remark", p("remark"),
                        "invoice", inv == null ? "0" : "1", "invoice_name", inv == null ? "" : s(inv, "invoice_name"),
                        "invoice_no", inv == null ? "" : s(inv, "invoice_no"));
                for (String k : ADDR.split(",")) o.add(k, addr.get(k));
                o.add("goods", goods);
                t("orders").add(o);
                t("carts").removeAll(l);
                return ok("下单成功", obj("union_no", no));
            }
            case "order/appAlPay": {
                // Alipay tells the merchant's server about a finished payment through an
                // asynchronous notice. No such notice is handled in this stub, so an order paid
                // this way keeps status 0, and only overagepay moves an order to status 1.
                o = unpaid();
                JsonObject pay = seed.getAsJsonObject("pay");
                String biz = "{\"out_trade_no\":\"" + s(o, "union_no") + "\",\"total_amount\":\"" + money(payable(o))
                        + "\",\"subject\":\"" + subject(o) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String q = "app_id=" + s(pay, "alipay_app_id") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
                // With sign_type RSA2, Alipay expects an RSA signature over SHA-256 made with the
                // merchant's private key. Here sign is only the hex SHA-256 digest of the query
                // with the seed's pay key appended.
                return ok("获取成功", obj("order_string", q + "&sign=" + enc(hash("SHA-256", q + s(pay, "key")))));
            }
            case "order/appWxpay": {
                o = unpaid();
                JsonObject pay = seed.getAsJsonObject("pay");
                d = obj("appid", s(pay, "wx_appid"), "noncestr", hash("MD5", now() + rnd.nextInt()).substring(0, 16),
                        "package", "Sign=WXPay", "partnerid", s(pay, "wx_partnerid"),
                        "prepayid", "wx" + hash("MD5", s(o, "union_no") + money(payable(o))).substring(0, 28),
                        "timestamp", System.currentTimeMillis() / 1000 + "");
                StringBuilder sb = new StringBuilder();
                for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
                    sb.append(k).append('=').append(s(d, k)).append('&');
                }
                d.addProperty("sign", hash("MD5", sb + "key=" + s(pay, "key")).toUpperCase(Locale.US));
                return ok("获取成功", d);
            }
            case "order/overagepay": {
                o = unpaid();
                double pay = payable(o), money = d(me, "money");
                if (money + 1e-9 < pay) throw fail("余额不足");
                me.addProperty("money", money(money - pay));
                o.addProperty("status", "1");
                o.addProperty("pay_type", "3");
                o.addProperty("update_time", now());
                t("wallet").add(obj("uid", s(me, "uid"), "create_time", now(), "change_money", "-" + money(pay), "order_no", s(o, "union_no")));
                return ok("支付成功", null);
            }
            case "order/order_offline_pay":
                return ok("获取成功", seed.getAsJsonObject("bank").deepCopy());
            case "order/offlinepay":
                o = unpaid();
                // No route in this stub confirms an offline transfer, so the order stays at status
                // 0 with pay_type 4. It can still be paid by balance through overagepay or removed
                // by cancel_order.
                o.addProperty("pay_type", "4");
                o.addProperty("update_time", now());
                return ok("提交成功，请等待确认", null);
            case "order/index": {
                String type = p("type");
                a = new JsonArray();
                for (JsonObject x : newest(mine("orders"))) {
                    if (!type.isEmpty() && !type.equals("all") && !type.equals(s(x, "status"))) continue;
                    JsonObject r = pick(x, "union_no,status,sub_amount");
                    r.addProperty("sub_count", count(x) + "");
                    JsonArray goods = new JsonArray();
                    for (JsonElement e : x.getAsJsonArray("goods")) {
                        JsonObject g = pick(e.getAsJsonObject(), "goods_id,order_img,order_name,order_price,order_count");
                        g.addProperty("express_no", s(x, "express_no"));
                        if (!s(x, "minus_money").isEmpty()) g.addProperty("minus_money", s(x, "minus_money"));
                        goods.add(g);
                    }
                    r.add("goods", goods);
                    a.add(r);
                }
                return ok("获取成功", a);
            }
            case "order/details": {
                o = order(p("union_no"));
                JsonObject r = pick(o, ADDR + ",union_no,create_time,invoice_name,invoice_no,remark,express_no");
                r.addProperty("order_sub_amount", s(o, "sub_amount"));
                for (String k : new String[]{"pay_type", "invoice", "status"}) r.addProperty(k, (int) d(o, k));
                d = new JsonObject();
                d.add("order", r);
                if (!s(o, "minus_money").isEmpty()) d.add("coupon", obj("title", s(o, "coupon_title"), "minus_money", s(o, "minus_money")));
                a = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    JsonObject g = pick(e.getAsJsonObject(), "goods_id,order_img,order_name,order_price,order_count");
                    g.addProperty("status", s(o, "status"));
                    g.addProperty("union_no", s(o, "union_no"));
                    a.add(g);
                }
                d.add("orderList", a);
                return ok("获取成功", d);
            }
            case "order/cancel_order":
                o = unpaid();
                if (!s(o, "coupon_id").isEmpty()) find("coupons", "id", s(o, "coupon_id")).addProperty("status", "0");
                t("orders").remove(o);
                return ok("订单已取消", null);
            case "order/confirm_goods":
                o = order(p("union_no"));
                if (!"2".equals(s(o, "status"))) throw fail("订单不是待收货状态");
                o.addProperty("status", "3");
                o.addProperty("update_time", now());
                return ok("确认收货成功", null);
            case "member_order/delete_order":
                o = order(p("order_id"));
                if (!Arrays.asList("3", "5").contains(s(o, "status"))) throw fail("该订单不能删除");
                t("orders").remove(o);
                return ok("删除成功", null);
            case "order/sale_after":
                o = order(p("union_no"));
                return ok("获取成功", pick(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "order_img,order_name,order_price,order_count"));
            case "order/sale_after_add":
                o = order(p("union_no"));
                if (!Arrays.asList("1", "2", "3").contains(s(o, "status"))) throw fail("该订单不能申请售后");
                if (p("th_cause").isEmpty()) throw fail("请选择退款原因");
                if (!Arrays.asList("1", "2").contains(p("th_type"))) throw fail("请选择处理方式");
                o.add("sale", obj("th_type", p("th_type"), "th_cause", p("th_cause"), "th_msg", p("th_msg"),
                        "order_no", "TH" + s(o, "union_no"), "create_time", now()));
                o.addProperty("status", "4");
                o.addProperty("update_time", now());
                return ok("提交成功", null);
            case "order/returnpolicy": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : newest(mine("orders"))) if (Arrays.asList("4", "5").contains(s(x, "status"))) l.add(x);
                a = new JsonArray();
                for (JsonObject x : page(l, pi("page"))) {
                    JsonObject g = x.getAsJsonArray("goods").get(0).getAsJsonObject();
                    JsonObject r = pick(x, "union_no,update_time");
                    r.addProperty("order_no", x.has("sale") ? s(x.getAsJsonObject("sale"), "order_no") : s(x, "union_no"));
                    r.addProperty("order_name", s(g, "order_name"));
                    r.addProperty("status", (int) d(x, "status"));
                    r.add("goods", obj("type_no", s(g, "type_no"), "goods_img", s(g, "order_img")));
                    a.add(r);
                }
                return ok("获取成功", a);
            }
            case "order/returnpolicy_details": {
                o = order(p("union_no"));
                d = new JsonObject();
                d.add("order", obj("status", "5".equals(s(o, "status")) ? "退款完成" : "4".equals(s(o, "status")) ? "退款处理中" : "未申请售后",
                        "update_time", s(o, "update_time"), "order_amount", money(payable(o))));
                a = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    a.add(obj("goods_img", s(g, "order_img"), "goods_name", s(g, "order_name"), "type_no", s(g, "type_no")));
                }
                d.add("goods", a);
                return ok("获取成功", d);
            }
            // ---------- addresses and invoices ----------
            case "address/index":
                user();
                return ok("获取成功", addresses());
            case "address/add":
            case "address/edit":
                user();
                o = path.endsWith("add") ? obj("id", id(), "uid", s(me, "uid")) : own("addresses", "id", p("id"), "地址不存在");
                for (String k : ADDR.split(",")) if (p(k).trim().isEmpty()) throw fail("请填写完整的收货信息");
                if (!p("user_phone").trim().matches("1\\d{10}")) throw fail("请输入正确的手机号");
                for (String k : ADDR.split(",")) o.addProperty(k, p(k).trim());
                if (path.endsWith("add")) t("addresses").add(o);
                setDefault("addresses", o, "1".equals(p("is_default")) || mine("addresses").size() == 1);
                return ok(path.endsWith("add") ? "添加成功" : "修改成功", null);
            case "address/delete":
                t("addresses").remove(own("addresses", "id", p("id"), "地址不存在"));
                return ok("删除成功", null);
            case "invoice/index":
                a = new JsonArray();
                for (JsonObject x : defaultFirst(mine("invoices"))) {
                    a.add(ints(pick(x, "id,type,invoice_name,invoice_no,bank_name,bank_no,company_address,company_phone,is_default"), "id,type,is_default"));
                }
                return ok("获取成功", a);
            case "invoice/add":
            case "invoice/edit":
                user();
                o = path.endsWith("add") ? obj("id", id(), "uid", s(me, "uid")) : own("invoices", "id", p("id"), "发票不存在");
                if (!p("type").matches("[12]")) throw fail("请选择发票类型");
                if (p("invoice_name").trim().isEmpty()) throw fail("请输入发票抬头");
                if (p("invoice_no").trim().isEmpty()) throw fail("请输入纳税人识别号");
                for (String k : "type,invoice_name,invoice_no,bank_name,bank_no,company_address,company_phone".split(",")) o.addProperty(k, p(k).trim());
                if (path.endsWith("add")) t("invoices").add(o);
                setDefault("invoices", o, "1".equals(p("is_default")) || mine("invoices").size() == 1);
                return ok(path.endsWith("add") ? "添加成功" : "修改成功", null);
            case "invoice/delete":
                t("invoices").remove(own("invoices", "id", p("id"), "发票不存在"));
                return ok("删除成功", null);
            default:
                return err(1004, "接口不存在");
        }
    }

    // ---------- request and answer ----------

    private String p(String k) {
        String v = f.get(k);
        return v == null ? "" : v;
    }

    private int pi(String k) {
        try {
            return Integer.parseInt(p(k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = err(OK, msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    private static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Fail fail(String msg) {
        return new Fail(1002, msg);
    }

    private JsonObject user() {
        if (me == null) throw new Fail(1003, "请先登录");
        return me;
    }

    private JsonObject login(JsonObject u, String msg) {
        return ok(msg, pick(u, "uid,user_level"));
    }

    private String phone() {
        String phone = p("user_phone").trim();
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private void checkCode(String phone) {
        if (p("yzm_code").trim().isEmpty()) throw fail("请输入验证码");
        if (!p("yzm_code").trim().equals(codes.get(phone))) throw fail("验证码错误");
    }

    private JsonObject newUser(String phone, String name, String pwd) {
        JsonObject u = obj("uid", id(), "user_phone", phone, "user_name", name, "pwd", pwd, "nickname", or(p("nickname"), name),
                "true_name", "", "user_level", "0", "money", "0.00", "user_sex", "0", "user_avatar", "", "company_name", "",
                "wx_openid", "", "qq_openid", "");
        t("users").add(u);
        return u;
    }

    /** The third-party account id of the request: openid, or unionid when there is none. */
    private String oauthId() {
        return or(p("openid"), p("unionid"));
    }

    private JsonObject byOauth(String kind) {
        for (JsonObject u : t("users")) {
            String v = s(u, kind + "_openid");
            if (!v.isEmpty() && (v.equals(p("openid")) || v.equals(p("unionid")))) return u;
        }
        return null;
    }

    // ---------- tables ----------

    private List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject find(String table, String k, String v) {
        if (v == null || v.isEmpty()) return null;
        for (JsonObject o : t(table)) if (v.equals(s(o, k))) return o;
        return null;
    }

    private JsonObject exists(String table, String id, String msg) {
        JsonObject o = find(table, "id", id);
        if (o == null) throw fail(msg);
        return o;
    }

    private List<JsonObject> mine(String table) {
        String uid = s(user(), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t(table)) if (s(o, "uid").equals(uid)) l.add(o);
        return l;
    }

    private JsonObject own(String table, String k, String v, String msg) {
        for (JsonObject o : mine(table)) if (s(o, k).equals(v)) return o;
        throw fail(msg);
    }

    /** Rows are kept in the order they were made; lists show the newest first. */
    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static <T> List<T> first(List<T> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    private static <T> List<T> page(List<T> l, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= l.size() ? Collections.<T>emptyList() : l.subList(from, Math.min(from + PAGE, l.size()));
    }

    private List<JsonObject> children(String pid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : t("categories")) if (s(c, "pid").equals(pid)) l.add(c);
        return l;
    }

    /** Whether category cid is the category or one of its ancestors. */
    private boolean inCate(String cate, String cid) {
        for (JsonObject c = find("categories", "id", cate); c != null; c = find("categories", "id", s(c, "pid"))) {
            if (s(c, "id").equals(cid)) return true;
        }
        return false;
    }

    private List<JsonObject> promotion() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : t("goods")) if ("1".equals(s(g, "promotion"))) l.add(g);
        return l;
    }

    private JsonObject favorite(String goodsId) {
        for (JsonObject x : mine("favorites")) if (s(x, "goods_id").equals(goodsId)) return x;
        return null;
    }

    /** VIP users pay the VIP price when there is one. */
    private double price(JsonObject g) {
        return me != null && "1".equals(s(me, "user_level")) && d(g, "price_vip") > 0 ? d(g, "price_vip") : d(g, "price_market");
    }

    private List<JsonObject> cartRows(String ids) {
        List<String> l = Arrays.asList(ids.split(","));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : mine("carts")) if (l.contains(s(c, "id"))) r.add(c);
        return r;
    }

    private JsonObject order(String unionNo) {
        return own("orders", "union_no", unionNo, "订单不存在");
    }

    private JsonObject unpaid() {
        JsonObject o = order(p("union_no"));
        if (!"0".equals(s(o, "status"))) throw fail("订单不是待付款状态");
        return o;
    }

    private static double payable(JsonObject o) {
        return d(o, "sub_amount") - d(o, "minus_money");
    }

    private static int count(JsonObject o) {
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) n += (int) d(e.getAsJsonObject(), "order_count");
        return n;
    }

    private static String subject(JsonObject o) {
        JsonArray g = o.getAsJsonArray("goods");
        return s(g.get(0).getAsJsonObject(), "order_name") + (g.size() > 1 ? "等" + g.size() + "件商品" : "");
    }

    private String countOrders(String status) {
        int n = 0;
        for (JsonObject o : mine("orders")) if (s(o, "status").equals(status)) n++;
        return n + "";
    }

    private List<JsonObject> messages(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : mine("messages")) if (type == null || s(m, "message_type").equals(type)) l.add(m);
        return l;
    }

    private int unread(String type) {
        int n = 0;
        for (JsonObject m : messages(type)) if (!"1".equals(s(m, "is_read"))) n++;
        return n;
    }

    private List<JsonObject> defaultFirst(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if ("1".equals(s(o, "is_default"))) r.add(o);
        for (JsonObject o : l) if (!"1".equals(s(o, "is_default"))) r.add(o);
        return r;
    }

    private JsonArray addresses() {
        JsonArray a = new JsonArray();
        for (JsonObject x : defaultFirst(mine("addresses"))) a.add(ints(pick(x, "id," + ADDR + ",is_default"), "id,is_default"));
        return a;
    }

    /** One default per user: making a row the default clears the others. */
    private void setDefault(String table, JsonObject row, boolean on) {
        if (on) for (JsonObject o : mine(table)) o.addProperty("is_default", "0");
        row.addProperty("is_default", on ? "1" : "0");
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    // ---------- JSON ----------

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A copy of the listed keys; a missing key becomes "". */
    private static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) o.addProperty(k, s(src, k));
        return o;
    }

    private static JsonArray rows(Collection<JsonObject> l, String keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pick(o, keys));
        return a;
    }

    /** Turns the listed keys into JSON numbers, for the bean fields typed int. */
    private static JsonObject ints(JsonObject o, String keys) {
        for (String k : keys.split(",")) o.addProperty(k, (int) d(o, k));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String hash(String alg, String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
