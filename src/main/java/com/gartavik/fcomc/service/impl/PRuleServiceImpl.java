/*
 * Works out the rebate amount for a customer's recharge. It finds rules with status "2" for the
 * customer's org and preference level. If there are none and the org is at level 5, it tries the
 * parent org instead. The first rule found carries SQL text; its placeholders are filled with the
 * amount, customer ID and recharge time, and the mapper runs the result. A missing rule or a null
 * result yields 0.0. The CRUD methods hand straight to the mapper.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.PRuleMapper;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.Org;
import com.gartavik.fcomc.entity.PRule;
import com.gartavik.fcomc.service.OrgService;
import com.gartavik.fcomc.service.PRuleService;
import com.gartavik.fcomc.util.SQLAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;

public class PRuleServiceImpl implements PRuleService {
	Logger logger = Logger.getLogger(PRuleServiceImpl.class);
	@Resource
	PRuleMapper pRuleMapper;
	@Resource
	OrgService orgService;

	@Override
	public int deleteByPrimaryKey(Long preferentialID) {
		return pRuleMapper.deleteByPrimaryKey(preferentialID);
	}

	@Override
	public int insert(PRule record) {
		return pRuleMapper.insert(record);
	}

	@Override
	public int insertSelective(PRule record) {
		return pRuleMapper.insertSelective(record);
	}

	@Override
	public PRule selectByPrimaryKey(Long preferentialID) {
		return pRuleMapper.selectByPrimaryKey(preferentialID);
	}

	@Override
	public int updateByPrimaryKeySelective(PRule record) {
		return pRuleMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(PRule record) {
		return pRuleMapper.updateByPrimaryKey(record);
	}

	@Override
	public List<PRule> selectByCondition(Map map) {
		return pRuleMapper.selectByCondition(map);
	}

	@Override
	public Double getRebateRuleValue(Custorm custorm, BigDecimal payAmount,
			Date rechargeTime) {
		Double rebateRuleValue = null;
		// 条件拼装
		boolean findedPRule = false;
		// The same map is reused for the parent lookup; only "orgID" is replaced, so status and
		// level stay the same.
		Map<String, Object> criteria = new HashMap<String, Object>();
		criteria.put("orgID", custorm.getOrgID());
		criteria.put("status", "2");
		criteria.put("custormLevel", custorm.getPreferentialLevel());// 客户等级
		List<PRule> orgPRules = selectByCondition(criteria);
		if (orgPRules != null && orgPRules.size() > 0) {
			// 查询会员所在机构的返利
			findedPRule = true;
		} else {
			// 查询会员父机构的返利
			Org org = orgService.selectByPrimaryKey(custorm.getOrgID());
			// The fallback applies only when the org level is exactly 5; any other level with no
			// own rule ends with a rebate of 0.0. The org returned by orgService must be non-null.
			if (org.getOrgLevel().intValue() == 5) {
				criteria.put("orgID", org.getParentOrgID());
				orgPRules = selectByCondition(criteria);
				if (orgPRules != null && orgPRules.size() > 0) {
					findedPRule = true;
				}
			}
		}

		if (findedPRule) {
			// 得到优惠规则
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss.SSS");
			String searchDate = sdf.format(rechargeTime);
			// Only the first rule in the mapper's result order is used.
			PRule pRule = orgPRules.get(0);
			String sqlString = pRule.getSqltext();
			// 替换参数
			sqlString = sqlString.replaceAll("PreferentialAmount",
					String.valueOf(payAmount));
			sqlString = sqlString.replaceAll("ParCustormID",
					String.valueOf(custorm.getCustormID()));
			sqlString = sqlString.replaceAll("sysDate", "'" + searchDate + "'");
			// The filled-in text is wrapped in SQLAdapter and run by the mapper as dynamic SQL;
			// the mapper's result may be null.
			rebateRuleValue = pRuleMapper
					.selectRebateRuleValueByDynamicSQL(new SQLAdapter(
							sqlString));
			logger.info("POS充值优惠金额查询SQL:" + sqlString);
		}

		// 如果为空设置为0
		if (rebateRuleValue == null) {
			// Covers both no matching rule and a null query result.
			rebateRuleValue = 0.0;
		}

		logger.info("客户ID:" + custorm.getCustormID() + ";所属机构:"
				+ custorm.getOrgID() + ";优惠金额:" + rebateRuleValue);
		return rebateRuleValue;
	}
}
