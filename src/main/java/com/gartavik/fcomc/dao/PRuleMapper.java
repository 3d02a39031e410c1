/*
 * Persists PRule records keyed by a Long id, lists rules by raw condition map, and runs one query
 * that takes an SQLAdapter.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.PRule;
import com.gartavik.fcomc.util.SQLAdapter;

import java.util.List;
import java.util.Map;

public interface PRuleMapper {
    int deleteByPrimaryKey(Long PRuleID);

    int insert(PRule record);

    int insertSelective(PRule record);

    PRule selectByPrimaryKey(Long PRuleID);

    int updateByPrimaryKeySelective(PRule record);

    int updateByPrimaryKey(PRule record);

    List<PRule> selectByCondition(Map params);

	/**
	 * Returns a Double wrapper, which can be null, so callers must check before unboxing.
	 */
	Double selectRebateRuleValueByDynamicSQL(SQLAdapter sql);
}
