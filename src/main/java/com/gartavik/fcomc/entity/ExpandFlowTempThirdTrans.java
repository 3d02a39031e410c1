/*
 * Holds a temporary amount for a card and customer in a third-party transaction, as a mutable
 * bean. It has the same four fields as ExpandFlowTemp, but the two types are unrelated in Java.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;

/**
 * 第三方交易临时消费流水
 */
public class ExpandFlowTempThirdTrans {
    private Long id;
    private String cardNo;
    private Long custormID;
    /**
     * amount is a BigDecimal that may be null. Sum such values with add, and compare them with
     * compareTo rather than equals.
     */
    private BigDecimal amount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Long getCustormID() {
        return custormID;
    }

    public void setCustormID(Long custormID) {
        this.custormID = custormID;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
