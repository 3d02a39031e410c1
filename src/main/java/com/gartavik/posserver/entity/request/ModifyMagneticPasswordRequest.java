/*
 * A password change request for a magnetic card, carrying the card number, card check data, the
 * new password with its length and the old password with its length, plus the db version.
 */
package com.gartavik.posserver.entity.request;

public class ModifyMagneticPasswordRequest {
	private int dbVersion;
	private String cardNo;
	private String cardCheckData;
	private int passwordLength;
	private String password;
	private int oldPasswordLength;
	/**
	 * The field name starts with a capital O, but the accessors are getOldPassword and
	 * setOldPassword, so code that refers to the field directly must use this spelling.
	 */
	private String OldPassword;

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

	public String getCardCheckData() {
		return cardCheckData;
	}

	public void setCardCheckData(String cardCheckData) {
		this.cardCheckData = cardCheckData;
	}

	public int getPasswordLength() {
		return passwordLength;
	}

	public void setPasswordLength(int passwordLength) {
		this.passwordLength = passwordLength;
	}

	public int getOldPasswordLength() {
		return oldPasswordLength;
	}

	public void setOldPasswordLength(int oldPasswordLength) {
		this.oldPasswordLength = oldPasswordLength;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOldPassword() {
		return OldPassword;
	}

	public void setOldPassword(String oldPassword) {
		// The parameter and the field differ only in case, so the plain assignment reaches the
		// field; if the names were made identical, this would need to be written as
		// this.OldPassword.
		OldPassword = oldPassword;
	}

}
