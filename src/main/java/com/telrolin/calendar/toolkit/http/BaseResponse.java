package com.telrolin.calendar.toolkit.http;

/**
 * The config server's answer: a code ("200" on success), a message and the data.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public T getData() {
        return data;
    }
}
