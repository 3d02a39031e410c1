/*
 * Holds a fleet customer with a validity window, as a mutable bean. It carries the same fields as
 * CustomerDiscountPay except payRuleID.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 无优惠客户
 */
public class CustomerUnDiscount {
    /**
     * id is a String, while fleetCustomerId is a Long, matching the types used in
     * CustomerDiscountPay.
     */
    private String id;
    private Long fleetCustomerId;
    private String fleetCustomerType;
    /**
     * Both Dates are held by reference, and no ordering of start before end is checked.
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
