/*
 * Holds one card-enable record as a mutable bean of private fields with plain getters and setters
 * and no other behaviour; every field starts null.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 卡启用流水（磁条卡）
 * offBeforeAmount、offAfterAmount为启用应收的折前、折后金额
 */
public class CardEnableFlow {
    private Long cardEnableFlowID;
    /**
     * cardNo is a String, so leading zeros are preserved and two card numbers must be compared
     * with equals.
     */
    private String cardNo;
    private String paymentType;
    private Date enableTime;
    /**
     * operator is a Long identifier, whereas DailyStatement stores its cashier as a String.
     */
    private Long operator;
    /**
     * The two amounts are independent BigDecimal fields, and nothing here checks how
     * offAfterAmount relates to offBeforeAmount or derives one from the other.
     */
    private BigDecimal offBeforeAmount;
    private BigDecimal offAfterAmount;

    public Long getCardEnableFlowID() {
        return cardEnableFlowID;
    }

    public void setCardEnableFlowID(Long cardEnableFlowID) {
        this.cardEnableFlowID = cardEnableFlowID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Date getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(Date enableTime) {
        this.enableTime = enableTime;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public BigDecimal getOffBeforeAmount() {
        return offBeforeAmount;
    }

    public void setOffBeforeAmount(BigDecimal offBeforeAmount) {
        this.offBeforeAmount = offBeforeAmount;
    }

    public BigDecimal getOffAfterAmount() {
        return offAfterAmount;
    }

    public void setOffAfterAmount(BigDecimal offAfterAmount) {
        this.offAfterAmount = offAfterAmount;
    }
}
