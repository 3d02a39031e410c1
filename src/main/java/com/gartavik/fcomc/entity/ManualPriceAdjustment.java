/*
 * One manual price change made at a POS terminal: the station, terminal, cashier and receipt
 * involved, the oil code, the time, and a retail price with two promotion prices. It is a mutable
 * holder; nothing relates the three prices or checks their order.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * POS终端人工调价记录
 */
public class ManualPriceAdjustment {
    private Long id;
    /**
     * The station is a Long, while the terminal, cashier and receipt numbers are Strings, so
     * leading zeros survive only in the String fields.
     */
    private Long oilStationNo;
    private String terminatorNo;
    private String cashierNo;
    private String receiptNo;
    private String oilCode;
    /**
     * Returned as the same mutable Date object, not a copy.
     */
    private Date transactionTime;
    /**
     * All three prices are BigDecimal. Use compareTo to compare them, since equals treats 5.0 and
     * 5.00 as different.
     */
    private BigDecimal retailPrice;
    private BigDecimal promotePrice1;
    private BigDecimal promotePrice2;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOilStationNo() {
        return oilStationNo;
    }

    public void setOilStationNo(Long oilStationNo) {
        this.oilStationNo = oilStationNo;
    }

    public String getTerminatorNo() {
        return terminatorNo;
    }

    public void setTerminatorNo(String terminatorNo) {
        this.terminatorNo = terminatorNo;
    }

    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getOilCode() {
        return oilCode;
    }

    public void setOilCode(String oilCode) {
        this.oilCode = oilCode;
    }

    public Date getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(Date transactionTime) {
        this.transactionTime = transactionTime;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getPromotePrice1() {
        return promotePrice1;
    }

    public void setPromotePrice1(BigDecimal promotePrice1) {
        this.promotePrice1 = promotePrice1;
    }

    public BigDecimal getPromotePrice2() {
        return promotePrice2;
    }

    public void setPromotePrice2(BigDecimal promotePrice2) {
        this.promotePrice2 = promotePrice2;
    }
}
