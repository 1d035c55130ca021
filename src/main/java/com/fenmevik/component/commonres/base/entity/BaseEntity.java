/*
 * Holds the server's common response: a status code, a message and a typed payload; a response
 * counts as a success only when the code is 200.
 */
package com.fenmevik.component.commonres.base.entity;

/**
 * 服务器统一返回格式 {"code":200,"msg":"...","data":...}
 */
public class BaseEntity<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
