/*
 * Service layer for oil price records; the CRUD methods hand straight to the injected mapper and
 * return its row counts or record. updateByOrgAndVer is the one method with logic of its own: it
 * turns four arguments into a map for a single mapper update. The class-level @Transactional
 * covers every method, including the read.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.OilPriceMapper;
import com.gartavik.fcomc.entity.OilPrice;
import com.gartavik.fcomc.service.OilPriceService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class OilPriceServiceImpl implements OilPriceService {

	@Resource
	OilPriceMapper oilPriceMapper;

	@Override
	@Transactional
	public int deleteByPrimaryKey(Long oilPriceFlowNo) {
		return oilPriceMapper.deleteByPrimaryKey(oilPriceFlowNo);
	}

	@Override
	@Transactional
	public int insert(OilPrice record) {
		return oilPriceMapper.insert(record);
	}

	@Override
	@Transactional
	public int insertSelective(OilPrice record) {
		return oilPriceMapper.insertSelective(record);
	}

	@Override
	public OilPrice selectByPrimaryKey(Long oilPriceFlowNo) {
		return oilPriceMapper.selectByPrimaryKey(oilPriceFlowNo);
	}

	@Override
	@Transactional
	public int updateByPrimaryKeySelective(OilPrice record) {
		return oilPriceMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	@Transactional
	public int updateByPrimaryKey(OilPrice record) {
		return oilPriceMapper.updateByPrimaryKey(record);
	}

	@Override
	@Transactional
	public int updateByOrgAndVer(String status, Date endTime, Long orgID,
			Integer version) {
		// The map keys "status", "endTime", "orgID" and "version" are the only link between these
		// arguments and the mapper's map parameter, so they must match the names the mapper reads.
		// The method returns the mapper's count.
		Map map = new HashMap();
		map.put("status", status);
		map.put("endTime", endTime);
		map.put("orgID", orgID);
		map.put("version", version);
		return oilPriceMapper.updateByOrgAndVer(map);
	}

}
