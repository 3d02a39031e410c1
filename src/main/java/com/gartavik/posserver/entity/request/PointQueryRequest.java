/*
 * A points query request that identifies a transaction number and its type, plus an organisation
 * id string and the db version.
 */
package com.gartavik.posserver.entity.request;

/**
 * 积分查询
 */
public class PointQueryRequest {
	private int dbVersion;
	/**
	 * The meaning of each transNumType value is not defined here; an unset type reads 0.
	 */
	private int transNumType;
	private String transNum;
	private String orgID;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public int getTransNumType() {
		return transNumType;
	}

	public void setTransNumType(int transNumType) {
		this.transNumType = transNumType;
	}

	public String getTransNum() {
		return transNum;
	}

	public void setTransNum(String transNum) {
		this.transNum = transNum;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

}
