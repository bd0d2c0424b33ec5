/*
 * Plain holder for an access token string, which is null until assigned.
 */
package com.lorneria.zldwj.bean;

public class LoginBean {
    public String access_token;
}
