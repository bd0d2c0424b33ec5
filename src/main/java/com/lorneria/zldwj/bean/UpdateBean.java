/*
 * Version data that MainActivity and SetActivity compare, by version_code, against the installed
 * code.
 */
package com.lorneria.zldwj.bean;

public class UpdateBean {
    public int version_code;
    public String version_name;
    public String desc;
    public String download;
    public boolean force;
}
