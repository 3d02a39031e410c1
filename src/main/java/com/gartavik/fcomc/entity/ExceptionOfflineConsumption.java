/*
 * Holds one exceptional offline transaction with its amount, times, status and optional
 * circle-draw link, as a mutable bean without logic. Status and type are Strings, so the class
 * accepts any text. repairTime stays null until a caller sets it.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 异常离线交易（卡余额不足、重复圈提等）
 * businessType为交易类型（5圈提），expStatus：1入账失败 2已恢复 3已修补
 */
public class ExceptionOfflineConsumption {
    private Long expID;
    private BigDecimal amount;
    /**
     * businessTime, uploadTime and repairTime are Date objects stored and returned by reference.
     */
    private Date businessTime;
    private String cardNo;
    /**
     * businessType and expStatus are matched as text, e.g. "5".equals(businessType), and nothing
     * here moves expStatus from one value to another.
     */
    private String businessType;
    private String expStatus;
    private Long stationID;
    /**
     * inICCardBalance is independent of amount, and no balance arithmetic happens here.
     */
    private BigDecimal inICCardBalance;
    private Date uploadTime;
    private Date repairTime;
    /**
     * This field has the same name and Long type as CircleDrawFlow.circleDrawFlowID. It may be
     * null, and nothing here checks that a matching record exists.
     */
    private Long circleDrawFlowID;

    public Long getExpID() {
        return expID;
    }

    public void setExpID(Long expID) {
        this.expID = expID;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(Date businessTime) {
        this.businessTime = businessTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getExpStatus() {
        return expStatus;
    }

    public void setExpStatus(String expStatus) {
        this.expStatus = expStatus;
    }

    public Long getStationID() {
        return stationID;
    }

    public void setStationID(Long stationID) {
        this.stationID = stationID;
    }

    public BigDecimal getInICCardBalance() {
        return inICCardBalance;
    }

    public void setInICCardBalance(BigDecimal inICCardBalance) {
        this.inICCardBalance = inICCardBalance;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Date getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Date repairTime) {
        this.repairTime = repairTime;
    }

    public Long getCircleDrawFlowID() {
        return circleDrawFlowID;
    }

    public void setCircleDrawFlowID(Long circleDrawFlowID) {
        this.circleDrawFlowID = circleDrawFlowID;
    }
}
