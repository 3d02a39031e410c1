/*
 * Service layer for organisation records that hands every CRUD call straight to the injected
 * mapper and returns its count or record. None of its methods is transactional.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.OrgMapper;
import com.gartavik.fcomc.entity.Org;
import com.gartavik.fcomc.service.OrgService;

import javax.annotation.Resource;

public class OrgServiceImpl implements OrgService {
	@Resource
	OrgMapper orgMapper;

	@Override
	public int deleteByPrimaryKey(Long orgID) {
		return orgMapper.deleteByPrimaryKey(orgID);
	}

	@Override
	public int insert(Org record) {
		return orgMapper.insert(record);
	}

	@Override
	public int insertSelective(Org record) {
		return orgMapper.insertSelective(record);
	}

	@Override
	public Org selectByPrimaryKey(Long orgID) {
		return orgMapper.selectByPrimaryKey(orgID);
	}

	@Override
	public int updateByPrimaryKeySelective(Org record) {
		return orgMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(Org record) {
		return orgMapper.updateByPrimaryKey(record);
	}
}
