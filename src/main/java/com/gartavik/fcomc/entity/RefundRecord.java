/*
 * Describes one refund transaction: the refund, discount and actually refunded amounts, two
 * balances, receipt and payment details, and two settlement flags. Getters and setters pass values
 * straight through, except that remarks, receiptNo and paymentType are trimmed, with null kept as
 * null. No amount is derived from another here, so a caller must set actualRefund itself; a refund
 * of 100 with a discountAmount of 10 does not become 90 unless the caller stores 90.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class RefundRecord {
    private Long refundRecordNo;//退款(费)流水号
    private Long custormID;//客户ID
    private BigDecimal refund;//退款(费)金额
    private BigDecimal discountAmount;//优惠金额
    private BigDecimal actualRefund;//实退(费)金额
    private String remarks;//备注
    private Date refundDate;//退款(费)时间
    private Long orgID;
    /**
     * Integer code stored as given; no meaning for any value is set in this class.
     */
    private Integer refundType;//退款类型
    /**
     * Both balances are plain stored values, and nothing here recomputes them when refund or
     * actualRefund changes.
     */
    private BigDecimal accountBalance;//账户余额
    private BigDecimal disDepatchedBalance;//分派余额
    private String receiptNo;//退款凭证号
    /**
     * Starts at 0L, so a newly built record reads 0 rather than null, but setDailySettleFlag(null)
     * can still replace it with null.
     */
    private Long dailySettleFlag = 0L;//是否已日结/默认未日结
    private Long employeeID;
    private String paymentType;
    private String shift;//班次
    /**
     * Has the same 0L default as dailySettleFlag, which gives a new record a non-null flag before
     * any setter runs.
     */
    private Long shiftSettleFlag = 0L;//是否已交班/默认未交班

    public Long getRefundRecordNo() {
        return refundRecordNo;
    }

    public void setRefundRecordNo(Long refundRecordNo) {
        this.refundRecordNo = refundRecordNo;
    }

    public Long getCustormID() {
        return custormID;
    }

    public void setCustormID(Long custormID) {
        this.custormID = custormID;
    }

    public BigDecimal getRefund() {
        return refund;
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getActualRefund() {
        return actualRefund;
    }

    public void setActualRefund(BigDecimal actualRefund) {
        this.actualRefund = actualRefund;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks == null ? null : remarks.trim();
    }

    public Date getRefundDate() {
        return refundDate;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public BigDecimal getDisDepatchedBalance() {
        return disDepatchedBalance;
    }

    public void setDisDepatchedBalance(BigDecimal disDepatchedBalance) {
        this.disDepatchedBalance = disDepatchedBalance;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo == null ? null : receiptNo.trim();
    }

    public Long getDailySettleFlag() {
        return dailySettleFlag;
    }

    public void setDailySettleFlag(Long dailySettleFlag) {
        this.dailySettleFlag = dailySettleFlag;
    }

    public Long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(Long employeeID) {
        this.employeeID = employeeID;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType == null ? null : paymentType.trim();
    }

    public String getShift() {
        return shift;
    }

    /**
     * Unlike remarks, receiptNo and paymentType, the shift value is stored untrimmed, so " A" and
     * "A" stay different strings.
     */
    public void setShift(String shift) {
        this.shift = shift;
    }

    public Long getShiftSettleFlag() {
        return shiftSettleFlag;
    }

    public void setShiftSettleFlag(Long shiftSettleFlag) {
        this.shiftSettleFlag = shiftSettleFlag;
    }
}
