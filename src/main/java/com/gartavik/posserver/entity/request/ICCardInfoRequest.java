/*
 * An IC card information request carrying the db version, card number, password and password
 * length. The two-argument constructor sets only the version and card number, leaving password
 * null and passwordLength 0, so a request that sends a password needs the setters as well.
 */
package com.gartavik.posserver.entity.request;

/**
 * IC卡信息
 */
public class ICCardInfoRequest {

	private int dbVersion;
	private String cardNo;
	/**
	 * passwordLength is stored separately, and nothing here ties it to password.length().
	 */
	private int passwordLength;
	private String password;
	
	public ICCardInfoRequest() {
	}
	
	public ICCardInfoRequest(int dbVersion, String cardNo) {
		super();
		this.dbVersion = dbVersion;
		this.cardNo = cardNo;
	}

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public int getPasswordLength() {
		return passwordLength;
	}

	public void setPasswordLength(int passwordLength) {
		this.passwordLength = passwordLength;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	

}
