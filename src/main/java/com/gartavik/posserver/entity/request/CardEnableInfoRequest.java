/*
 * Request fields for querying a card's enable information: a database version, a card number, a
 * card type and check data.
 */
package com.gartavik.posserver.entity.request;

/**
 * 卡启用信息查询请求
 */
public class CardEnableInfoRequest {
    /**
     * Primitive int, so it reads 0 when never set and cannot signal absence the way the null
     * String fields can.
     */
    private int dbVersion;
    private String cardNo;
    private String cardType;
    private String cardCheckData;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCheckData() {
        return cardCheckData;
    }

    public void setCardCheckData(String cardCheckData) {
        this.cardCheckData = cardCheckData;
    }
}
