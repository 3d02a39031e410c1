/*
 * Single-field holder for the card number of an online lost card.
 */
package com.gartavik.fcomc.entity;

/**
 * 在线挂失卡
 */
public class LostCardStore {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
