/*
 * Mutable holder for one discounted-payment record with its own ID, custormID and employeeID, an
 * Integer status and three Long flow links, sharing many field names and types with
 * OnlineConsumeExpandFlow. It only stores values: getters return fields as set, and the cardNo,
 * listNo and deductionType setters trim their input. Every field is a wrapper or reference type
 * with no initialiser, so all start as null, unlike the defaults OnlineConsumeExpandFlow assigns.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class OffineDiscountPay {
    private Long ID;

    private Long orgID;

    private Long custormID;

    private Integer oilID;

    private String cardNo;

    private BigDecimal refueling;

    private String listNo;

    /**
     * oilPrices and priceNoDiscount, like amount and amountNoDiscount, are set separately; this
     * class never derives one from another or checks that they agree, so the caller supplies both
     * numbers of each pair.
     */
    private BigDecimal oilPrices;

    private BigDecimal priceNoDiscount;

    private BigDecimal amount;

    private BigDecimal amountNoDiscount;

    private Date fillingTime;

    private String deductionType;

    /**
     * A Long with no default, whereas OnlineConsumeExpandFlow starts its dailySettleFlag at 0; a
     * record built here without calling the setter carries null.
     */
    private Long dailySettleFlag;

    private Long employeeID;

    private Date uploadTime;

    private Integer status;

    /**
     * expandFlowID, inChargeFlowID and dispatchFlowID are plain Long values; nothing here ties
     * them to each other or requires any of them to be set.
     */
    private Long expandFlowID;

    private Long inChargeFlowID;

    private Long dispatchFlowID;

    private Long discountPayRuleID;

    private Integer discountPayRuleType;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Long getCustormID() {
        return custormID;
    }

    public void setCustormID(Long custormID) {
        this.custormID = custormID;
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
     * Trimming means " 123 " and "123" are stored alike; OnlineConsumeExpandFlow.setCardNo keeps
     * its value untrimmed, so comparing card numbers across the two types may need a trim.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo == null ? null : cardNo.trim();
    }

    public BigDecimal getRefueling() {
        return refueling;
    }

    public void setRefueling(BigDecimal refueling) {
        this.refueling = refueling;
    }

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo == null ? null : listNo.trim();
    }

    public BigDecimal getOilPrices() {
        return oilPrices;
    }

    public void setOilPrices(BigDecimal oilPrices) {
        this.oilPrices = oilPrices;
    }

    public BigDecimal getPriceNoDiscount() {
        return priceNoDiscount;
    }

    public void setPriceNoDiscount(BigDecimal priceNoDiscount) {
        this.priceNoDiscount = priceNoDiscount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
        this.amountNoDiscount = amountNoDiscount;
    }

    public Date getFillingTime() {
        return fillingTime;
    }

    /**
     * Date setters keep the passed object by reference, so later changes to it show through
     * getFillingTime and getUploadTime.
     */
    public void setFillingTime(Date fillingTime) {
        this.fillingTime = fillingTime;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType == null ? null : deductionType.trim();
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

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * status is an Integer here, while PRule keeps its status as a trimmed String, so values
     * cannot be passed between the two without conversion.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getExpandFlowID() {
        return expandFlowID;
    }

    public void setExpandFlowID(Long expandFlowID) {
        this.expandFlowID = expandFlowID;
    }

    public Long getInChargeFlowID() {
        return inChargeFlowID;
    }

    public void setInChargeFlowID(Long inChargeFlowID) {
        this.inChargeFlowID = inChargeFlowID;
    }

    public Long getDispatchFlowID() {
        return dispatchFlowID;
    }

    public void setDispatchFlowID(Long dispatchFlowID) {
        this.dispatchFlowID = dispatchFlowID;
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
