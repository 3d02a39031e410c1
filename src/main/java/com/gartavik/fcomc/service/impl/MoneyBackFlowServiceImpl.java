/*
 * Looks up a money-back flow record by card number through a DAO supplied by setDao. The lookup
 * treats more than one row per card as an error. The class-level @Transactional covers the lookup.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.MoneyBackFlowMapper;
import com.gartavik.fcomc.entity.MoneyBackFlow;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.DuplicateException;
import com.gartavik.fcomc.service.MoneyBackFlowService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class MoneyBackFlowServiceImpl implements MoneyBackFlowService {
	Logger logger = Logger
			.getLogger(MoneyBackFlowServiceImpl.class);
	/**
	 * Set only through setDao, which must run before selectByCardNo is called.
	 */
	MoneyBackFlowMapper dao;

	public void setDao(MoneyBackFlowMapper dao) {
		this.dao = dao;
	}

	@Override
	public MoneyBackFlow selectByCardNo(String cardNo) throws BusinessException {
		logger.info("查询回款记录，cardNo：" + cardNo);

		List<MoneyBackFlow> list = dao.selectByCardNo(cardNo);
		// The row count picks the outcome: two or more rows raise DuplicateException, exactly one
		// is returned, and zero returns null rather than throwing.
		if (list.size() > 1) {
			throw new DuplicateException();
		} else if (list.size() > 0) {
			MoneyBackFlow moneyBackFlow = list.get(0);
			logger.info("存在回款记录：流水" + moneyBackFlow.getMoneyBackFlowID());
			return moneyBackFlow;
		} else {
			logger.info("回款记录不存在");
			return null;
		}
	}

}
