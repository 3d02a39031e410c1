/*
 * Persists POSDataVersion records keyed by a Long id and lists versions that match a raw map of
 * POS details.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.POSDataVersion;

import java.util.List;
import java.util.Map;

public interface POSDataVersionMapper {
    int deleteByPrimaryKey(Long posDataVersionID);

    int insert(POSDataVersion record);

    int insertSelective(POSDataVersion record);

    POSDataVersion selectByPrimaryKey(Long posDataVersionID);

    int updateByPrimaryKeySelective(POSDataVersion record);

    int updateByPrimaryKey(POSDataVersion record);

    /**
     * The raw Map leaves its keys unchecked, so callers must use the keys this query reads.
     */
    List<POSDataVersion> selectByPOSInfo(Map params);
}
