/*
 * Plain data holder pairing one activation ID with a monetary amount; ActivationListResponse
 * carries a list of these as its details.
 */
package com.gartavik.posserver.entity.response.activationlistinfo;

import java.math.BigDecimal;

public class ActivationListDetail {
	private BigDecimal amount;
	private long activationID;

	public ActivationListDetail() {

	}

	/**
	 * The ID comes first and the amount second, the reverse of the field order, so swapping the
	 * arguments will not compile because long and BigDecimal differ.
	 */
	public ActivationListDetail(long activationID, BigDecimal amount) {
		super();
		this.amount = amount;
		this.activationID = activationID;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public long getActivationID() {
		return activationID;
	}

	public void setActivationID(long activationID) {
		this.activationID = activationID;
	}
}
