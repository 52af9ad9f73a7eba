/*
 * Wraps one API reply as a status code, a message and a payload of type T, with getters only.
 * toString prints all three, rendering data through its own toString.
 */
package com.welritor.ysj.network;

/**
 * The REST API's envelope: code 0 or 200 means success and data holds the answer, any other code
 * comes with the server's message (see BaseHttpMethods.HttpResultFunc).
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
