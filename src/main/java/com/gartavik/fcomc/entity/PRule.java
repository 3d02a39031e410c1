/*
 * Mutable holder for one rule row: a Long preferentialID, five strings, six Dates, three employee
 * IDs and an org ID. Setters trim all five strings and store everything else as given, and no
 * check relates one field to another.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class PRule {
    private Long preferentialID;

    private String name;

    /**
     * The ...S and ...E dates come in pairs but are independent fields; nothing here orders them
     * or requires both of a pair to be set, so a half-filled pair reads null for the other.
     */
    private Date createCustomTimeS;

    private Date createCustomTimeE;

    private Date chargeTimeS;

    private String custormLevel;

    private Date chargeTimeE;

    private String alculateType;

    private Date usedTime;

    private Date lostedTime;

    /**
     * Kept as a String like the others, and trimming removes only outer whitespace, so line breaks
     * inside the text survive but a trailing one is dropped.
     */
    private String sqltext;

    /**
     * status is a trimmed String here, not the Integer OffineDiscountPay uses, so "1" and " 1 "
     * end up equal after setStatus.
     */
    private String status;

    private Long employeeID;

    private Long orgID;

    /**
     * The three employee links share the type Long and differ only by field name; each is null
     * until its setter runs.
     */
    private Long enableEmployeeID;

    private Long disableEmployeeID;

    public Long getPreferentialID() {
        return preferentialID;
    }

    public void setPreferentialID(Long preferentialID) {
        this.preferentialID = preferentialID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Date getCreateCustomTimeS() {
        return createCustomTimeS;
    }

    public void setCreateCustomTimeS(Date createCustomTimeS) {
        this.createCustomTimeS = createCustomTimeS;
    }

    public Date getCreateCustomTimeE() {
        return createCustomTimeE;
    }

    public void setCreateCustomTimeE(Date createCustomTimeE) {
        this.createCustomTimeE = createCustomTimeE;
    }

    public Date getChargeTimeS() {
        return chargeTimeS;
    }

    public void setChargeTimeS(Date chargeTimeS) {
        this.chargeTimeS = chargeTimeS;
    }

    public String getCustormLevel() {
        return custormLevel;
    }

    public void setCustormLevel(String custormLevel) {
        this.custormLevel = custormLevel == null ? null : custormLevel.trim();
    }

    public Date getChargeTimeE() {
        return chargeTimeE;
    }

    public void setChargeTimeE(Date chargeTimeE) {
        this.chargeTimeE = chargeTimeE;
    }

    public String getAlculateType() {
        return alculateType;
    }

    public void setAlculateType(String alculateType) {
        this.alculateType = alculateType == null ? null : alculateType.trim();
    }

    public Date getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(Date usedTime) {
        this.usedTime = usedTime;
    }

    public Date getLostedTime() {
        return lostedTime;
    }

    public void setLostedTime(Date lostedTime) {
        this.lostedTime = lostedTime;
    }

    public String getSqltext() {
        return sqltext;
    }

    public void setSqltext(String sqltext) {
        this.sqltext = sqltext == null ? null : sqltext.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public Long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(Long employeeID) {
        this.employeeID = employeeID;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Long getEnableEmployeeID() {
        return enableEmployeeID;
    }

    public void setEnableEmployeeID(Long enableEmployeeID) {
        this.enableEmployeeID = enableEmployeeID;
    }

    public Long getDisableEmployeeID() {
        return disableEmployeeID;
    }

    public void setDisableEmployeeID(Long disableEmployeeID) {
        this.disableEmployeeID = disableEmployeeID;
    }
}
