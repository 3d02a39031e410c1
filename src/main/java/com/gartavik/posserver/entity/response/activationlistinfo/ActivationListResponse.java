/*
 * Response object describing a card: its number, balance, a database version and a list of
 * ActivationListDetail rows. It has no behaviour beyond getters and setters, so the caller fills
 * every field.
 */
package com.gartavik.posserver.entity.response.activationlistinfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * <功能描述>卡激活基本信息和更新信息响应类
 * 
 */
public class ActivationListResponse {

	/**
	 * 卡号
	 */
	private String cardNum;

	/** 卡余额 **/
	private BigDecimal balance;

	/**
	 * 卡激活明细个数
	 */
	private int activationListSize;

	/**
	 * db版本号
	 */
	private int dbVersion;

	/**
	 * 卡激活明细表
	 */
	private List<ActivationListDetail> details;

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public int getActivationListSize() {
		return activationListSize;
	}

	/**
	 * The count is a separate field and is never derived from details. A caller that sets a list
	 * of three entries must also set 3 here, or the two will disagree.
	 */
	public void setActivationListSize(int activationListSize) {
		this.activationListSize = activationListSize;
	}

	public List<ActivationListDetail> getDetails() {
		return details;
	}

	/**
	 * The list reference is stored as given, so a null list or later changes to the caller's list
	 * show up in this response.
	 */
	public void setDetails(List<ActivationListDetail> details) {
		this.details = details;
	}

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

}
