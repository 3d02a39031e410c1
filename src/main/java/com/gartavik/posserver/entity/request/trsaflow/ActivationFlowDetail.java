/*
 * Extends the shared transaction flow record with the fields of a refuelling activation: vehicle
 * number, activation serial, and the amounts before and after discount. Each is a private field
 * with a plain getter and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 加油激活交易
 */
public class ActivationFlowDetail extends BasicTransactionFlow{
    /**
     * 车辆编号	外接设备上送车辆编号，指定油品在部分加油站需对应某一车辆js
     */
    private String vehiclesUnit;
    /**
     * 加油激活流水号	商砼用户每一次加油激活对应的加油动作记录该流水号	Varchar2(12)  yyyymmddHHMM+01-99
     */
    private String activationID;        //key
    /**
     * 计算折扣后金额	折扣后实际消费金额	Number(12,2)
     */
    private BigDecimal amountWithDiscount;
    /**
     * 计算折扣前金额	折扣前金额	Number(12,2)
     */
    private BigDecimal amountNoDiscount;

    public String getVehiclesUnit() {
        return vehiclesUnit;
    }

    public void setVehiclesUnit(String vehiclesUnit) {
        this.vehiclesUnit = vehiclesUnit;
    }

    /**
     * Marked as a key on its field, yet stored as given with no check of the date-and-sequence
     * format described there.
     */
    public String getActivationID() {
        return activationID;
    }

    public void setActivationID(String activationID) {
        this.activationID = activationID;
    }

    /**
     * The two amounts have separate setters, and no code derives one from the other.
     */
    public BigDecimal getAmountWithDiscount() {
        return amountWithDiscount;
    }

    public void setAmountWithDiscount(BigDecimal amountWithDiscount) {
        this.amountWithDiscount = amountWithDiscount;
    }

    public BigDecimal getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
        this.amountNoDiscount = amountNoDiscount;
    }
}
