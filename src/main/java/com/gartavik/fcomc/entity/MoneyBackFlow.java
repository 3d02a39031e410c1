/*
 * Minimal repayment flow record with only its id and a card number, both null until set.
 */
package com.gartavik.fcomc.entity;

/**
 * 回款流水
 */
public class MoneyBackFlow {
    private Long moneyBackFlowID;
    /**
     * Kept as a String, so leading zeros are preserved.
     */
    private String cardNo;

    public Long getMoneyBackFlowID() {
        return moneyBackFlowID;
    }

    public void setMoneyBackFlowID(Long moneyBackFlowID) {
        this.moneyBackFlowID = moneyBackFlowID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
