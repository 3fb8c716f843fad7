package com.okoj.excel_lib_rary.data.entity;

/**
 * The WPS server's answer: code 0 is success, with data; any other code carries a message.
 */
public class Result<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
