/*
 * Holds one card row as mutable fields, each with a getter and setter. Nothing here validates a
 * value or links one field to another, so limits, states and balances are checked by the code that
 * reads them. Every field starts null and changes only through its setter.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 卡片信息（IC卡与磁条卡共用，分别保存在ic库和mg库）
 * cardState取值见CardStateEnum，accountStatus取值见AccountStatusEnum，cardType：1团体卡 2个人卡
 */
public class ICCard {
    /**
     * Under JavaBeans naming, getICCardID yields the property name ICCardID, not iCCardID, because
     * its first two letters are capitals. Mappings that bind by property name must use that
     * spelling, and the same holds for ICCardBalance.
     */
    private Long ICCardID;
    private String cardNo;
    private String cardState;
    private String cardType;
    /**
     * Holds the text value of an AccountStatusEnum constant, such as "2" for FROZEN.
     * AccountStatusEnum.getEnumByValue turns it back into a constant and returns null for a number
     * it does not know.
     */
    private String accountStatus;
    /**
     * Stored and returned as the given string, with no transformation.
     */
    private String pinCode;
    private Long custormID;
    /**
     * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal there. Compare amounts
     * and limits with compareTo, which treats them as equal.
     */
    private BigDecimal ICCardBalance;
    private BigDecimal inICCardBalance;
    private BigDecimal dailyLimit;
    private BigDecimal oneTimesLimit;
    private BigDecimal expandAmount;
    /**
     * Integer, so it may be null; unboxing null into an int throws NullPointerException.
     */
    private Integer dailyTimes;
    private Integer expandTimes;
    private Date enableTime;
    private Date validity;
    private Date validityStart;
    private Date statusChgTime;
    private Date updateTime;
    private Date tradeTime;

    public Long getICCardID() {
        return ICCardID;
    }

    public void setICCardID(Long ICCardID) {
        this.ICCardID = ICCardID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public Long getCustormID() {
        return custormID;
    }

    public void setCustormID(Long custormID) {
        this.custormID = custormID;
    }

    public BigDecimal getICCardBalance() {
        return ICCardBalance;
    }

    public void setICCardBalance(BigDecimal ICCardBalance) {
        this.ICCardBalance = ICCardBalance;
    }

    public BigDecimal getInICCardBalance() {
        return inICCardBalance;
    }

    public void setInICCardBalance(BigDecimal inICCardBalance) {
        this.inICCardBalance = inICCardBalance;
    }

    public BigDecimal getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(BigDecimal dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public BigDecimal getOneTimesLimit() {
        return oneTimesLimit;
    }

    public void setOneTimesLimit(BigDecimal oneTimesLimit) {
        this.oneTimesLimit = oneTimesLimit;
    }

    public BigDecimal getExpandAmount() {
        return expandAmount;
    }

    public void setExpandAmount(BigDecimal expandAmount) {
        this.expandAmount = expandAmount;
    }

    public Integer getDailyTimes() {
        return dailyTimes;
    }

    public void setDailyTimes(Integer dailyTimes) {
        this.dailyTimes = dailyTimes;
    }

    public Integer getExpandTimes() {
        return expandTimes;
    }

    public void setExpandTimes(Integer expandTimes) {
        this.expandTimes = expandTimes;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this card. The same
     * holds for every Date getter and setter in this class.
     */
    public Date getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(Date enableTime) {
        this.enableTime = enableTime;
    }

    public Date getValidity() {
        return validity;
    }

    public void setValidity(Date validity) {
        this.validity = validity;
    }

    public Date getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(Date validityStart) {
        this.validityStart = validityStart;
    }

    public Date getStatusChgTime() {
        return statusChgTime;
    }

    public void setStatusChgTime(Date statusChgTime) {
        this.statusChgTime = statusChgTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }
}
