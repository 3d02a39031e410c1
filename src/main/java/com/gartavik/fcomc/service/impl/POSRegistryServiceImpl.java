/*
 * Records a POS terminal heartbeat. It first rejects the registration if another POS code already
 * holds the same IP or cashier. It then inserts the terminal if its POS code has no row, or
 * updates the existing row by POS code. The other methods hand straight to the mapper.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.POSRegistryMapper;
import com.gartavik.fcomc.entity.POSRegistry;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.service.POSRegistryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class POSRegistryServiceImpl implements POSRegistryService {
	Logger logger = Logger.getLogger(POSRegistryServiceImpl.class);
	@Resource
	POSRegistryMapper posRegistryMapper;

	@Override
	public int deleteByPrimaryKey(Long id) {
		return posRegistryMapper.deleteByPrimaryKey(id);
	}

	@Override
	public int insert(POSRegistry record) {
		return posRegistryMapper.insert(record);
	}

	@Override
	public int insertSelective(POSRegistry record) {
		return posRegistryMapper.insertSelective(record);
	}

	@Override
	public POSRegistry selectByPrimaryKey(Long id) {
		return posRegistryMapper.selectByPrimaryKey(id);
	}

	@Override
	public int updateByPrimaryKeySelective(POSRegistry record) {
		return posRegistryMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(POSRegistry record) {
		return posRegistryMapper.updateByPrimaryKey(record);
	}

	@Override
	public void registryPos(POSRegistry record) throws BusinessException {
		// The record's posCode, posIP and cashier must be non-null, because the checks below call
		// equals on them.
		List<POSRegistry> registredList = posRegistryMapper
				.selectByIpOrCashier(record);
		logger.info("POS机心跳ＩＰ：" + record.getPosIP());
		for (POSRegistry tmp : registredList) {
			// Rows with the same POS code are skipped, so a terminal re-registering itself never
			// conflicts. IP is checked first. For example, incoming code A at IP X against stored
			// code B at IP X fails with code "11" even if the cashier also matches.
			if (!record.getPosCode().equals(tmp.getPosCode())) {
				if (record.getPosIP().equals(tmp.getPosIP())) {
					throw new BusinessException("11", "IP冲突");
				} else if (record.getCashier().equals(tmp.getCashier())) {
					throw new BusinessException("12", "收银台冲突");
				}
			}
		}

		List<POSRegistry> samePosCodeList = posRegistryMapper
				.selectByPosCode(record.getPosCode());
		// A POS code with no rows is inserted. containPos then finds nothing in the empty list, so
		// no update follows in the same call.
		if (samePosCodeList == null || samePosCodeList.isEmpty()) {
			posRegistryMapper.insertSelective(record);
		}

		// A known POS code is updated in place with the incoming values.
		if (containPos(record, samePosCodeList)) {
			posRegistryMapper.updateByPosCode(record);
		}
	}

	@Override
	public void updateByPosCode(POSRegistry record) {
		posRegistryMapper.updateByPosCode(record);
	}

	/**
	 * Linear scan of the list that stops at the first entry whose POS code equals the record's.
	 */
	private boolean containPos(POSRegistry record,
			List<POSRegistry> registredList) {
		boolean result = false;
		for (POSRegistry tmp : registredList) {
			if (record.getPosCode().equals(tmp.getPosCode())) {
				result = true;
				break;
			}
		}
		return result;
	}

}
