/*
 * Holds the server base address and the relative endpoint paths that the request classes name in
 * their @HttpInlet annotations. The base address is read once, when the interface is first
 * initialised, from the system property conn.http, with a built-in default when the property is
 * absent. SERVICE and IMAGE are derived from that value. Every field is an implicitly public
 * static final String, so none of these addresses can change at run time.
 */
package com.weltebex.health.conn;

public interface Conn {
    /**
     * System.getProperty runs only when Conn is initialised, so conn.http must be set before any
     * code first touches Conn; setting it later has no effect.
     */
    String HTTP = System.getProperty("conn.http", "https://www.medshop.example/");
    /**
     * Built by plain concatenation, so HTTP must end with '/': a property value without the
     * trailing slash would fuse its last segment with api/.
     */
    String SERVICE = HTTP+"api/";
    /**
     * Image base is the bare root, without the api/ segment that SERVICE adds.
     */
    String IMAGE = HTTP;



    String USER_LOGIN = "user/login";
    String USER = "user/index";
    String USER_REG = "user/reg";

    String USER_INFO = "user/profile";//获取用户信息
    String MOBILE_MODIFY = "user/mobile_modify";//手机修改
    String PROFILE_MODIFY = "user/profile_modify";//个人资料修改
    String USER_UPLOAD = "user/upload";//头像上传
    String SETTING = "user/setting";
    String ACCOUNT_SAFE = "user/account_safe";//账户安全页面信息
    String USER_PWD_FORGET = "user/pwd_forget";
    String USER_PWD_MODIFY = "user/pwd_modify";//密码修改

    //首页
    String PROMOTION = "index/Promotion";
    String HOMEHOTKEY = "index/hotkey";
    String HOME_INDEX = "index/index";
    String HOME_CLASSIFY = "goods/goodstype";
    String NEWS_INDEX = "news/index";
    String NEWS_DETAILS = "news/details";
    //TOPIC
    String TOPIC_INDEX = "topic/index";
    String TOPIC_DETAILS = "topic/details";
    //GOODS
    String GOODS_INDEX = "goods/index";
    String GOODS_INDEX_RIGHT = "goods/index_right";//商品筛选列表
    String GOODS_DETAILS = "goods/details";
    String GOODS_FAVORITE = "goods/favorite";
    String COLLECTION_INDEX = "collection/index";//我的收藏
    String BUY_GOODS = "index/wantbuy";//我要采购
    String RETURN_INFO = "order/sale_after";//退换货页面信息
    String RETURN_ADD = "order/sale_after_add";//退货提交
    String ANDROID_VERSION = "index/android_version";
    String USER_MESSAGE = "user/message";//消息列表
    String USER_SYS_MESSAGE = "user/sysmessage";//系统消息
    String BINDING_QQ_OAUTH = "user/binding_qq_oauth";//第三方登录
    String BINDING_WX_OAUTH = "user/binding_wx_oauth";
    String USER_MESSAGEDETAILS = "user/messagedetails";//消息详情

    //地址管理与发票管理
    String DELIVERY_SITE_LIST = "address/index";//地址列表
    String DELIVERY_SITE_DELETE = "address/delete";//地址删除
    String EDIT_DELIVERY_SITE = "address/edit";//地址编辑
    String ADD_DELIVERY_SITE = "address/add";//地址添加
    String INVOICE_LIST = "invoice/index";//发票列表
    String INVOICE_DELETE = "invoice/delete";//发票删除
    String INVOICE_ADD = "invoice/add";//发票添加
    String INVOICE_EDIT = "invoice/edit";//发票编辑

    String ZB_DETAILS = "index/getTender";//招标信息
    String ZB = "index/tenderInfo";//招标信息列表
    String HELP = "index/joinus";

    //购物车
    String ADD_CAR = "cart/add_cart";//添加购物车
    String CAR_LIST = "cart/index";
    String CAR_GOODS_NUMBER_CHANGE = "cart/change_num";//修改购物车中商品的数量
    /**
     * Name kept as spelled, because the cart delete request names this constant; renaming it means
     * changing that annotation too.
     */
    String DELEATE_CAR_GOOD = "cart/del_cart";
    //确认订单
    String SELECT_CAR_GOODS = "order/order_confirm";//确认订单提交
    String FEEDBACK_CREATE = "user/suggest";//意见反馈
    String FEEDBACK_TYPE = "feedback/feedback_list";//意见反馈页面选择

    //我的订单

    String MY_ORDER = "order/index";//获取用户订单
    String ORDER_DETAILS = "order/details";//订单详情.
    String ORDER_CANCEL = "order/cancel_order";//取消订单
    /**
     * Lives under member_order/ rather than order/, so it does not follow the prefix of the
     * neighbouring order paths.
     */
    String ORDER_DELETE = "member_order/delete_order";//删除取消的订单

    String ORDER_OFFLINE_PAY = "order/order_offline_pay";//线下付款提交

    String ORDER_APPAL_PAY = "order/appAlPay";//支付宝支付

    String ORDER_WX_PAY = "order/appWxpay";//微信支付


    String ORDER_CONFIRM_RECEIPT = "order/confirm_goods";//确认收货.

    String ORDER_CART_SUBMIT = "order/cart_submit";//购物车判断是否库存足够

    String ORDER_RETURNPOLICY = "order/returnpolicy";
    String ORDER_RETURNPOLICY_DETAILS = "order/returnpolicy_details";

    //钱包与红包
    String USER_WALLET = "user/wallet";
    String USER_COUPON = "user/coupon";//红包列表

    //投诉建议

    String USER_MSGLIST = "user/msglist";



    //登录
    String USER_REG_AGREEMENT = "user/reg_agreement";//入住协议
    String INLET_MEMBER_GET_CODE = "user/sendyzm";//入驻成为会员获取验证码
    String USER_QUICKLOGIN = "user/code_login";//用户快捷登录

    String ORDER_XX_PAY = "order/offlinepay";//线下支付信息提交
    String ORDER_YE_PAY = "order/overagepay";//用户余额支付

    //qq登录
    String USER_QQ_LOGIN = "user/qq_login";//qq
    String USER_QQ_LOGIN_BINDING_MOBILE = "user/qq_login_binding_mobile";//qq绑定手机

    String USER_WX_LOGIN = "user/wx_login";//微信
    String USER_WX_LOGIN_BINDING_MOBILE = "user/wx_login_binding_mobile";//微信绑定手机

    String BRAND_LIST = "goods/brand";
}
