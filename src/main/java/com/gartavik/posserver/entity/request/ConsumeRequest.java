/*
 * A batch of consumption flow details with a separately stored recordCount. Nothing here keeps
 * recordCount equal to details.size(), so the two can disagree unless the caller sets both
 * consistently.
 */
package com.gartavik.posserver.entity.request;

import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.util.List;

public class ConsumeRequest {
	private int dbVersion;
	private int recordCount;
	private List<ConsumptionFlowDetail> details;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}

	public List<ConsumptionFlowDetail> getDetails() {
		return details;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getDetails.
	 */
	public void setDetails(List<ConsumptionFlowDetail> details) {
		this.details = details;
	}

}
