/*
 * Holds one price-discount rule with its mode, threshold range, quota and unit, as a mutable bean.
 * Nothing here evaluates the rule; it only carries the values.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;

/**
 * 升降价优惠规则
 * discountMode：1-6见PreferentialPriceServiceImpl；discountUnit：1折|量 2额|量 3折|额 4额|额
 */
public class DiscountPay {
    private Long payFlowId;
    /**
     * oilTypeId is a String, while AbnormalFlow and ExpandFlow hold oilID as an Integer, so
     * matching the two needs an explicit conversion.
     */
    private String oilTypeId;
    /**
     * An Integer that may be null; unboxing null throws NullPointerException.
     */
    private Integer discountMode;
    /**
     * The thresholds are stored independently. Nothing checks that thresholdMin is at most
     * thresholdMax, and whether a bound is inclusive is left to the code that applies the rule.
     */
    private BigDecimal thresholdMin;
    private BigDecimal thresholdMax;
    private BigDecimal discountQuotas;
    /**
     * discountUnit is a String, so units compare as text: "1".equals(unit) matches, but comparing
     * against the integer 1 never does.
     */
    private String discountUnit;

    public Long getPayFlowId() {
        return payFlowId;
    }

    public void setPayFlowId(Long payFlowId) {
        this.payFlowId = payFlowId;
    }

    public String getOilTypeId() {
        return oilTypeId;
    }

    public void setOilTypeId(String oilTypeId) {
        this.oilTypeId = oilTypeId;
    }

    public Integer getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(Integer discountMode) {
        this.discountMode = discountMode;
    }

    public BigDecimal getThresholdMin() {
        return thresholdMin;
    }

    public void setThresholdMin(BigDecimal thresholdMin) {
        this.thresholdMin = thresholdMin;
    }

    public BigDecimal getThresholdMax() {
        return thresholdMax;
    }

    public void setThresholdMax(BigDecimal thresholdMax) {
        this.thresholdMax = thresholdMax;
    }

    public BigDecimal getDiscountQuotas() {
        return discountQuotas;
    }

    public void setDiscountQuotas(BigDecimal discountQuotas) {
        this.discountQuotas = discountQuotas;
    }

    public String getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(String discountUnit) {
        this.discountUnit = discountUnit;
    }
}
