/*
 * Pairs a custormID with a thirdCustomer string, and the string setter trims its input while
 * keeping null as null.
 */
package com.gartavik.fcomc.entity;

public class RelThirdCustomerKey {
    private Long custormID;

    private String thirdCustomer;

	public Long getCustormID() {
		return custormID;
	}

	public void setCustormID(Long custormID) {
		this.custormID = custormID;
	}

	public String getThirdCustomer() {
		return thirdCustomer;
	}

	public void setThirdCustomer(String thirdCustomer) {
		this.thirdCustomer = thirdCustomer == null ? null : thirdCustomer.trim();
	}
    
    
}
