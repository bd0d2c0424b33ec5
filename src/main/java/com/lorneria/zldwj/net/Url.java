/*
 * Builds every endpoint by appending an api path to one base address.
 */
package com.lorneria.zldwj.net;

/** Server endpoints, all under one base address (system property zldwj.base_url). */
public class Url {

    /**
     * The property is read once, when the class loads, so it must be set before Url is first
     * touched. StartApp sets it to the local stub server.
     */
    public static final String BASE_URL = System.getProperty("zldwj.base_url", "https://app.example/");

    public static final String preferences = BASE_URL + "api/preferences";
    public static final String start_init = BASE_URL + "api/start_init";
    public static final String check_update = BASE_URL + "api/check_update";
    public static final String profile = BASE_URL + "api/profile";
    public static final String logout = BASE_URL + "api/logout";
    public static final String auth_destroy = BASE_URL + "api/auth_destroy";
    public static final String wx_login = BASE_URL + "api/wx_login";
}
