/*
 * Dialog button callbacks whose default positive and negative handlers both only dismiss the
 * dialog they receive.
 */
package com.lorneria.zldwj.dialog.callback;

import android.app.Dialog;

/**
 * 确认框回调
 * <br>重写方法后，必须在回调里关闭Dialog
 */

public interface ConfirmCallback {

    default void positive(Dialog dialog) {
        dialog.dismiss();
    }

    default void negative(Dialog dialog) {
        dialog.dismiss();
    }

}
