/*
 * Holds one abnormal consumption record as a mutable JavaBean with an implicit no-argument
 * constructor, private fields and one plain get/set pair per field, with no logic between them.
 * Every field is a wrapper or reference type, so each is null until its setter runs, and each
 * setter accepts null without a check. Money and volume values are BigDecimal, times are
 * java.util.Date, and identifiers are Long except oilID, which is Integer. ExpandFlow repeats 23
 * of these fields with the same names and types; it lacks ID, custormID, cardBalance and shift and
 * adds expandFlowID, oilCode, discountPayRuleID and discountPayRuleType, so a name-based copy
 * between the two carries only the shared fields.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 异常消费流水（已回款卡片的离线消费）
 */
public class AbnormalFlow {
    /**
     * The accessors are getID and setID, and under the JavaBeans decapitalize rule a name whose
     * first two letters are capitals keeps its case, so the bean property is ID, not id.
     */
    private Long ID;
    private Long orgID;
    /**
     * Spelled custormID, the same name and Long type as in Custorm, ExpandFlowTemp and
     * ExpandFlowTempThirdTrans; name-based mapping pairs only exact spellings.
     */
    private Long custormID;
    private String cardNo;
    /**
     * cardBalance, ICCardBalance, accountBalance and disDepatchedBalance are four separate values,
     * and nothing in the class keeps them consistent with each other or with amount.
     */
    private BigDecimal cardBalance;
    /**
     * Because the accessors are getICCardBalance and setICCardBalance, the bean property keeps its
     * capital initial as ICCardBalance.
     */
    private BigDecimal ICCardBalance;
    private BigDecimal accountBalance;
    private BigDecimal disDepatchedBalance;
    /**
     * Nothing here derives amount from oilPrices and refueling, so any relation among the three
     * exists only if the caller sets it.
     */
    private BigDecimal oilPrices;
    private BigDecimal refueling;
    private BigDecimal amount;
    /**
     * Compare these BigDecimal values with compareTo, not equals, because equals also compares
     * scale: 7.5 and 7.50 are unequal under equals, but compareTo returns 0.
     */
    private BigDecimal priceNoDiscount;
    private BigDecimal amountNoDiscount;
    /**
     * fillingTime and uploadTime are mutable Date objects that are stored and returned by
     * reference, so changing a Date after handing it to a setter, or after getting it from a
     * getter, also changes this record.
     */
    private Date fillingTime;
    /**
     * Unboxing a null oilID into an int throws NullPointerException, so check it for null before
     * arithmetic or a switch.
     */
    private Integer oilID;
    private String deductionType;
    /**
     * dailySettleFlag and shiftSettleFlag are Long, so compare them with equals; == compares
     * references and gives the expected result only for cached values from -128 to 127.
     */
    private Long dailySettleFlag;
    private Long employeeID;
    private String fillingSrc;
    private String invoiceNo;
    private String listNo;
    private String platesNumber;
    private Long rebateFlowNo;
    /**
     * shift is free text, and the class accepts any string or null.
     */
    private String shift;
    private Long shiftSettleFlag;
    private String terminalNumber;
    private Date uploadTime;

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

    public BigDecimal getICCardBalance() {
        return ICCardBalance;
    }

    public void setICCardBalance(BigDecimal ICCardBalance) {
        this.ICCardBalance = ICCardBalance;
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

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public String getPlatesNumber() {
        return platesNumber;
    }

    public void setPlatesNumber(String platesNumber) {
        this.platesNumber = platesNumber;
    }

    public Long getRebateFlowNo() {
        return rebateFlowNo;
    }

    public void setRebateFlowNo(Long rebateFlowNo) {
        this.rebateFlowNo = rebateFlowNo;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public Long getShiftSettleFlag() {
        return shiftSettleFlag;
    }

    public void setShiftSettleFlag(Long shiftSettleFlag) {
        this.shiftSettleFlag = shiftSettleFlag;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }
}
