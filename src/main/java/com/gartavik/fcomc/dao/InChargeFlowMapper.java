/*
 * Persists InChargeFlow records keyed by a Long id and lists the flows that match a raw condition
 * map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.InChargeFlow;

import java.util.List;
import java.util.Map;

public interface InChargeFlowMapper {
    int deleteByPrimaryKey(Long inChargeFlowId);

    int insert(InChargeFlow record);

    int insertSelective(InChargeFlow record);

    InChargeFlow selectByPrimaryKey(Long inChargeFlowId);

    int updateByPrimaryKeySelective(InChargeFlow record);

    int updateByPrimaryKey(InChargeFlow record);

    /**
     * The raw Map gives no compile-time check on keys or value types, so callers must use the keys
     * this query reads.
     */
    List<InChargeFlow> selectByConditions(Map condition);
}
