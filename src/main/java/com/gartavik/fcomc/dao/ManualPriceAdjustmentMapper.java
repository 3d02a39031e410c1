/*
 * Persists ManualPriceAdjustment records keyed by a Long id and lists the adjustments that match a
 * raw map of conditions.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ManualPriceAdjustment;

import java.util.List;
import java.util.Map;

public interface ManualPriceAdjustmentMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ManualPriceAdjustment record);

    int insertSelective(ManualPriceAdjustment record);

    ManualPriceAdjustment selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ManualPriceAdjustment record);

    int updateByPrimaryKey(ManualPriceAdjustment record);

    /**
     * The Map is raw, so its keys and value types are unchecked at compile time.
     */
    List<ManualPriceAdjustment> selectByCondition(Map params);
}
