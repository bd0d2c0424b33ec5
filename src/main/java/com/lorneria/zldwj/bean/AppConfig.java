/*
 * Plain holder for one store name; the field is null until assigned.
 */
package com.lorneria.zldwj.bean;

public class AppConfig {
    public String store;
}
