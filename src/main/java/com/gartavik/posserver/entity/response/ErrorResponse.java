/*
 * Plain holder that is filled either all at once through the two-argument constructor or step by
 * step through the setters.
 */
package com.gartavik.posserver.entity.response;

/**
 * description:通用返回错误 一个是版本号 一个是请求失败的错误信息描述字符串
 */
public class ErrorResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //请求失败的错误信息描述
    private String errorDescription;

    /**
     * Required because declaring the two-argument constructor removes the implicit default
     * constructor; it leaves dbVersion at 0 and errorDescription null.
     */
    public ErrorResponse() {

    }

    public ErrorResponse(int dbVersion, String errorDescription) {
        this.dbVersion = dbVersion;
        this.errorDescription = errorDescription;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
