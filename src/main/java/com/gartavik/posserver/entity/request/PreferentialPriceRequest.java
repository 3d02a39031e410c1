/*
 * Request for discounted prices, carrying the card number and type, a transaction time and a list
 * of detail entries.
 */
package com.gartavik.posserver.entity.request;

import java.util.List;

/**
 * 优惠价格查询请求（transactionTime为毫秒时间）
 */
public class PreferentialPriceRequest {
    private String cardNo;
    private String cardType;
    /**
     * Primitive long of milliseconds, 0 when unset.
     */
    private long transactionTime;
    /**
     * Null until set. An empty list and a null list are distinct states, and readers must handle
     * each.
     */
    private List<PreferentialPriceDetailsRequest> details;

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

    public long getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    public List<PreferentialPriceDetailsRequest> getDetails() {
        return details;
    }

    public void setDetails(List<PreferentialPriceDetailsRequest> details) {
        this.details = details;
    }
}
