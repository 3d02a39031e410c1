/*
 * Registration data for one POS machine: station, POS code, IP, cashier, type, PSAM card number
 * and update time. PosRegistryExample fills only posCode, posIP, cashier and stationID before
 * calling POSRegistryService.registryPos. That leaves posRegistryID, posType, psamCardNo and
 * updateTime null.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * POS机注册信息
 */
public class POSRegistry {
    private Long posRegistryID;
    /**
     * A Long matching the station number that the example parses from its fourth argument with
     * Long.valueOf.
     */
    private Long stationID;
    private String posCode;
    /**
     * Stored as free text; nothing here checks that it is a well-formed address.
     */
    private String posIP;
    private String cashier;
    private String posType;
    private String psamCardNo;
    private Date updateTime;

    public Long getPosRegistryID() {
        return posRegistryID;
    }

    public void setPosRegistryID(Long posRegistryID) {
        this.posRegistryID = posRegistryID;
    }

    public Long getStationID() {
        return stationID;
    }

    public void setStationID(Long stationID) {
        this.stationID = stationID;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public String getPosIP() {
        return posIP;
    }

    public void setPosIP(String posIP) {
        this.posIP = posIP;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getPsamCardNo() {
        return psamCardNo;
    }

    public void setPsamCardNo(String psamCardNo) {
        this.psamCardNo = psamCardNo;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
