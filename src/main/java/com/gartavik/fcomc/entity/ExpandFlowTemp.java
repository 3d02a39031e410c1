/*
 * Holds a temporary amount for a card and customer, as a mutable bean with four fields and no
 * logic. It has the same fields as ExpandFlowTempThirdTrans.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;

/**
 * 临时消费流水（在线消费尚未入账的金额）
 */
public class ExpandFlowTemp {
    private Long id;
    private String cardNo;
    private Long custormID;
    /**
     * Nothing here sums or clears amount, and a total across records is computed by callers.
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
