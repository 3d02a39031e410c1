/*
 * Ties one BigDecimal saleTarget to an orgID under a flowID, and the setters store values with no
 * scale, sign or null check.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;

public class SaleTarget {
    private Long flowID;

    private Long orgID;

    private BigDecimal saleTarget;

	public Long getFlowID() {
		return flowID;
	}

	public void setFlowID(Long flowID) {
		this.flowID = flowID;
	}

	public Long getOrgID() {
		return orgID;
	}

	public void setOrgID(Long orgID) {
		this.orgID = orgID;
	}

	public BigDecimal getSaleTarget() {
		return saleTarget;
	}

	public void setSaleTarget(BigDecimal saleTarget) {
		this.saleTarget = saleTarget;
	}
    
    
}
