/*
 * Records one recharge as a plain mutable row: two amounts, how it was paid, the card, receipt and
 * invoice numbers, the customer, the organisation and the time. No field is derived from another,
 * so the caller keeps actualRecharge and payAmount consistent.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 充值流水
 */
public class InChargeFlow {
    private Long inChargeFlowID;
    /**
     * Both amounts are BigDecimal. Compare them with compareTo, since equals also checks scale and
     * treats 100.0 and 100.00 as different.
     */
    private BigDecimal actualRecharge;
    private BigDecimal payAmount;
    private String deductionType;
    private String chargeCardNo;
    private String paymentType;
    private String receiptNo;
    private String invoiceNo;
    private Long custormID;
    private Long orgID;
    /**
     * Date is mutable and is returned without a copy, so a caller that edits the returned value
     * alters this record.
     */
    private Date rechargeTime;
    /**
     * Boolean, so it has three states: true, false, and null before it is set. Unboxing null to
     * boolean throws NullPointerException. Under JavaBeans naming the property is POSFlag, because
     * its first two letters are capitals.
     */
    private Boolean POSFlag;

    public Long getInChargeFlowID() {
        return inChargeFlowID;
    }

    public void setInChargeFlowID(Long inChargeFlowID) {
        this.inChargeFlowID = inChargeFlowID;
    }

    public BigDecimal getActualRecharge() {
        return actualRecharge;
    }

    public void setActualRecharge(BigDecimal actualRecharge) {
        this.actualRecharge = actualRecharge;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }

    public String getChargeCardNo() {
        return chargeCardNo;
    }

    public void setChargeCardNo(String chargeCardNo) {
        this.chargeCardNo = chargeCardNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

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

    public Date getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(Date rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public Boolean getPOSFlag() {
        return POSFlag;
    }

    public void setPOSFlag(Boolean POSFlag) {
        this.POSFlag = POSFlag;
    }
}
