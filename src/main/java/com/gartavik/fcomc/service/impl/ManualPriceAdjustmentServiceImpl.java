/*
 * Service layer for manual price adjustment records that hands each call to the injected mapper
 * and returns the mapper's result unchanged. The write methods each carry @Transactional, but the
 * two reads do not. batchInsert is the only method with logic of its own: it runs every insert of
 * a list inside one transaction.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.ManualPriceAdjustmentMapper;
import com.gartavik.fcomc.entity.ManualPriceAdjustment;
import com.gartavik.fcomc.service.ManualPriceAdjustmentService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

public class ManualPriceAdjustmentServiceImpl implements
		ManualPriceAdjustmentService {
	@Resource
	ManualPriceAdjustmentMapper manualPriceAdjustmentMapper;

	@Override
	@Transactional
	public int deleteByPrimaryKey(Long id) {
		return manualPriceAdjustmentMapper.deleteByPrimaryKey(id);
	}

	@Override
	@Transactional
	public int insert(ManualPriceAdjustment record) {
		return manualPriceAdjustmentMapper.insert(record);
	}

	@Override
	@Transactional
	public int insertSelective(ManualPriceAdjustment record) {
		return manualPriceAdjustmentMapper.insertSelective(record);
	}

	@Override
	public ManualPriceAdjustment selectByPrimaryKey(Long id) {
		return manualPriceAdjustmentMapper.selectByPrimaryKey(id);
	}

	@Override
	@Transactional
	public int updateByPrimaryKeySelective(ManualPriceAdjustment record) {
		return manualPriceAdjustmentMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	@Transactional
	public int updateByPrimaryKey(ManualPriceAdjustment record) {
		return manualPriceAdjustmentMapper.updateByPrimaryKey(record);
	}

	@Override
	@Transactional
	public void batchInsert(List<ManualPriceAdjustment> list) {
		// An empty list inserts nothing. Each element goes through insertSelective, so its null
		// properties are left out of its insert. A runtime exception on any element rolls back the
		// rows already inserted for this list.
		for (ManualPriceAdjustment manualPriceAdjustment : list) {
			manualPriceAdjustmentMapper.insertSelective(manualPriceAdjustment);
		}
	}

	@Override
	public List<ManualPriceAdjustment> selectByCondition(Map condition) {
		return manualPriceAdjustmentMapper.selectByCondition(condition);
	}

}
