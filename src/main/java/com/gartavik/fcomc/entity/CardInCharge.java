/*
 * Holds one card allocation record as a mutable bean with a get/set pair per field and no logic.
 * inactiveState is stored as a String, so the class accepts any text or null, and matching it
 * against defined states is left to callers. Every field starts null.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 卡分配记录（待激活的分配金额）
 * inactiveState取值见ActiveStateEnum
 */
public class CardInCharge {
    private Long dispatchFlowID;
    /**
     * The accessors getICCardID and setICCardID give the bean property ICCardID, with its capitals
     * preserved.
     */
    private Long ICCardID;
    private Long activeStationID;
    private Long dailySettleFlag;
    private String inactiveState;
    /**
     * ICCardBalance and inICCardBalance are separate BigDecimal fields with nearly identical
     * names. Setting one never touches the other, so check which one a caller means.
     */
    private BigDecimal ICCardBalance;
    private BigDecimal inICCardBalance;
    /**
     * depositAmount is independent of both balances, and no sum or difference among them is
     * computed here.
     */
    private BigDecimal depositAmount;
    /**
     * inactiveTime and updateTime are held by reference. Nothing here stamps updateTime
     * automatically, so it changes only when setUpdateTime is called.
     */
    private Date inactiveTime;
    private Date updateTime;

    public Long getDispatchFlowID() {
        return dispatchFlowID;
    }

    public void setDispatchFlowID(Long dispatchFlowID) {
        this.dispatchFlowID = dispatchFlowID;
    }

    public Long getICCardID() {
        return ICCardID;
    }

    public void setICCardID(Long ICCardID) {
        this.ICCardID = ICCardID;
    }

    public Long getActiveStationID() {
        return activeStationID;
    }

    public void setActiveStationID(Long activeStationID) {
        this.activeStationID = activeStationID;
    }

    public Long getDailySettleFlag() {
        return dailySettleFlag;
    }

    public void setDailySettleFlag(Long dailySettleFlag) {
        this.dailySettleFlag = dailySettleFlag;
    }

    public String getInactiveState() {
        return inactiveState;
    }

    public void setInactiveState(String inactiveState) {
        this.inactiveState = inactiveState;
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

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public Date getInactiveTime() {
        return inactiveTime;
    }

    public void setInactiveTime(Date inactiveTime) {
        this.inactiveTime = inactiveTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
