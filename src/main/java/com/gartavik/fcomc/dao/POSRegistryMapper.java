/*
 * Persists POSRegistry records by Long id. It adds an update keyed by POS code, plus two list
 * lookups: one by IP or cashier through a POSRegistry instance, and one by POS code string.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.POSRegistry;

import java.util.List;

public interface POSRegistryMapper {
    int deleteByPrimaryKey(Long posRegistryID);

    int insert(POSRegistry record);

    int insertSelective(POSRegistry record);

    POSRegistry selectByPrimaryKey(Long posRegistryID);

    int updateByPrimaryKeySelective(POSRegistry record);

    int updateByPrimaryKey(POSRegistry record);

    /**
     * Takes a whole POSRegistry record rather than an id, so the record itself carries the POS
     * code.
     */
    int updateByPosCode(POSRegistry record);

    List<POSRegistry> selectByIpOrCashier(POSRegistry posRegistry);

    /**
     * Returns a list, so more than one registry row can share a POS code.
     */
    List<POSRegistry> selectByPosCode(String posCode);
}
