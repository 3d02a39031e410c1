/*
 * Carries the data for repairing an abnormal IC card transaction: card number, activation serial,
 * time, pre-transaction balance, amount, station, several numeric status codes, deduction type,
 * payment type and discount. Every field is private and reached through a plain getter and setter
 * pair. None of them validates, converts or checks one field against another, so whatever a caller
 * sets is returned unchanged.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class RepairIcCardAbnormalTransactionRequest {

    /**
     * Has no field comment. As a primitive int it reads 0 until set; likewise the other int and
     * long fields default to 0, while the String and BigDecimal fields stay null.
     */
    private int dbVersion;
    /**
     *IC卡号	IC卡物理卡号	Varchar2(16)	N
     */
    private String cardNo;
    /**
     *激活流水号	加油激活流水号	Varchar2(20)	N
     */
    private String activationID;
    //本次流水交易时间
    private long transactionTime;
    //IC卡交易前金额
    private BigDecimal cardBalance;
    //交易前里程/交易金额	当交易范围为消费时，为交易前里程；当交易范围为充值/退款时，为交易金额
    private BigDecimal transactionAmount;
    //加油站编码
    private String oilStationNo;
    //消费类型：0里程消费 1金额消费
    private int transactionTypeMark;
    //消费完成标识	0：消费未结束 1：消费已经结束 2：异常中断 3：分次中断 4：前推式预充消费
    private int transactionAccomplishMark;
    //消费标识	0：普通消费（IC卡充值卡通用） 1：IC卡转账  2：IC卡外接异常弥补 3：IC卡充值  4：IC卡退款
    private int transactionMark;
    //扣费类型	1：非限制油品扣费  2：限制油品扣费（指定消费次数限制）
    private String deductionType;
    //付款方式	1：现金 2：挂账 3：金卡无感支付 4：快速充值 5：微信 6：支付宝 7：POS 8：支付宝条码
    private int paymentType;
    //折扣金额(元)
    private BigDecimal discountAmount;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public BigDecimal getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(BigDecimal cardBalance) {
        this.cardBalance = cardBalance;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    /**
     * Nothing here ties this value to transactionMark, so callers must read that code to know
     * whether the number is a pre-transaction mileage or a recharge/refund amount.
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getActivationID() {
        return activationID;
    }

    public void setActivationID(String activationID) {
        this.activationID = activationID;
    }

    public String getOilStationNo() {
        return oilStationNo;
    }

    public void setOilStationNo(String oilStationNo) {
        this.oilStationNo = oilStationNo;
    }

    public int getTransactionTypeMark() {
        return transactionTypeMark;
    }

    public void setTransactionTypeMark(int transactionTypeMark) {
        this.transactionTypeMark = transactionTypeMark;
    }

    public int getTransactionAccomplishMark() {
        return transactionAccomplishMark;
    }

    public void setTransactionAccomplishMark(int transactionAccomplishMark) {
        this.transactionAccomplishMark = transactionAccomplishMark;
    }

    public int getTransactionMark() {
        return transactionMark;
    }

    public void setTransactionMark(int transactionMark) {
        this.transactionMark = transactionMark;
    }

    /**
     * Kept as a String although its codes are digits, so compare it with string equality such as
     * "1".equals(value), not numerically.
     */
    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }

    /**
     * Stored as given; no check keeps it within the codes 1 to 8 listed on the field.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Kept as a BigDecimal in yuan with no scale or rounding applied here, so the caller's scale
     * is preserved.
     */
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }
}
