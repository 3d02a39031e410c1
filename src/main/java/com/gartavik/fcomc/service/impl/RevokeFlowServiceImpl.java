/*
 * Adds and queries revoke records through one of two mappers. Each method asks
 * DynamicDataSource.getDataSource to pick between the IC and MG mapper when it is called.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.RevokeFlowMapper;
import com.gartavik.fcomc.entity.RevokeFlow;
import com.gartavik.fcomc.service.RevokeFlowService;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 此类是提供冲正记录新增和查询方法的类
 * 
 */
@Transactional
public class RevokeFlowServiceImpl implements RevokeFlowService {

	Logger logger = Logger.getLogger(RevokeFlowServiceImpl.class);

	/**
	 * Both fields hold a RevokeFlowMapper. Each call lets DynamicDataSource.getDataSource choose
	 * one.
	 */
	@Resource
	RevokeFlowMapper revokeICDao;
	
	@Resource
	RevokeFlowMapper revokeMGDao;

	@Override
	public void insert(RevokeFlow revokeFlow) {
		logger.info("开始新增冲正记录。。。");
		// The choice is made on each call and not stored in the service, so insert and query each
		// use whatever getDataSource returns at that moment.
		DynamicDataSource.getDataSource(revokeICDao, revokeMGDao).insert(revokeFlow);
		logger.info("新增成功");
	}

	@Override
	public List<RevokeFlow> selectByConditionMap(Map map) {
		logger.info("开始查询冲正记录。。。");
		List<RevokeFlow> list = DynamicDataSource.getDataSource(revokeICDao, revokeMGDao).selectByConditionMap(map);
		// The log line calls size on the result, so the chosen mapper must return a list, not
		// null.
		logger.info("查询成功，记录数：" + list.size());
		return list;
	}

}
