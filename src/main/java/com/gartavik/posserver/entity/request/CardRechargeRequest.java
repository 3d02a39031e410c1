/*
 * A recharge request holding the db version, card number and card balance; the three fields are
 * declared on one line and reached only through the accessors.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class CardRechargeRequest {
	private int dbVersion;private String cardNum;private BigDecimal cardBalance;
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
	public BigDecimal getCardBalance() {
		return cardBalance;
	}
	public void setCardBalance(BigDecimal cardBalance) {
		this.cardBalance = cardBalance;
	}
	
}
