/*
 * Records abnormal flow rows and detects repeats through a mapper injected with setDao, which must
 * run before any call. insert logs the attempt and turns any mapper failure into DBException.
 * isRepeatAbnormalFlow builds a four-key condition map and passes it through selectByCondition to
 * the mapper, so a repeat means at least one stored row matches the organisation, card, filling
 * time and deduction type.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.AbnormalFlowMapper;
import com.gartavik.fcomc.entity.AbnormalFlow;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.DBException;
import com.gartavik.fcomc.service.AbnormalFlowService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class AbnormalFlowServiceImpl implements AbnormalFlowService {
	
	Logger logger = Logger.getLogger(AbnormalFlowServiceImpl.class);
	
	AbnormalFlowMapper dao;
	
	public void setDao(AbnormalFlowMapper dao) {
		this.dao = dao;
	}

	@Transactional
	public void insert(AbnormalFlow abnormalFlow) throws BusinessException {
		logger.info("开始插入异常记录");
		try {
			dao.insertSelective(abnormalFlow);
			logger.info("插入成功");
		} catch (Exception e) {
			logger.info("插入失败");
			logger.error(e.getMessage());
			// Every exception from the mapper, checked or not, becomes a DBException; only its
			// message is logged.
			throw new DBException();
		}
	}

	@Override
	public List<AbnormalFlow> selectByCondition(Map map) {
		return dao.selectByCondition(map);
	}

	@Override
	public boolean isRepeatAbnormalFlow(Long orgId, String cardNo, Date fillingTime, String deductionType) {
		// The keys must match the names the mapper's condition query reads. A null result and an
		// empty list both count as no repeat.
		Map map = new HashMap();
		map.put("orgId", orgId);
		map.put("cardNo", cardNo);
		map.put("fillingTime", fillingTime);
		map.put("deductionType", deductionType);
		
		List<AbnormalFlow> list = this.selectByCondition(map);
		if(list != null && !list.isEmpty()){
			return true;
		}else{
			return false;
		}
		
	}

}
