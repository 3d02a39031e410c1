/*
 * Declares delete, insert, select and update operations for AbnormalFlow records keyed by a Long
 * id, plus a query that returns a list of matching records.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.AbnormalFlow;

import java.util.List;
import java.util.Map;

public interface AbnormalFlowMapper {
    int deleteByPrimaryKey(Long abnormalFlowID);

    int insert(AbnormalFlow record);

    int insertSelective(AbnormalFlow record);

    AbnormalFlow selectByPrimaryKey(Long abnormalFlowID);

    int updateByPrimaryKeySelective(AbnormalFlow record);

    int updateByPrimaryKey(AbnormalFlow record);

    /**
     * The Map is raw, so neither its keys nor its value types are checked at compile time, and the
     * caller must supply the keys this query reads.
     */
    List<AbnormalFlow> selectByCondition(Map params);
}
