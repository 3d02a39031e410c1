/*
 * Tracks one upgrade attempt for an IP and orgID: the version identifiers, the file name and size,
 * and the download and upgrade outcomes with their times. The three String setters trim their
 * input and keep null, while the Integer, Long and Date setters store values as given.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class UpgateStatus {
    private Long upgradeFlowID;

    private Long versionFlowNo;

    private String IP;

    private String versionNo;

    private String upgradeFileName;

    /**
     * Integer, so the largest value this field can hold is 2147483647, and a larger size cannot be
     * stored in it.
     */
    private Integer upgradeFileSize;

    /**
     * Stored as an Integer rather than a Boolean, so any integer is accepted, and this class gives
     * no meaning to any value.
     */
    private Integer isDownloadSeccess;

    private Date downloadTime;

    private Integer isUpgradeSeccess;

    private Date upgradeSeccessTime;

    private Long orgID;

	public Long getUpgradeFlowID() {
		return upgradeFlowID;
	}

	public void setUpgradeFlowID(Long upgradeFlowID) {
		this.upgradeFlowID = upgradeFlowID;
	}

	public Long getVersionFlowNo() {
		return versionFlowNo;
	}

	public void setVersionFlowNo(Long versionFlowNo) {
		this.versionFlowNo = versionFlowNo;
	}

	public String getIP() {
		return IP;
	}

	/**
	 * Assigns the upper-case field IP directly, since the parameter iP differs from it only in
	 * case.
	 */
	public void setIP(String iP) {
		IP = iP == null ? null : iP.trim();
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo == null ? null : versionNo.trim();
	}

	public String getUpgradeFileName() {
		return upgradeFileName;
	}

	public void setUpgradeFileName(String upgradeFileName) {
		this.upgradeFileName = upgradeFileName == null ? null : upgradeFileName.trim();
	}

	public Integer getUpgradeFileSize() {
		return upgradeFileSize;
	}

	public void setUpgradeFileSize(Integer upgradeFileSize) {
		this.upgradeFileSize = upgradeFileSize;
	}

	public Integer getIsDownloadSeccess() {
		return isDownloadSeccess;
	}

	public void setIsDownloadSeccess(Integer isDownloadSeccess) {
		this.isDownloadSeccess = isDownloadSeccess;
	}

	public Date getDownloadTime() {
		return downloadTime;
	}

	public void setDownloadTime(Date downloadTime) {
		this.downloadTime = downloadTime;
	}

	public Integer getIsUpgradeSeccess() {
		return isUpgradeSeccess;
	}

	public void setIsUpgradeSeccess(Integer isUpgradeSeccess) {
		this.isUpgradeSeccess = isUpgradeSeccess;
	}

	public Date getUpgradeSeccessTime() {
		return upgradeSeccessTime;
	}

	public void setUpgradeSeccessTime(Date upgradeSeccessTime) {
		this.upgradeSeccessTime = upgradeSeccessTime;
	}

	public Long getOrgID() {
		return orgID;
	}

	public void setOrgID(Long orgID) {
		this.orgID = orgID;
	}
    
    
}
