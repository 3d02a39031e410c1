/*
 * Persists DataDictionary records by Long id and lists the entries that match a raw condition map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.DataDictionary;

import java.util.List;
import java.util.Map;

public interface DataDictionaryMapper {
    int deleteByPrimaryKey(Long dataDicID);

    int insert(DataDictionary record);

    int insertSelective(DataDictionary record);

    DataDictionary selectByPrimaryKey(Long dataDicID);

    int updateByPrimaryKeySelective(DataDictionary record);

    int updateByPrimaryKey(DataDictionary record);

    /**
     * The raw Map parameter is not type-checked, so each caller must pass the keys this query
     * reads.
     */
    List<DataDictionary> selectByConditions(Map condition);
}
