/*
 * Declares Long-keyed CRUD operations on DataDictionary entries, plus a query that filters them by
 * a condition map.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.DataDictionary;

import java.util.List;
import java.util.Map;

public interface DataDictionaryService {
    int deleteByPrimaryKey(Long id);

    int insert(DataDictionary record);

    int insertSelective(DataDictionary record);

    DataDictionary selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DataDictionary record);

    int updateByPrimaryKey(DataDictionary record);


    /**
     * The raw Map leaves condition keys unchecked by the compiler.
     */
    List<DataDictionary> selectByConditions(Map conditionMap);

}
