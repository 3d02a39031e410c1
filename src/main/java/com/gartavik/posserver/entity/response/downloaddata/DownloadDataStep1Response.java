/*
 * Response for the first step of a data download, carrying two version numbers, a record data
 * length and a fetch time. DownloadDataStep2Response repeats both version fields and adds a typed
 * payload.
 */
package com.gartavik.posserver.entity.response.downloaddata;

/**
 * <功能描述>下载数据步骤1的响应类
 * 
 */
public class DownloadDataStep1Response {
	/**
	 * 数据库版本信息
	 */
	private int dbVersion;

	/** POS数据库版本号* */
	private long posDBVersion;

	/**
	 * 表记录的数据长度
	 */
	private int dataLength;

	/**
	 * 从服务器取数据时间
	 * */
	private long dataTime;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	/**
	 * posDBVersion is a long and dbVersion is an int. The two are independent fields and neither
	 * is ever converted into the other.
	 */
	public long getPosDBVersion() {
		return posDBVersion;
	}

	public void setPosDBVersion(long posDBVersion) {
		this.posDBVersion = posDBVersion;
	}

	public int getDataLength() {
		return dataLength;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}

	public long getDataTime() {
		return dataTime;
	}

	public void setDataTime(long dataTime) {
		this.dataTime = dataTime;
	}

}
