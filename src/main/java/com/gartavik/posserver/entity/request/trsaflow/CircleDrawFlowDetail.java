/*
 * Extends the shared transaction flow record with the fields of a circle-draw transaction: vehicle
 * number, quantity, undiscounted price and amount, and the circle-draw amount. Each is a private
 * field with a plain getter and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 画圈交易
 */
public class CircleDrawFlowDetail extends BasicTransactionFlow{
    /**
     * 车辆编号	外接设备上送车辆编号	Varchar2(20)
     */
    private String vehiclesUnit;
    /**
     * 计算折扣后加油量/小票金额	计算折扣后加油量油量单位升	Number(12,2)
     */
    private BigDecimal quantity;
    /**
     * 计算折扣前价格	折扣前价格	Number(8,2)
     */
    private BigDecimal priceNoDiscount;
    /**
     * 计算折扣前金额	折扣前加油金额	Number(12,2)
     */
    private BigDecimal amountNoDiscount;
    /**
     * 画圈金额	Number(12,2)
     */
    private BigDecimal circleDrawAmount;

    public String getVehiclesUnit() {
        return vehiclesUnit;
    }

    public void setVehiclesUnit(String vehiclesUnit) {
        this.vehiclesUnit = vehiclesUnit;
    }

    /**
     * Per its field comment this holds either litres after discount or a receipt amount. The class
     * stores one BigDecimal and does not record which.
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

    /**
     * Set separately from the amounts above; no code here sums or compares them.
     */
    public BigDecimal getCircleDrawAmount() {
        return circleDrawAmount;
    }

    public void setCircleDrawAmount(BigDecimal circleDrawAmount) {
        this.circleDrawAmount = circleDrawAmount;
    }
}
