/*
 * Persists ExpandFlow records by Long id and queries them in three ways: with an ExpandFlow
 * instance as criteria, with a raw map returning a list, and with a raw map returning a single
 * TotalInfo.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.fcomc.vo.TotalInfo;

import java.util.List;
import java.util.Map;

public interface ExpandFlowMapper {
    int deleteByPrimaryKey(Long expandFlowId);

    int insert(ExpandFlow record);

    int insertSelective(ExpandFlow record);

    ExpandFlow selectByPrimaryKey(Long expandFlowId);

    int updateByPrimaryKeySelective(ExpandFlow record);

    int updateByPrimaryKey(ExpandFlow record);

    List<ExpandFlow> selectBySelective(ExpandFlow expandFlow);

    /**
     * Returns one TotalInfo object for the given map rather than a list of rows.
     */
    TotalInfo selectRowCountAndSummary(Map map);

    List<ExpandFlow> selectByCondition(Map params);
}
