/*
 * Service layer for operator log records. The CRUD methods hand straight to the injected mapper;
 * none of them is transactional here. insertOperatorLog builds a full log record from its four
 * arguments and the local host address, then stores it through this class's own insertSelective.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.OperatorLogMapper;
import com.gartavik.fcomc.entity.OperatorLog;
import com.gartavik.fcomc.service.OperatorLogService;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.log4j.Logger;

public class OperatorLogServiceImpl implements OperatorLogService {
	Logger logger = Logger.getLogger(OperatorLogServiceImpl.class);

	@Resource
	OperatorLogMapper operatorLogMapper;

	@Override
	public int deleteByPrimaryKey(Long operateFlowNo) {
		return operatorLogMapper.deleteByPrimaryKey(operateFlowNo);
	}

	@Override
	public int insert(OperatorLog record) {
		return operatorLogMapper.insert(record);
	}

	@Override
	public int insertSelective(OperatorLog record) {
		return operatorLogMapper.insertSelective(record);
	}

	@Override
	public OperatorLog selectByPrimaryKey(Long operateFlowNo) {
		return operatorLogMapper.selectByPrimaryKey(operateFlowNo);
	}

	@Override
	public int updateByPrimaryKeySelective(OperatorLog record) {
		return operatorLogMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(OperatorLog record) {
		return operatorLogMapper.updateByPrimaryKey(record);
	}

	@Override
	public void insertOperatorLog(int operateType, String operateFunctionName,
			String message, BigDecimal amount) {
		OperatorLog record = new OperatorLog();
		// The flow number is set to 0 and the date to the current time. Org name, PSN and operator
		// name are explicitly left null.
		record.setOperateFlowNo(0l);
		record.setOperaeteDate(new Date());
		record.setOperateOrgName(null);
		record.setOperatePSN(null);
		record.setOpereateName(null);
		String hostAddress = null;
		// If the host lookup fails, the error is logged, the IP stays null and the record is still
		// inserted.
		try {
			// 如果SecurityManager不允许，则返回回路地址，如127.0.0.1
			hostAddress = InetAddress.getLocalHost().getHostAddress();
		} catch (Exception e) {
			logger.error(e);
		}
		record.setIP(hostAddress);
		// A null amount becomes zero, so the stored amount is never null.
		if (null == amount) {
			amount = new BigDecimal(0);
		}
		record.setAmount(amount);
		record.setOperateType(operateType);
		record.setOperateFunctionName(operateFunctionName);
		record.setMessage(message);
		// The call goes through this service's insertSelective, which passes the record to the
		// mapper unchanged.
		this.insertSelective(record);
	}

}
