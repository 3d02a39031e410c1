/*
 * Declares six operations for CardLifeCycle records, all working on a single record or keyed by a
 * Long id: one delete, two inserts, one select and two updates.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CardLifeCycle;

public interface CardLifeCycleMapper {
    int deleteByPrimaryKey(Long cardLifeCycleId);

    int insert(CardLifeCycle record);

    int insertSelective(CardLifeCycle record);

    CardLifeCycle selectByPrimaryKey(Long cardLifeCycleId);

    int updateByPrimaryKeySelective(CardLifeCycle record);

    int updateByPrimaryKey(CardLifeCycle record);
}
