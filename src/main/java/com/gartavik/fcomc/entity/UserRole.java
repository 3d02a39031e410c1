/*
 * Assigns a roleID to an employeeID and stamps the assignment with an updateTime, using setters
 * that store each value as given.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class UserRole {
    /**
     * This key is Integer while roleID and employeeID are Long, so it has the smallest range of
     * the three.
     */
    private Integer userRoleID;

    private Long roleID;

    private Date updateTime;

    private Long employeeID;

	public Integer getUserRoleID() {
		return userRoleID;
	}

	public void setUserRoleID(Integer userRoleID) {
		this.userRoleID = userRoleID;
	}

	public Long getRoleID() {
		return roleID;
	}

	public void setRoleID(Long roleID) {
		this.roleID = roleID;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Long getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(Long employeeID) {
		this.employeeID = employeeID;
	}
    
    
}
