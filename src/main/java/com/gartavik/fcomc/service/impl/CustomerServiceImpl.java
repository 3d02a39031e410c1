/*
 * Reads and updates customer records through whichever of two mappers
 * DynamicDataSource.getDataSource returns. Both methods turn a missing row into
 * RecordNotExistException instead of returning null or a zero count.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CustormMapper;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.exception.RecordNotExistException;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.util.DynamicDataSource;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CustomerServiceImpl implements CustomerService{
	Logger logger = Logger.getLogger(CustomerServiceImpl.class);
	@Resource
	CustormMapper customerICDao;
	@Resource
	CustormMapper customerMGDao;
	/**
	 * 查询客户信息
	 * 
	 * @param customerId
	 * @return
	 */
	public Custorm selectByPrimaryKey(Long customerId) {
		logger.info("开始查询客户信息，客户ID" + customerId);
		Custorm customer = DynamicDataSource.getDataSource(customerICDao,customerMGDao).selectByPrimaryKey(customerId);
		if (customer == null) {
			throw new RecordNotExistException();
		}
		logger.info("查询成功！");
		return customer;
	}

	/**
	 * 更新客户信息
	 * 
	 * @param record
	 */
	public void updateByPrimaryKeySelective(Custorm record) {
		logger.info("更新客户信息，ID：" + record.getCustormID());
		int count = DynamicDataSource.getDataSource(customerICDao,customerMGDao).updateByPrimaryKeySelective(record);
		// A zero count means no row has this customer ID, and the method throws instead of
		// returning silently.
		if (count == 0) {
			throw new RecordNotExistException();
		}
		logger.info("更新成功");
	}
}
