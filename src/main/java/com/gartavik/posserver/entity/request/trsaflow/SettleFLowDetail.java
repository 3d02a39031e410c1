/*
 * Holds the shift-handover and daily-settlement figures of one transaction flow record, on top of
 * the fields inherited from BasicTransactionFlow, as a plain mutable bean with a getter and setter
 * for each of its own fields. Worker numbers are strings. Times and serial numbers are primitive
 * longs that read 0 until set, while the sales amounts are BigDecimal references that stay null
 * until set. No setter validates or converts its argument, so the code that fills the bean is
 * responsible for keeping the shift figures consistent with the daily ones.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

public class SettleFLowDetail extends BasicTransactionFlow{

    /**
     * Plain int flag with no values defined in this class; it reads 0 until setDailySettleFlag is
     * called.
     */
    private int dailySettleFlag;

    //交班工号
    private String shiftWorkerNum;

    //接班工号
    private String successionWorkerNum;

    //交班时间
    private long shiftTime;

    //接班时间
    private long successionTime;

    //日结时间
    private long dailyStartTime;

    //交班流水号
    private long shiftStartData;

    //日结流水号
    private long dailyStartData;

    //交班累计销售量
    private BigDecimal quantity;

    //交班销售额
    private BigDecimal priceNoDiscount;

    //交班转账金额
    private BigDecimal circleDrawAmount;

    //日结销售额
    private BigDecimal amountNoDiscount;

    /**
     * Stored exactly as given: nothing in this class computes it from the other fields or checks
     * it against them, so the filler must set it explicitly.
     */
    private int CRC8;

    /**
     * The accessor keeps the upper-case field name, so JavaBeans introspection reports the
     * property as CRC8, because names whose first two letters are capitals are not decapitalized.
     */
    public int getCRC8() {
        return CRC8;
    }

    public void setCRC8(int CRC8) {
        this.CRC8 = CRC8;
    }

    public int getDailySettleFlag() {
        return dailySettleFlag;
    }

    public void setDailySettleFlag(int dailySettleFlag) {
        this.dailySettleFlag = dailySettleFlag;
    }

    public String getShiftWorkerNum() {
        return shiftWorkerNum;
    }

    public void setShiftWorkerNum(String shiftWorkerNum) {
        this.shiftWorkerNum = shiftWorkerNum;
    }

    public String getSuccessionWorkerNum() {
        return successionWorkerNum;
    }

    public void setSuccessionWorkerNum(String successionWorkerNum) {
        this.successionWorkerNum = successionWorkerNum;
    }

    public long getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(long shiftTime) {
        this.shiftTime = shiftTime;
    }

    public long getSuccessionTime() {
        return successionTime;
    }

    public void setSuccessionTime(long successionTime) {
        this.successionTime = successionTime;
    }

    public long getDailyStartTime() {
        return dailyStartTime;
    }

    public void setDailyStartTime(long dailyStartTime) {
        this.dailyStartTime = dailyStartTime;
    }

    public long getShiftStartData() {
        return shiftStartData;
    }

    public void setShiftStartData(long shiftStartData) {
        this.shiftStartData = shiftStartData;
    }

    public long getDailyStartData() {
        return dailyStartData;
    }

    public void setDailyStartData(long dailyStartData) {
        this.dailyStartData = dailyStartData;
    }

    /**
     * Returns null if no quantity was set, because a BigDecimal field has no zero default; callers
     * adding up shift totals must handle that case.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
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

    public BigDecimal getCircleDrawAmount() {
        return circleDrawAmount;
    }

    public void setCircleDrawAmount(BigDecimal circleDrawAmount) {
        this.circleDrawAmount = circleDrawAmount;
    }
}
