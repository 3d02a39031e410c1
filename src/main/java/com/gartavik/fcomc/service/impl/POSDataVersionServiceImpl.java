/*
 * Service layer for POS data version records that hands every call to the injected mapper. The
 * class-level @Transactional makes every method transactional, including the reads that carry no
 * method-level annotation.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.POSDataVersionMapper;
import com.gartavik.fcomc.entity.POSDataVersion;
import com.gartavik.fcomc.service.POSDataVersionService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class POSDataVersionServiceImpl implements POSDataVersionService {
	@Resource
	POSDataVersionMapper posDataVersionMapper;

	@Override
	@Transactional
	public int deleteByPrimaryKey(Long ID) {
		return posDataVersionMapper.deleteByPrimaryKey(ID);
	}

	@Override
	@Transactional
	public int insert(POSDataVersion record) {
		return posDataVersionMapper.insert(record);
	}

	@Override
	@Transactional
	public int insertSelective(POSDataVersion record) {
		return posDataVersionMapper.insertSelective(record);
	}

	@Override
	public POSDataVersion selectByPrimaryKey(Long ID) {
		return posDataVersionMapper.selectByPrimaryKey(ID);
	}

	@Override
	@Transactional
	public int updateByPrimaryKeySelective(POSDataVersion record) {
		return posDataVersionMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	@Transactional
	public int updateByPrimaryKey(POSDataVersion record) {
		return posDataVersionMapper.updateByPrimaryKey(record);
	}
	
	@Override
	public List<POSDataVersion> selectByPOSInfo(Map map) {
		return posDataVersionMapper.selectByPOSInfo(map);
	}

}
