/*
 * Holds one customer's balances, spending totals and discount settings, as a mutable bean with a
 * get/set pair per field. None of the values is derived from another: each balance, total and
 * setting changes only through its own setter, so callers keep them in step. Every field starts
 * null.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户信息
 * preferentialLevel与PRule.custormLevel对应；discountMode为1时充值享受返利规则
 */
public class Custorm {
    /**
     * custormID, with this spelling, is the same name and Long type that the flow and temp records
     * use for their customer field.
     */
    private Long custormID;
    private Long orgID;
    private String custormType;
    /**
     * disDepatchedBalance and accountBalance are separate BigDecimal values. Compare them with
     * compareTo, because equals treats 100.0 and 100.00 as different.
     */
    private BigDecimal disDepatchedBalance;
    private BigDecimal accountBalance;
    /**
     * expendAmount and expendTimes are never incremented here. Recording spending means reading
     * both, adding to them and calling both setters.
     */
    private BigDecimal expendAmount;
    private Integer expendTimes;
    /**
     * discountMode is an Integer, so compare it with equals or check it for null first, because
     * unboxing null into an int throws NullPointerException.
     */
    private Integer discountMode;
    private Date updateTime;
    private Long industryID;
    /**
     * businessProperties, customerCardType and preferentialLevel are Strings, so their codes match
     * only with equals on identical text.
     */
    private String businessProperties;
    private String customerCardType;
    /**
     * Because preferentialLevel is a String, a level written as "1" and one written as "01" do not
     * match under equals.
     */
    private String preferentialLevel;

    public Long getCustormID() {
        return custormID;
    }

    public void setCustormID(Long custormID) {
        this.custormID = custormID;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public String getCustormType() {
        return custormType;
    }

    public void setCustormType(String custormType) {
        this.custormType = custormType;
    }

    public BigDecimal getDisDepatchedBalance() {
        return disDepatchedBalance;
    }

    public void setDisDepatchedBalance(BigDecimal disDepatchedBalance) {
        this.disDepatchedBalance = disDepatchedBalance;
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public BigDecimal getExpendAmount() {
        return expendAmount;
    }

    public void setExpendAmount(BigDecimal expendAmount) {
        this.expendAmount = expendAmount;
    }

    public Integer getExpendTimes() {
        return expendTimes;
    }

    public void setExpendTimes(Integer expendTimes) {
        this.expendTimes = expendTimes;
    }

    public Integer getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(Integer discountMode) {
        this.discountMode = discountMode;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getIndustryID() {
        return industryID;
    }

    public void setIndustryID(Long industryID) {
        this.industryID = industryID;
    }

    public String getBusinessProperties() {
        return businessProperties;
    }

    public void setBusinessProperties(String businessProperties) {
        this.businessProperties = businessProperties;
    }

    public String getCustomerCardType() {
        return customerCardType;
    }

    public void setCustomerCardType(String customerCardType) {
        this.customerCardType = customerCardType;
    }

    public String getPreferentialLevel() {
        return preferentialLevel;
    }

    public void setPreferentialLevel(String preferentialLevel) {
        this.preferentialLevel = preferentialLevel;
    }
}
