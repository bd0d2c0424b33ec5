/*
 * Holds an error code, which stays -1 unless the failure came from the server, and a message ready
 * to show as a short toast.
 */
package com.lorneria.zldwj.net.entity;

import com.lorneria.zldwj.utils.TTUtils;

import java.io.IOException;

import rxhttp.wrapper.exception.ParseException;

/** A request failure: the server's code and message, else a network or other error message. */
public class ErrorInfo {

    private int errorCode = -1;
    private final String errorMsg;

    public ErrorInfo(Throwable throwable) {
        if (throwable instanceof ParseException) {
            // ResponseParser puts the server code into the ParseException as text, and parseInt
            // turns it back into a number; a non-numeric code would throw here.
            errorCode = Integer.parseInt(((ParseException) throwable).getErrorCode());
            errorMsg = throwable.getMessage();
        } else if (throwable instanceof IOException) {
            errorMsg = "网络连接失败，请稍后重试";
        } else {
            errorMsg = throwable.getMessage() == null ? "请求失败" : throwable.getMessage();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void show() {
        TTUtils.showShort(errorMsg);
    }
}
