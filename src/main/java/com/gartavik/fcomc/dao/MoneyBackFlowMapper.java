/*
 * Persists MoneyBackFlow records keyed by a Long id and lists the flows for one card number.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.MoneyBackFlow;

import java.util.List;

public interface MoneyBackFlowMapper {
    int deleteByPrimaryKey(Long moneyBackFlowCd);

    int insert(MoneyBackFlow record);

    int insertSelective(MoneyBackFlow record);

    MoneyBackFlow selectByPrimaryKey(Long moneyBackFlowCd);

    int updateByPrimaryKeySelective(MoneyBackFlow record);

    int updateByPrimaryKey(MoneyBackFlow record);

    /**
     * The raw List return has no element type, so callers must cast each element themselves.
     */
    List selectByCardNo(String cardNo);
}
