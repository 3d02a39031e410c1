/*
 * Declares Long-keyed CRUD on ExceptionOfflineConsumption records, plus save, condition query and
 * repair calls.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ExceptionOfflineConsumption;

import java.util.List;
import java.util.Map;

public interface ExceptionOfflineConsumptionService {
    int deleteByPrimaryKey(Long id);

    int insert(ExceptionOfflineConsumption record);

    int insertSelective(ExceptionOfflineConsumption record);

    ExceptionOfflineConsumption selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExceptionOfflineConsumption record);

    int updateByPrimaryKey(ExceptionOfflineConsumption record);

    void saveExceptionOfflineConsumption(ExceptionOfflineConsumption exceptionOfflineConsumption);

    /**
     * Returns a raw List from a raw Map, so element types and condition keys are unchecked at
     * compile time.
     */
    List queryExceptionOfflineConsumptions(Map condition);

    void repairExceptionOfflineConsumption(Long id);
}
