/*
 * A recharge query request carrying the card number, payment amount and recharge time along with
 * the db version.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class CardRechargeQueryRequest {
	private int dbVersion;
	private String cardNum;
	private BigDecimal payAmount;
	/**
	 * As a primitive long, an unset recharge time reads 0 and cannot be told apart from an
	 * explicit zero.
	 */
	private long rechargeTime;
	
	public int getDbVersion() {
		return dbVersion;
	}
	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}
	public String getCardNum() {
		return cardNum;
	}
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}
	public BigDecimal getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}
	public long getRechargeTime() {
		return rechargeTime;
	}
	public void setRechargeTime(long rechargeTime) {
		this.rechargeTime = rechargeTime;
	}
	
	
}
