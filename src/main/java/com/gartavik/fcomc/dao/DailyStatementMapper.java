/*
 * Declares delete, insert, select and update operations for DailyStatement records keyed by a Long
 * id. It offers no query by other fields.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.DailyStatement;

public interface DailyStatementMapper {
    int deleteByPrimaryKey(Long dailyStatementID);

    int insert(DailyStatement record);

    int insertSelective(DailyStatement record);

    DailyStatement selectByPrimaryKey(Long dailyStatementID);

    int updateByPrimaryKeySelective(DailyStatement record);

    int updateByPrimaryKey(DailyStatement record);
}
