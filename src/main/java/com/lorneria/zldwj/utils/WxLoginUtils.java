/*
 * Builds a WeChat SDK API object for the given context and registers the app id with it before
 * returning it.
 */
package com.lorneria.zldwj.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLoginUtils {

    //微信登录
    public static IWXAPI getWXapi(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        wxapi.registerApp("YOUR_WX_APP_ID");
        return wxapi;
    }
}
