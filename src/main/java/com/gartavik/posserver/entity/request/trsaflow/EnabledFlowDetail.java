/*
 * Extends the shared transaction flow record with the fields of an enable or unlock transaction:
 * vehicle number, amounts after and before discount, and payment type. Each is a private field
 * with a plain getter and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 启用/解锁交易
 */
public class EnabledFlowDetail extends BasicTransactionFlow{
    /**
     * 车辆编号	外接设备上送车辆编号	Varchar2(20)
     */
    private String vehiclesUnit;
    /**
     * 计算折扣后金额	折扣后金额	Number(12,2)
     */
    private BigDecimal amountWithDiscount;
    /**
     * 计算折扣前金额	折扣前金额	Number(12,2)
     */
    private BigDecimal amountNoDiscount;
    /**
     * 付款方式	0：现金
     * 5：微信
     * 6：支付宝
     * 7：POS
     * 8：支付宝条码	(T_DICT_PAYMENTTYPE:type_id)
     */
    private String payType;

    public String getVehiclesUnit() {
        return vehiclesUnit;
    }

    public void setVehiclesUnit(String vehiclesUnit) {
        this.vehiclesUnit = vehiclesUnit;
    }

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

    /**
     * Payment type is a String here, while the points flow classes hold payment codes as int, so
     * compare it as text such as "5" rather than numerically.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
