/*
 * Holds only compile-time String constants: lookup keys, flag names and base addresses for web
 * pages and services. Because every field is static final and initialised from literals or from
 * other constants, the compiler inlines the values into callers. Changing a value here therefore
 * only reaches code that is recompiled.
 */
package com.welritor.ysj.base.interfaces;

/**
 * 全局参数
 */

public class AppConstant {
    // 股票代码
    public static final String BUYSTOCKCODE = "BuyStockCode";
    // 股票名称
    public static final String BUYSTOCKNAME = "BuyStockName";

    // 退出登录
    public static final String QUIT_LOGIN = "quit_login";

    // 拨打电话
    public static final String CALL_PHONE = "call_phone";

    //游戏中心
    public static final String GAME_CENTER_URL = "http://www.broker.example/activity/index.html";
    //客服中心
    public static final String HELP_CENTER_URL = "http://www.broker.example/wap/protocol/help.html";
    //开户操作
    public static final String OPEN_ACCOUNT_URL = "http://account.partner.example/wskh/htby/index.html";
    /**
     * ZG and FINAL_H5_URL are built from this value, so changing it moves both of them.
     */
    public static final String BASE_URL = "http://h5.quotes.example";
    /**
     * Has the same value as BASE_URL. TEST_H5_URL beside it is never used to build another
     * constant in this class.
     */
    public static final String FINAL_H5_URL = BASE_URL;
    public static final String TEST_H5_URL = "http://10.30.0.33:9007";
    /**
     * 行情页面刷新
     **/
    public static final String MARKET_FRAGMENT_REFRESH = "market_fragment_refresh";
    /**
     * token失效
     **/
    public static final String TOKEN_INVALID = "token_invalid";
    /**
     * 自选股免费诊股
     **/
    public static final String ZG = BASE_URL + "/diagnose2/stockSearch";
    /**
     * 自选股股票诊断
     **/
    public static final String GGZD = "http://diagnose.broker.example/diagnose/stockResult?code=";


    /**
     * These four only name flags. This class holds no flag values and gives no defaults for them.
     */
    public static final String SERVICE_PUSHFLAG = "servicePushFlag";
    public static final String PUSH_NOTICEPUSHFLAG = "noticePushFlag";
    public static final String PUSH_INFOPUSHFLAG = "infoPushFlag";
    public static final String PUSH_MESSAGEFLAG = "messagePushFlag";

    /**
     * 登录成功标志
     */
    public static final String LOGIN = "login";
    /**
     * 客户端ID
     */
    public static final String CLIENT_ID = "clientId";
}
