/*
 * Persists OilPrice records by Long id and adds one update driven by a raw condition map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.OilPrice;

import java.util.Map;

public interface OilPriceMapper {
    int deleteByPrimaryKey(Long oilPriceId);

    int insert(OilPrice record);

    int insertSelective(OilPrice record);

    OilPrice selectByPrimaryKey(Long oilPriceId);

    int updateByPrimaryKeySelective(OilPrice record);

    int updateByPrimaryKey(OilPrice record);
    /**
     * Takes a raw Map rather than an OilPrice record, so its keys must match what the update
     * reads.
     */
    int updateByOrgAndVer(Map condition);
}
