/*
 * Returns terminal identity and price-adjustment data: the oil price adjustment version, station
 * id, terminal code, IP, psam card number, terminal type and shift-handover worker number,
 * together with the database version. All values except the two versions and the station id are
 * strings that stay null until set.
 */
package com.gartavik.posserver.entity.response;

public class UnAdjustResponse {
    private int dbVersion;

    //油价调整的版本号
    private long oilPriceAdjustedVers;

    //油站id 服务器自动生成
    private Long stationID;

    //终端号
    private String posCode;

    //IP
    private String posIP;

    //psam卡号
    private String psamCardNo;

    //pos类型
    private String posType;

    //交接班工号
    private String cashier;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public long getOilPriceAdjustedVers() {
        return oilPriceAdjustedVers;
    }

    public void setOilPriceAdjustedVers(long oilPriceAdjustedVers) {
        this.oilPriceAdjustedVers = oilPriceAdjustedVers;
    }

    /**
     * stationID is a boxed Long and is null until set, while oilPriceAdjustedVers is a primitive
     * long that reads 0 until set.
     */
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

    public String getPsamCardNo() {
        return psamCardNo;
    }

    public void setPsamCardNo(String psamCardNo) {
        this.psamCardNo = psamCardNo;
    }

    /**
     * posType is a String here, whereas ActivationMachineResponse holds the terminal type as a
     * char, so moving the value between the two classes needs an explicit conversion.
     */
    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }
}
