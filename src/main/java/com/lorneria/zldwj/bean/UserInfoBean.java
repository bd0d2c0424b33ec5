/*
 * The avatar, id and nickname fields that MyInfoActivity displays.
 */
package com.lorneria.zldwj.bean;

public class UserInfoBean {
    public String avatar;
    public String uuid;
    public String nickname;
}
