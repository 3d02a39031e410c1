/*
 * Plain mutable record for one monthly accounting entry, with a no-argument constructor, a getter
 * and setter per field, and no behaviour beyond trimming the one string field on the way in.
 * Money-like values are BigDecimal and all counters and IDs are wrapper types, so every field
 * reads as null until its setter runs.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class MonthlyAccount {
    private Long monthlyAccountFlowID;

    private Integer cardType;

    private Integer businessType;

    private Integer times;

    private BigDecimal amount;

    /**
     * Held as a BigDecimal while times is an Integer, so a fractional count fits here but not
     * there; this class neither rounds the value nor gives it a scale.
     */
    private BigDecimal number;

    private String paymentType;

    private Date monthlyAccountTime;

    private Long orgID;

    /**
     * The four balance fields are independent: nothing here computes monthBalance from
     * oneMonthBeforeBalance, monthIncome or monthAmountInBank, so callers must keep them
     * consistent.
     */
    private BigDecimal oneMonthBeforeBalance;

    private BigDecimal monthIncome;

    private BigDecimal monthAmountInBank;

    private BigDecimal monthBalance;

    private Long employeeID;

    public Long getMonthlyAccountFlowID() {
        return monthlyAccountFlowID;
    }

    public void setMonthlyAccountFlowID(Long monthlyAccountFlowID) {
        this.monthlyAccountFlowID = monthlyAccountFlowID;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public void setNumber(BigDecimal number) {
        this.number = number;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Null passes through as null; any other value loses leading and trailing whitespace, so " A1
     * " is stored as "A1" and an all-blank string becomes empty rather than null.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType == null ? null : paymentType.trim();
    }

    public Date getMonthlyAccountTime() {
        return monthlyAccountTime;
    }

    /**
     * Stores the caller's Date object itself, so changing that object later also changes this
     * record.
     */
    public void setMonthlyAccountTime(Date monthlyAccountTime) {
        this.monthlyAccountTime = monthlyAccountTime;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public BigDecimal getOneMonthBeforeBalance() {
        return oneMonthBeforeBalance;
    }

    public void setOneMonthBeforeBalance(BigDecimal oneMonthBeforeBalance) {
        this.oneMonthBeforeBalance = oneMonthBeforeBalance;
    }

    public BigDecimal getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(BigDecimal monthIncome) {
        this.monthIncome = monthIncome;
    }

    public BigDecimal getMonthAmountInBank() {
        return monthAmountInBank;
    }

    public void setMonthAmountInBank(BigDecimal monthAmountInBank) {
        this.monthAmountInBank = monthAmountInBank;
    }

    public BigDecimal getMonthBalance() {
        return monthBalance;
    }

    public void setMonthBalance(BigDecimal monthBalance) {
        this.monthBalance = monthBalance;
    }

    public Long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(Long employeeID) {
        this.employeeID = employeeID;
    }
}
