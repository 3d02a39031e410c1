/*
 * Links a fleet customer to a pay rule over a validity window, as a mutable bean without logic. It
 * has the same fields as CustomerUnDiscount plus payRuleID.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 客户优惠规则
 */
public class CustomerDiscountPay {
    /**
     * id is a String, while fleetCustomerId is a Long. The suffix is written Id here but ID in
     * payRuleID, which matters for name-based mapping.
     */
    private String id;
    private Long fleetCustomerId;
    private String fleetCustomerType;
    private String payRuleID;
    /**
     * The bounds are stored as given. Nothing checks that validityStart precedes validityEnd, and
     * whether a bound is inclusive is decided by the code that compares them.
     */
    private Date validityStart;
    private Date validityEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getFleetCustomerId() {
        return fleetCustomerId;
    }

    public void setFleetCustomerId(Long fleetCustomerId) {
        this.fleetCustomerId = fleetCustomerId;
    }

    public String getFleetCustomerType() {
        return fleetCustomerType;
    }

    public void setFleetCustomerType(String fleetCustomerType) {
        this.fleetCustomerType = fleetCustomerType;
    }

    public String getPayRuleID() {
        return payRuleID;
    }

    public void setPayRuleID(String payRuleID) {
        this.payRuleID = payRuleID;
    }

    public Date getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(Date validityStart) {
        this.validityStart = validityStart;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(Date validityEnd) {
        this.validityEnd = validityEnd;
    }
}
