/*
 * Keeps the status code and message text returned for a registration attempt.
 */
package com.weltebex.health.bean;

/**
 * 注册 (user/reg)
 */
public class RegisterBean {

    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
