/*
 * Declares Long-keyed CRUD on ManualPriceAdjustment records, plus a batch insert of a list and a
 * condition-map query.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ManualPriceAdjustment;

import java.util.List;
import java.util.Map;

public interface ManualPriceAdjustmentService {
    int deleteByPrimaryKey(Long id);

    int insert(ManualPriceAdjustment record);

    int insertSelective(ManualPriceAdjustment record);

    ManualPriceAdjustment selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ManualPriceAdjustment record);

    int updateByPrimaryKey(ManualPriceAdjustment record);

    void batchInsert(List<ManualPriceAdjustment> manualPriceAdjustmentRequest);
    /**
     * The condition Map is raw, so its keys and value types are unchecked.
     */
    List<ManualPriceAdjustment> selectByCondition(Map condition);

}
