/*
 * Declares delete, insert, select and update operations for OperatorLog records keyed by a Long
 * id.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.OperatorLog;

public interface OperatorLogMapper {
    int deleteByPrimaryKey(Long operatorLogId);

    int insert(OperatorLog record);

    int insertSelective(OperatorLog record);

    OperatorLog selectByPrimaryKey(Long operatorLogId);

    int updateByPrimaryKeySelective(OperatorLog record);

    int updateByPrimaryKey(OperatorLog record);
}
