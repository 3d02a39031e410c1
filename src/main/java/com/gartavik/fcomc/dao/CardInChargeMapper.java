/*
 * Reads, updates and deletes CardInCharge records by Long id, and lists records matching a
 * condition map. It declares no insert.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CardInCharge;

import java.util.List;
import java.util.Map;

public interface CardInChargeMapper {
    int deleteByPrimaryKey(Long cardInChargeId);

    CardInCharge selectByPrimaryKey(Long cardInChargeId);

    int updateByPrimaryKey(CardInCharge record);

    int updateByPrimaryKeySelective(CardInCharge cardInCharge);

    /**
     * Unlike the raw maps in the other mappers, this one is typed, so every key and value must be
     * a String.
     */
    List<CardInCharge> selectByConditionMap(Map<String,String> params);

}
