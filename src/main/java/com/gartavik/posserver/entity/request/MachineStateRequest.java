/*
 * A machine state report carrying the db version, POS code, POS type and PSAM card number.
 */
package com.gartavik.posserver.entity.request;

public class MachineStateRequest {
	private int dbVersion;
	private String posCode; 
	private char posType;  
	private String psamCardNum;
	
	public int getDbVersion() {
		return dbVersion;
	}
	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}
	public String getPosCode() {
		return posCode;
	}
	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}
	public char getPosType() {
		return posType;
	}
	public void setPosType(char posType) {
		this.posType = posType;
	}
	public String getPsamCardNum() {
		return psamCardNum;
	}
	public void setPsamCardNum(String psamCardNum) {
		this.psamCardNum = psamCardNum;
	}

}
