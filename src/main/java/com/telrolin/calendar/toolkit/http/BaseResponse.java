package com.telrolin.calendar.toolkit.http;

import com.lorvono.cleanmaster.common.config.AppConfigKt;

/**
 * The config server's answer: a code ("200" on success), a message and the data.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return AppConfigKt.checkRequestSuccess(code);
    }

    public T getData() {
        return data;
    }
}
