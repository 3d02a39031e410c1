/*
 * Holds three Long identifiers, among them a versionFlowNo with the same name and type as the
 * field in UpgateStatus, each stored and returned unchanged.
 */
package com.gartavik.fcomc.entity;

public class Version {
    private Long verFlowID;

    private Long versionFlowNo;

    private Long orgID;

	public Long getVerFlowID() {
		return verFlowID;
	}

	public void setVerFlowID(Long verFlowID) {
		this.verFlowID = verFlowID;
	}

	public Long getVersionFlowNo() {
		return versionFlowNo;
	}

	public void setVersionFlowNo(Long versionFlowNo) {
		this.versionFlowNo = versionFlowNo;
	}

	public Long getOrgID() {
		return orgID;
	}

	public void setOrgID(Long orgID) {
		this.orgID = orgID;
	}
    
    
}
