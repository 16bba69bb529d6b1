/*
 * Keeps only the status code of its reply, with no field for any payload.
 */
package com.weltebex.health.bean;

/**
 * LogisticsInfoListPost 的返回
 */
public class LogisticsInfoListBean {

    private int code;

    public int getCode() { return code; }
}
