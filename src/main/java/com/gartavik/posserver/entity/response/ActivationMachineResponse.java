/*
 * Carries the server's answer to a terminal activation: the database version, the black-list,
 * freeze-list and price-adjustment versions, the two terminal program versions, the server time
 * and the terminal type. Every value is a primitive field, so an unset field reads as 0 or the
 * null character rather than null.
 */
package com.gartavik.posserver.entity.response;

public class ActivationMachineResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //黑名单版本
    private long blackListVers;

    //冻结名单版本
    private long freezedListVers;

    //改价版本
    private long oilPriceAdjustedVers;

    //pos程序版本
    private long posProgVers;

    //手持机程序版本
    private long handPosProgVers;

    //服务器时间
    private long serverTime;

    //终端类型
    private char posType;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public long getBlackListVers() {
        return blackListVers;
    }

    public void setBlackListVers(long blackListVers) {
        this.blackListVers = blackListVers;
    }

    public long getFreezedListVers() {
        return freezedListVers;
    }

    public void setFreezedListVers(long freezedListVers) {
        this.freezedListVers = freezedListVers;
    }

    public long getOilPriceAdjustedVers() {
        return oilPriceAdjustedVers;
    }

    public void setOilPriceAdjustedVers(long oilPriceAdjustedVers) {
        this.oilPriceAdjustedVers = oilPriceAdjustedVers;
    }

    public long getPosProgVers() {
        return posProgVers;
    }

    public void setPosProgVers(long posProgVers) {
        this.posProgVers = posProgVers;
    }

    public long getHandPosProgVers() {
        return handPosProgVers;
    }

    public void setHandPosProgVers(long handPosProgVers) {
        this.handPosProgVers = handPosProgVers;
    }
    /**
     * Overload that takes an Integer: the value is unboxed and widened to long, so a null argument
     * throws NullPointerException. A call with an int literal such as 5 picks the long setter
     * instead, because widening is preferred over boxing.
     */
    public void setPosProgVers(Integer posProgVers) {
        this.posProgVers = posProgVers;
    }
    public void setHandPosProgVers(Integer handPosProgVers) {
        this.handPosProgVers = handPosProgVers;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public char getPosType() {
        return posType;
    }

    public void setPosType(char posType) {
        this.posType = posType;
    }
}
