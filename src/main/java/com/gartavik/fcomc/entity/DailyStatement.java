/*
 * Holds one daily settlement entry with its station, cashier and time, as a mutable bean without
 * logic.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 日结记录
 */
public class DailyStatement {
    private Long dailyStatementID;
    private Long stationID;
    /**
     * cashier is a String, while stationID is a Long, so the two are looked up and compared
     * differently.
     */
    private String cashier;
    /**
     * The Date is held by reference, so a caller's later changes to it also show here.
     */
    private Date dailyStatementTime;

    public Long getDailyStatementID() {
        return dailyStatementID;
    }

    public void setDailyStatementID(Long dailyStatementID) {
        this.dailyStatementID = dailyStatementID;
    }

    public Long getStationID() {
        return stationID;
    }

    public void setStationID(Long stationID) {
        this.stationID = stationID;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public Date getDailyStatementTime() {
        return dailyStatementTime;
    }

    public void setDailyStatementTime(Date dailyStatementTime) {
        this.dailyStatementTime = dailyStatementTime;
    }
}
