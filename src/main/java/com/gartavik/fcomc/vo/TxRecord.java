/*
 * Pairs a flow id with a BigDecimal amount; the constructor sets both, and the fields are
 * package-private, so same-package code can reach them without the getters.
 */
package com.gartavik.fcomc.vo;

import java.math.BigDecimal;

public class TxRecord{
	Long flowId;
	BigDecimal amount;
	
	public TxRecord(Long flowId,BigDecimal amount){
		this.flowId=flowId;
		this.amount=amount;
	}

	public Long getFlowId() {
		return flowId;
	}

	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
