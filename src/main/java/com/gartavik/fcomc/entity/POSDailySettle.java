/*
 * Mutable holder for one daily settle row with a String id, shift and operator names and four
 * Dates; its setters never trim, and flag is a primitive int.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class POSDailySettle {
    private String id;

    private Long orgId;

    private Date financialDate;

    private String shift;

    /**
     * Primitive int, so it reads 0 on a new instance and can never be null; passing a null Integer
     * to setFlag fails with a NullPointerException on unboxing.
     */
    private int flag;

    private String outOperator;

    private String inOperator;

    private Date outShiftTime;

    private Date inShiftTime;

    private Date StartTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getFinancialDate() {
        return financialDate;
    }

    public void setFinancialDate(Date financialDate) {
        this.financialDate = financialDate;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getOutOperator() {
        return outOperator;
    }

    public void setOutOperator(String outOperator) {
        this.outOperator = outOperator;
    }

    public String getInOperator() {
        return inOperator;
    }

    public void setInOperator(String inOperator) {
        this.inOperator = inOperator;
    }

    public Date getOutShiftTime() {
        return outShiftTime;
    }

    public void setOutShiftTime(Date outShiftTime) {
        this.outShiftTime = outShiftTime;
    }

    public Date getInShiftTime() {
        return inShiftTime;
    }

    public void setInShiftTime(Date inShiftTime) {
        this.inShiftTime = inShiftTime;
    }

    public Date getStartTime() {
        return StartTime;
    }

    /**
     * The bean property is startTime while the field is StartTime; the parameter differs only in
     * case, so the bare assignment writes the field.
     */
    public void setStartTime(Date startTime) {
        StartTime = startTime;
    }
}
