/*
 * Holds one consumption record as a mutable bean of 27 private fields with a plain get/set pair
 * for each and no logic. It shares 23 fields, with identical names and types, with AbnormalFlow.
 * Only expandFlowID, oilCode, discountPayRuleID and discountPayRuleType are its own, and it has no
 * custormID, cardBalance or shift. Every field starts null, and each setter stores its argument
 * unchecked.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 消费流水
 * 包含OnlineConsumeExpandFlow的全部属性（在线消费时逐一复制）
 */
public class ExpandFlow {
    /**
     * expandFlowID is this record's identifier. It is named differently from AbnormalFlow's ID, so
     * a copy between the two must map it by hand.
     */
    private Long expandFlowID;
    private Long orgID;
    /**
     * The accessors getICCardBalance and setICCardBalance keep the bean property name
     * ICCardBalance with its capitals.
     */
    private BigDecimal ICCardBalance;
    /**
     * oilPrices, refueling and amount are set separately, and amount is never computed from the
     * other two here.
     */
    private BigDecimal oilPrices;
    private BigDecimal refueling;
    private BigDecimal amount;
    /**
     * fillingTime and uploadTime are held by reference, so mutating a Date after setting it, or
     * one obtained from a getter, changes this record.
     */
    private Date fillingTime;
    /**
     * oilID is an Integer, while oilCode is a separate String. The two are not kept in step by
     * this class, and unboxing a null oilID throws NullPointerException.
     */
    private Integer oilID;
    private String cardNo;
    private String deductionType;
    /**
     * Compare dailySettleFlag and shiftSettleFlag with equals, since == on Long matches reliably
     * only between -128 and 127.
     */
    private Long dailySettleFlag;
    private String platesNumber;
    private String listNo;
    private Date uploadTime;
    private Long shiftSettleFlag;
    private String oilCode;
    /**
     * priceNoDiscount and amountNoDiscount sit beside oilPrices and amount. Compare them with
     * compareTo, because equals also checks scale: 300.0 versus 300.00 is false under equals.
     */
    private BigDecimal priceNoDiscount;
    private BigDecimal amountNoDiscount;
    /**
     * discountPayRuleID is a Long and discountPayRuleType is an Integer, and either may be null
     * when no rule was recorded.
     */
    private Long discountPayRuleID;
    private Integer discountPayRuleType;
    /**
     * accountBalance and disDepatchedBalance are stored as given and are not adjusted by amount
     * here.
     */
    private BigDecimal accountBalance;
    private BigDecimal disDepatchedBalance;
    private Long employeeID;
    private String fillingSrc;
    private String invoiceNo;
    /**
     * rebateFlowNo is a Long, while invoiceNo and terminalNumber are Strings.
     */
    private Long rebateFlowNo;
    private String terminalNumber;

    public Long getExpandFlowID() {
        return expandFlowID;
    }

    public void setExpandFlowID(Long expandFlowID) {
        this.expandFlowID = expandFlowID;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public BigDecimal getICCardBalance() {
        return ICCardBalance;
    }

    public void setICCardBalance(BigDecimal ICCardBalance) {
        this.ICCardBalance = ICCardBalance;
    }

    public BigDecimal getOilPrices() {
        return oilPrices;
    }

    public void setOilPrices(BigDecimal oilPrices) {
        this.oilPrices = oilPrices;
    }

    public BigDecimal getRefueling() {
        return refueling;
    }

    public void setRefueling(BigDecimal refueling) {
        this.refueling = refueling;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getFillingTime() {
        return fillingTime;
    }

    public void setFillingTime(Date fillingTime) {
        this.fillingTime = fillingTime;
    }

    public Integer getOilID() {
        return oilID;
    }

    public void setOilID(Integer oilID) {
        this.oilID = oilID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }

    public Long getDailySettleFlag() {
        return dailySettleFlag;
    }

    public void setDailySettleFlag(Long dailySettleFlag) {
        this.dailySettleFlag = dailySettleFlag;
    }

    public String getPlatesNumber() {
        return platesNumber;
    }

    public void setPlatesNumber(String platesNumber) {
        this.platesNumber = platesNumber;
    }

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Long getShiftSettleFlag() {
        return shiftSettleFlag;
    }

    public void setShiftSettleFlag(Long shiftSettleFlag) {
        this.shiftSettleFlag = shiftSettleFlag;
    }

    public String getOilCode() {
        return oilCode;
    }

    public void setOilCode(String oilCode) {
        this.oilCode = oilCode;
    }

    public BigDecimal getPriceNoDiscount() {
        return priceNoDiscount;
    }

    public void setPriceNoDiscount(BigDecimal priceNoDiscount) {
        this.priceNoDiscount = priceNoDiscount;
    }

    public BigDecimal getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
        this.amountNoDiscount = amountNoDiscount;
    }

    public Long getDiscountPayRuleID() {
        return discountPayRuleID;
    }

    public void setDiscountPayRuleID(Long discountPayRuleID) {
        this.discountPayRuleID = discountPayRuleID;
    }

    public Integer getDiscountPayRuleType() {
        return discountPayRuleType;
    }

    public void setDiscountPayRuleType(Integer discountPayRuleType) {
        this.discountPayRuleType = discountPayRuleType;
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

    public Long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(Long employeeID) {
        this.employeeID = employeeID;
    }

    public String getFillingSrc() {
        return fillingSrc;
    }

    public void setFillingSrc(String fillingSrc) {
        this.fillingSrc = fillingSrc;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Long getRebateFlowNo() {
        return rebateFlowNo;
    }

    public void setRebateFlowNo(Long rebateFlowNo) {
        this.rebateFlowNo = rebateFlowNo;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }
}
