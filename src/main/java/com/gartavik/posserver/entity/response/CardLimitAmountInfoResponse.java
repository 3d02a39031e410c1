/*
 * Reports the single-transaction limits for truck cards and personal cards alongside the database
 * version. Both limits are BigDecimal and remain null unless set, so readers must handle null
 * separately from a limit of zero.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class CardLimitAmountInfoResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //货车卡单笔限额
    private BigDecimal truckCardLimitAmount;

    //个人卡单笔限额
    private BigDecimal personalCardLimitAmount;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public BigDecimal getTruckCardLimitAmount() {
        return truckCardLimitAmount;
    }

    public void setTruckCardLimitAmount(BigDecimal truckCardLimitAmount) {
        this.truckCardLimitAmount = truckCardLimitAmount;
    }

    public BigDecimal getPersonalCardLimitAmount() {
        return personalCardLimitAmount;
    }

    public void setPersonalCardLimitAmount(BigDecimal personalCardLimitAmount) {
        this.personalCardLimitAmount = personalCardLimitAmount;
    }
}
