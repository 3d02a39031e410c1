/*
 * Mutable holder for an Oil row: an Integer oilID, six strings each trimmed by its setter, and an
 * update Date, with no other logic.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class Oil {
    private Integer oilID;

    private String oilNo;

    private String oilType;

    private String limitOilNo;

    private String oilFullName;

    private Date updateTime;

    private String oilTypeID;

    private String bPosId;

    public Integer getOilID() {
        return oilID;
    }

    public void setOilID(Integer oilID) {
        this.oilID = oilID;
    }

    public String getOilNo() {
        return oilNo;
    }

    /**
     * Every string setter in this class follows the same rule: null stays null, otherwise leading
     * and trailing whitespace is removed, so " x " is stored as "x".
     */
    public void setOilNo(String oilNo) {
        this.oilNo = oilNo == null ? null : oilNo.trim();
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType == null ? null : oilType.trim();
    }

    public String getLimitOilNo() {
        return limitOilNo;
    }

    public void setLimitOilNo(String limitOilNo) {
        this.limitOilNo = limitOilNo == null ? null : limitOilNo.trim();
    }

    public String getOilFullName() {
        return oilFullName;
    }

    public void setOilFullName(String oilFullName) {
        this.oilFullName = oilFullName == null ? null : oilFullName.trim();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getOilTypeID() {
        return oilTypeID;
    }

    public void setOilTypeID(String oilTypeID) {
        this.oilTypeID = oilTypeID == null ? null : oilTypeID.trim();
    }

    /**
     * The accessor names keep the lower-case b, so JavaBeans introspection yields the property
     * name bPosId, which matches the field.
     */
    public String getbPosId() {
        return bPosId;
    }

    public void setbPosId(String bPosId) {
        this.bPosId = bPosId == null ? null : bPosId.trim();
    }
}
