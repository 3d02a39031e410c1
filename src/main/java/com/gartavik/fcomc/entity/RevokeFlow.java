/*
 * One transaction left unreversed after settlement: the flow it came from, the card, the customer,
 * the transaction type, the amount and two times. It is a mutable holder with no checks between
 * fields.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 日结后未冲正记录
 * flowType为TransactionTypeEnum的值
 */
public class RevokeFlow {
    private Long revokeFlowID;
    /**
     * Id of the flow this record points to. It is distinct from revokeFlowID, which identifies
     * this record itself.
     */
    private Long flowId;
    private Long cardId;
    private Long customerId;
    /**
     * Nullable Integer; unboxing it into an int when unset throws NullPointerException.
     */
    private Integer flowType;
    /**
     * BigDecimal, so compare amounts with compareTo; equals sees 3.0 and 3.00 as different.
     */
    private BigDecimal amount;
    private Date tradingTime;
    private Date updateTime;

    public Long getRevokeFlowID() {
        return revokeFlowID;
    }

    public void setRevokeFlowID(Long revokeFlowID) {
        this.revokeFlowID = revokeFlowID;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getTradingTime() {
        return tradingTime;
    }

    public void setTradingTime(Date tradingTime) {
        this.tradingTime = tradingTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
