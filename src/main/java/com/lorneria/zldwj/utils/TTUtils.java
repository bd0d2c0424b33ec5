/*
 * Shows toasts through the ToastUtils library: plain messages in the black style, or success and
 * failure messages in their own layouts, with int overloads taking string resource ids.
 */
package com.lorneria.zldwj.utils;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.lorneria.zldwj.App;
import com.lorneria.zldwj.R;

public class TTUtils {

    public static void showShort(int msg) {
        // The style is shared ToastUtils state, so it is set again on every call before showing.
        ToastUtils.setStyle(new BlackToastStyle());
        ToastUtils.show(msg);
    }

    public static void showShort(String msg) {
        ToastUtils.setStyle(new BlackToastStyle());
        ToastUtils.show(msg);
    }

    /**
     * 自定义布局
     */
    public static void showCustomShort(int layoutId, String msg) {
        ToastUtils.setView(layoutId);
        ToastUtils.show(msg);
    }

    public static void showSuccessFull(String msg) {
        showCustomShort(R.layout.layout_toast_successful, msg);
    }

    public static void showSuccessFull(int msg) {
        // Resolves the id through the application's resources, then shows it like a string
        // message.
        showSuccessFull(App.getInstance().getResources().getString(msg));
    }

    public static void showFailed(String msg) {
        showCustomShort(R.layout.layout_toast_failed, msg);
    }

    public static void showFailed(int msg) {
        showFailed(App.getInstance().getResources().getString(msg));
    }

}
