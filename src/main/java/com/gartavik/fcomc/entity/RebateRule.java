/*
 * Holds one rule's name, description, formula and SQL text together with its orgID and employeeID.
 * Each String setter trims its input and passes null through, while the numeric setters store
 * values unchanged.
 */
package com.gartavik.fcomc.entity;

public class RebateRule {
    private Long rebateRuleID;

    private String rebateName;

    private String rebateRuleDesc;

    private String ruleFormula;

    private Long orgID;

    /**
     * Integer code with no range check here, so any value, including null, is accepted.
     */
    private Integer ruleStartFlg;

    private String SQLStatement;

    private Long employeeID;

	public Long getRebateRuleID() {
		return rebateRuleID;
	}

	public void setRebateRuleID(Long rebateRuleID) {
		this.rebateRuleID = rebateRuleID;
	}

	public String getRebateName() {
		return rebateName;
	}

	public void setRebateName(String rebateName) {
		this.rebateName = rebateName == null ? null : rebateName.trim();
	}

	public String getRebateRuleDesc() {
		return rebateRuleDesc;
	}

	public void setRebateRuleDesc(String rebateRuleDesc) {
		this.rebateRuleDesc = rebateRuleDesc == null ? null : rebateRuleDesc.trim();
	}

	public String getRuleFormula() {
		return ruleFormula;
	}

	public void setRuleFormula(String ruleFormula) {
		this.ruleFormula = ruleFormula == null ? null : ruleFormula.trim();
	}

	public Long getOrgID() {
		return orgID;
	}

	public void setOrgID(Long orgID) {
		this.orgID = orgID;
	}

	public Integer getRuleStartFlg() {
		return ruleStartFlg;
	}

	public void setRuleStartFlg(Integer ruleStartFlg) {
		this.ruleStartFlg = ruleStartFlg;
	}

	public String getSQLStatement() {
		return SQLStatement;
	}

	/**
	 * Writes the upper-case field SQLStatement directly, which works because the parameter name
	 * differs in its first letter. Trimming turns an all-space string into an empty string rather
	 * than null.
	 */
	public void setSQLStatement(String sQLStatement) {
		SQLStatement = sQLStatement == null ? null : sQLStatement.trim();
	}

	public Long getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(Long employeeID) {
		this.employeeID = employeeID;
	}
    
    
}
