/*
 * Small helpers that return a fallback instead of null or a checked exception: a blank-text test,
 * the Android ID, the IMEI and the app's version code.
 */
package com.lorneria.zldwj.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class CommonUtils {

    public static boolean strEmpty(String str) {
        // True for null, for "" and for whitespace only; for example "  " is empty after trim.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ID comes back as "", so callers can append it without a null check.
        return id == null ? "" : id;
    }

    /**
     * Needs READ_PHONE_STATE; gives "" when the id cannot be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a version code that could not be read.
            return 0;
        }
    }
}
