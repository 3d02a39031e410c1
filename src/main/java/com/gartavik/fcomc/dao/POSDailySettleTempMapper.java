/*
 * Inserts, lists by raw condition map, updates and deletes POSDailySettleTemp records. Deletion
 * takes a String id, and there is no single-record select.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.POSDailySettleTemp;

import java.util.List;
import java.util.Map;

public interface POSDailySettleTempMapper {

	int insert(POSDailySettleTemp record);
	
	List<POSDailySettleTemp> selectByCondition(Map condition);
	
	int updateByPrimaryKey(POSDailySettleTemp record);
	
	int deleteByPrimaryKey(String id);
	
}
