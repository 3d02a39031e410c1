/*
 * Persists ExceptionOfflineConsumption records keyed by a Long id and lists the records that match
 * a raw map of conditions.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ExceptionOfflineConsumption;

import java.util.List;
import java.util.Map;

public interface ExceptionOfflineConsumptionMapper {
    int deleteByPrimaryKey(Long exceptionOfflineConsumptionId);

    int insert(ExceptionOfflineConsumption record);

    int insertSelective(ExceptionOfflineConsumption record);

    ExceptionOfflineConsumption selectByPrimaryKey(Long exceptionOfflineConsumptionId);

    int updateByPrimaryKeySelective(ExceptionOfflineConsumption record);

    int updateByPrimaryKey(ExceptionOfflineConsumption record);

    /**
     * The Map is raw, so key names and value types are unchecked at compile time and must match
     * what this query reads.
     */
    List<ExceptionOfflineConsumption> selectByCondition(Map params);
}
