/*
 * One summary line for an organisation, account date and shift, split by business type and payment
 * type, carrying the amount for that pair. It is a plain holder, so any summing happens before the
 * amount is set.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 班结明细（按业务类型、支付方式汇总的金额）
 */
public class ShiftAccount {
    private Long summaryId;
    private Long orgId;
    /**
     * java.util.Date carries a time of day, so two records for the same day compare unequal unless
     * their times also match.
     */
    private Date accountDate;
    private String shift;
    private String businessType;
    private String paymentType;
    /**
     * Compare with compareTo rather than equals, which also checks scale.
     */
    private BigDecimal amount;

    public Long getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(Long summaryId) {
        this.summaryId = summaryId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(Date accountDate) {
        this.accountDate = accountDate;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
