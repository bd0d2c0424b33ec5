/*
 * Mutable statics shared across the process for login state, token, device ids, channel names,
 * today's step count and the login-auth flag; each starts at the value shown.
 */
package com.lorneria.zldwj;

public class Constants {
    public static boolean islogin = false;
    public static String access_token = "";
    public static String imei = "";
    public static String sdk_oaid = "";
    //渠道名
    public static String store_sel_str = "official";
    //服务端返回的商店
    public static String store_service = "";
    public static int todayStep = 0;
    //是否由登录页发起的微信授权
    public static boolean isLoginEvent = false;
}
