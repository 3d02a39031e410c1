/*
 * Request to enable a card, carrying the card number and type, the payment type, the enable time
 * and the amount paid.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

/**
 * 卡启用请求（enableTime为毫秒时间）
 */
public class CardEnabledRequest {
    private String cardNo;
    private String cardType;
    private String paymentType;
    /**
     * Primitive long, so it is 0 when unset. new java.util.Date(enableTime) turns it into a date,
     * and 0 gives the epoch itself.
     */
    private long enableTime;
    /**
     * Null until set. Compare it with compareTo, since equals also weighs scale.
     */
    private BigDecimal payAmount;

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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
