/*
 * Mutable holder for one consumption flow record whose field initialisers give a fresh instance a
 * default state: zero card balance, deduction type "10", both settle flags at 0 and an upload time
 * taken at construction. Unlike OffineDiscountPay, with which it shares many field names and
 * types, its string setters store values untrimmed.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class OnlineConsumeExpandFlow {
    private Long expandFlowID;

    private Long orgID;

    /**
     * Starts at BigDecimal.ZERO rather than null, so a record whose balance is never set still
     * reads as a number; setICCardBalance(null) removes that guarantee.
     */
    private BigDecimal ICCardBalance = BigDecimal.ZERO;

    private BigDecimal oilPrices;

    private BigDecimal refueling;

    private BigDecimal amount;

    private Date fillingTime;

    private Integer oilID;

    private String cardNo;

    /**
     * Assigned at construction, so any record whose setter is never called carries "10"; the
     * setter can replace it with any string, including null.
     */
    private String deductionType = "10";

    /**
     * Both settle flags begin at 0, whereas the matching dailySettleFlag in OffineDiscountPay
     * begins at null.
     */
    private Long dailySettleFlag = 0l;

    private String platesNumber;

    private String listNo;

    /**
     * Captured when the object is constructed, not when any later step runs, so an instance
     * created early and used later carries the earlier time unless setUploadTime is called.
     */
    private Date uploadTime = new Date();

    private Long ShiftSettleFlag = 0l;

    private String oilCode;
    private BigDecimal priceNoDiscount;//不优惠的油价
    private BigDecimal amountNoDiscount;//不优惠的金额
    private Long discountPayRuleID;
    private Integer discountPayRuleType;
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

    /**
     * Under JavaBeans naming, a name whose first two letters are capitals keeps them, so the
     * property is ICCardBalance, matching the field.
     */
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

    /**
     * Stores cardNo as given, without the trim OffineDiscountPay.setCardNo applies, so surrounding
     * spaces survive here.
     */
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
        return ShiftSettleFlag;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment writes the field;
     * the bean property seen through these accessors is shiftSettleFlag while the field is
     * ShiftSettleFlag.
     */
    public void setShiftSettleFlag(Long shiftSettleFlag) {
        ShiftSettleFlag = shiftSettleFlag;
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
}
