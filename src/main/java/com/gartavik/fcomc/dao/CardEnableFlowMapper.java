/*
 * Declares delete, insert, select and update operations for CardEnableFlow records keyed by a Long
 * id, plus a lookup by card number.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CardEnableFlow;

public interface CardEnableFlowMapper {
    int deleteByPrimaryKey(Long cardEnableFlowId);

    int insert(CardEnableFlow record);

    int insertSelective(CardEnableFlow record);

    CardEnableFlow selectByPrimaryKey(Long cardEnableFlowId);

    int updateByPrimaryKeySelective(CardEnableFlow record);

    int updateByPrimaryKey(CardEnableFlow record);

    /**
     * Returns a single record rather than a list, so this lookup yields at most one flow per card
     * number.
     */
    CardEnableFlow selectByCardNo(String cardNo);
}
