/*
 * Reads oil product records through a DAO supplied by setDao. Both methods set the
 * DynamicDataSource key to DS_IC before each DAO call, so the query runs against the source that
 * key selects.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.OilMapper;
import com.gartavik.fcomc.entity.Oil;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.RecordNotExistException;
import com.gartavik.fcomc.service.OilService;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class OilServiceImpl implements OilService {
	Logger logger = Logger.getLogger(OilServiceImpl.class);
	OilMapper dao;

	public void setDao(OilMapper dao) {
		this.dao = dao;
	}

	@Override
	public Oil selectByOilNo(String oilNo) throws BusinessException {
		logger.info("查询油品，油品代码oilNo：" + oilNo);

		// The key is set on every call, not once, so each query picks its source at the moment it
		// runs.
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		List<Oil> list = dao.selectByOilNo(oilNo);
		// When several rows match, only the first is returned. No match raises
		// RecordNotExistException instead of returning null.
		if (list.size() > 0) {
			Oil oil = list.get(0);
			logger.info("存在油品记录：流水" + oil.getOilID());
			return oil;
		} else {
			throw new RecordNotExistException();
		}
	}

	@Override
	public List<Oil> selectAll() {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dao.selectAll();
	}
}
