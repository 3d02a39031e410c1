/*
 * Links a functionID to a roleID and stamps the link with an updateTime, using setters that store
 * each value unchanged.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class RoleFunction {
    /**
     * This key and functionID are Integer while roleID is Long, so the identifiers cover different
     * ranges.
     */
    private Integer roleFunctionID;

    private Integer functionID;

    private Long roleID;

    private Date updateTime;

	public Integer getRoleFunctionID() {
		return roleFunctionID;
	}

	public void setRoleFunctionID(Integer roleFunctionID) {
		this.roleFunctionID = roleFunctionID;
	}

	public Integer getFunctionID() {
		return functionID;
	}

	public void setFunctionID(Integer functionID) {
		this.functionID = functionID;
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
    
    
}
