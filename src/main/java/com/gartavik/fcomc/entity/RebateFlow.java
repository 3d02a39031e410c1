/*
 * Carries one rebate record as seven boxed values with plain getters and setters, so every field
 * reads null until it is set, and no setter validates, trims or converts anything. Callers fill
 * the object field by field and read it back the same way, and no field is derived from another.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class RebateFlow {
    private Long rebateFlowNo;

    private Long custormID;

    private BigDecimal rebateAmount;

    /**
     * The setter keeps the caller's Date reference rather than a copy, so changing that Date later
     * also changes this record.
     */
    private Date rebateDate;

    private Boolean isDoneRebate;

    private Long relateRuleID;

    private Long inChargeFlowID;

	public Long getRebateFlowNo() {
		return rebateFlowNo;
	}

	public void setRebateFlowNo(Long rebateFlowNo) {
		this.rebateFlowNo = rebateFlowNo;
	}

	public Long getCustormID() {
		return custormID;
	}

	public void setCustormID(Long custormID) {
		this.custormID = custormID;
	}

	public BigDecimal getRebateAmount() {
		return rebateAmount;
	}

	public void setRebateAmount(BigDecimal rebateAmount) {
		this.rebateAmount = rebateAmount;
	}

	public Date getRebateDate() {
		return rebateDate;
	}

	public void setRebateDate(Date rebateDate) {
		this.rebateDate = rebateDate;
	}

	public Boolean getIsDoneRebate() {
		return isDoneRebate;
	}

	public void setIsDoneRebate(Boolean isDoneRebate) {
		this.isDoneRebate = isDoneRebate;
	}

	public Long getRelateRuleID() {
		return relateRuleID;
	}

	public void setRelateRuleID(Long relateRuleID) {
		this.relateRuleID = relateRuleID;
	}

	public Long getInChargeFlowID() {
		return inChargeFlowID;
	}

	public void setInChargeFlowID(Long inChargeFlowID) {
		this.inChargeFlowID = inChargeFlowID;
	}
    
    
}
