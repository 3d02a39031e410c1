/*
 * Carries the same failure payload as ErrorResponse, plus the server's current date, and offers
 * the same pair of constructors and setters.
 */
package com.gartavik.posserver.entity.response;

/**
 * description:通用返回错误 一个是版本号 一个是请求失败的错误信息描述字符串 另带服务器当前日期
 */
public class ErrorResponseWithServerTime {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //服务器当前日期
    private long dateOfServer;

    //请求失败的错误信息描述
    private String errorDescription;

    /**
     * Explicit no-argument constructor, needed because the two-argument constructor suppresses the
     * implicit default one.
     */
    public ErrorResponseWithServerTime() {

    }

    /**
     * Sets only the version and the message. dateOfServer stays 0 after this constructor, so
     * setDateOfServer has to be called afterwards if the date is to be returned.
     */
    public ErrorResponseWithServerTime(int dbVersion, String errorDescription) {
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

    public long getDateOfServer() {
        return dateOfServer;
    }

    public void setDateOfServer(long dateOfServer) {
        this.dateOfServer = dateOfServer;
    }
}
