/*
 * Holds one circle-draw record with its amount, balance, POS flag and remark, as a mutable bean
 * without logic; all fields start null.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 圈提流水
 */
public class CircleDrawFlow {
    /**
     * This field has the same name and Long type as ExceptionOfflineConsumption.circleDrawFlowID,
     * and no link between the two is enforced here.
     */
    private Long circleDrawFlowID;
    /**
     * This class names the card number circleDrawCardNo, whereas the other records use cardNo, so
     * name-based mapping will not pair them.
     */
    private String circleDrawCardNo;
    private Date circleDrawTime;
    private Long orgID;
    private BigDecimal circleDrawAmount;
    /**
     * inICCardBalance is stored independently of circleDrawAmount, and no balance is recalculated
     * here.
     */
    private BigDecimal inICCardBalance;
    /**
     * POSFlag is a Boolean wrapper with three states: true, false and null. Unboxing null in a
     * condition throws NullPointerException. JavaBeans introspection recognizes is-getters only
     * for primitive boolean, so getPOSFlag is the accessor it finds, and the property name stays
     * POSFlag.
     */
    private Boolean POSFlag;
    private String remark;

    public Long getCircleDrawFlowID() {
        return circleDrawFlowID;
    }

    public void setCircleDrawFlowID(Long circleDrawFlowID) {
        this.circleDrawFlowID = circleDrawFlowID;
    }

    public String getCircleDrawCardNo() {
        return circleDrawCardNo;
    }

    public void setCircleDrawCardNo(String circleDrawCardNo) {
        this.circleDrawCardNo = circleDrawCardNo;
    }

    public Date getCircleDrawTime() {
        return circleDrawTime;
    }

    public void setCircleDrawTime(Date circleDrawTime) {
        this.circleDrawTime = circleDrawTime;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public BigDecimal getCircleDrawAmount() {
        return circleDrawAmount;
    }

    public void setCircleDrawAmount(BigDecimal circleDrawAmount) {
        this.circleDrawAmount = circleDrawAmount;
    }

    public BigDecimal getInICCardBalance() {
        return inICCardBalance;
    }

    public void setInICCardBalance(BigDecimal inICCardBalance) {
        this.inICCardBalance = inICCardBalance;
    }

    public Boolean getPOSFlag() {
        return POSFlag;
    }

    public void setPOSFlag(Boolean POSFlag) {
        this.POSFlag = POSFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
