package com.lorneria.zldwj.bean;

/** A WeChat sign-in result relayed from WXEntryActivity on "loginChange". */
public class WxLoginResult {
    /**
     * The login page only uses code when success is true.
     */
    public String code;
    public boolean success;

    public WxLoginResult(String code, boolean success) {
        this.code = code;
        this.success = success;
    }
}
