/*
 * Extends the shared transaction flow record with the fields of a recharge: vehicle number,
 * payment type, other consumption type, recharge channel, recharge amount, and card amount after
 * recharge. Each is a private field with a plain getter and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 充值交易
 */
public class RechargingFlowDetail extends BasicTransactionFlow{
    /**
     * 车辆编号	外接设备上送车辆编号	Varchar2(20)
     */
    private String vehiclesUnit;
    /**
     * 付款方式 0:现金
     * 1:快速充值
     * 5:微信
     * 6:支付宝
     * 7: POS 8:支付宝条码(只有现金和线上支付才需记录)	(T_DICT_PAYMENTTYPE:type_id)
     */
    private String payType;
    /**
     * 其他消费类型 充值客用 0:充值而非消费 1:在加油设备能过享受其他优惠的消费类型 （待确认）	Varchar2(20)
     */
    private String countCunsumingType;
    /**
     *充值类型  1:物流端充值，2：PC收银端充值，3：APP充值(T_DICT_RECHARGINGTYPE)
     */
    private int rechargingType;

    /**
     * 计算折扣后金额			Numeric(12,2)
     */
    private BigDecimal rechargeAmount;

    /**
     * 充值后该笔卡金额			Numeric(12,2)
     */
    private BigDecimal collectAmount;

    public String getVehiclesUnit() {
        return vehiclesUnit;
    }

    public void setVehiclesUnit(String vehiclesUnit) {
        this.vehiclesUnit = vehiclesUnit;
    }

    /**
     * Payment type is a String, so codes such as "0" for cash compare as text.
     */
    public String getPayType() {
        return payType;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCountCunsumingType() {
        return countCunsumingType;
    }

    public void setCountCunsumingType(String countCunsumingType) {
        this.countCunsumingType = countCunsumingType;
    }

    /**
     * Per the field comment 1, 2 and 3 name the recharge channel. An unset int reads 0, which
     * matches none of them.
     */
    public int getRechargingType() {
        return rechargingType;
    }

    public void setRechargingType(int rechargingType) {
        this.rechargingType = rechargingType;
    }

    /**
     * Stored independently of rechargeAmount and cardBalance; nothing here adds the recharge to
     * the old balance.
     */
    public BigDecimal getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(BigDecimal collectAmount) {
        this.collectAmount = collectAmount;
    }
}
