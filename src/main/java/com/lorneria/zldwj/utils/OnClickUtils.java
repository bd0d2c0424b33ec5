package com.lorneria.zldwj.utils;

import android.os.SystemClock;

public class OnClickUtils {

    private static final long MIN_DELAY_TIME = 500;
    /**
     * Starts one interval back so the very first click passes.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * True for a call that comes within MIN_DELAY_TIME of the last one that went through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that restarted (a new boot) is never a fast click.
        if (now >= lastClickTime && now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        // Only a click that passes moves the mark. Example: clicks at 0, 300 and 600 ms give pass,
        // block, pass.
        lastClickTime = now;
        return false;
    }
}
