/*
 * Inserts, lists by raw condition map, updates and deletes POSLastDailySettleTemp records.
 * Deletion takes a String id, and there is no single-record select.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.POSLastDailySettleTemp;

import java.util.List;
import java.util.Map;

public interface POSLastDailySettleTempMapper {

	int insert(POSLastDailySettleTemp record);

	List<POSLastDailySettleTemp> selectByCondition(Map condition);

	int updateByPrimaryKey(POSLastDailySettleTemp record);

	int deleteByPrimaryKey(String id);
}
