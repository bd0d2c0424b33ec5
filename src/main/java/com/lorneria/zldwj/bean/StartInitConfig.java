/*
 * Plain holder for a single showAccess flag, which is false by default.
 */
package com.lorneria.zldwj.bean;

public class StartInitConfig {
    public boolean showAccess;
}
