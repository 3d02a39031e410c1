/*
 * Mutable holder for a row keyed by ID and stationID that records three Long versions, two Date
 * versions and an update time. Only the cashier and POSCode setters do anything beyond assignment,
 * trimming their input.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class POSDataVersion {
    private Long ID;

    private Long stationID;

    private String cashier;

    private String POSCode;

    /**
     * Versions come in two kinds: oilPriceVersion, posProgVersion and handPosProgVersion are Long,
     * while freezeListVersion and blackListVersion are Dates, so comparing against a newer value
     * uses numeric order for the first group and Date.before or Date.after for the second.
     */
    private Long oilPriceVersion;

    private Date freezeListVersion;

    private Date blackListVersion;

    private Long posProgVersion;

    private Long handPosProgVersion;

    private Date updateTime;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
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
        this.cashier = cashier == null ? null : cashier.trim();
    }

    public String getPOSCode() {
        return POSCode;
    }

    /**
     * Getter and setter keep the leading capitals, so the bean property is POSCode; input is
     * trimmed and null is kept.
     */
    public void setPOSCode(String POSCode) {
        this.POSCode = POSCode == null ? null : POSCode.trim();
    }

    public Long getOilPriceVersion() {
        return oilPriceVersion;
    }

    public void setOilPriceVersion(Long oilPriceVersion) {
        this.oilPriceVersion = oilPriceVersion;
    }

    public Date getFreezeListVersion() {
        return freezeListVersion;
    }

    public void setFreezeListVersion(Date freezeListVersion) {
        this.freezeListVersion = freezeListVersion;
    }

    public Date getBlackListVersion() {
        return blackListVersion;
    }

    public void setBlackListVersion(Date blackListVersion) {
        this.blackListVersion = blackListVersion;
    }

    public Long getPosProgVersion() {
        return posProgVersion;
    }

    public void setPosProgVersion(Long posProgVersion) {
        this.posProgVersion = posProgVersion;
    }

    public Long getHandPosProgVersion() {
        return handPosProgVersion;
    }

    public void setHandPosProgVersion(Long handPosProgVersion) {
        this.handPosProgVersion = handPosProgVersion;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
