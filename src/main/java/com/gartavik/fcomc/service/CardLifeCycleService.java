/*
 * Declares storage operations for card life cycle records keyed by a Long id. It also declares a
 * helper that records a lifecycle entry from an ICCard and an operation string.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.CardLifeCycle;
import com.gartavik.fcomc.entity.ICCard;

public interface CardLifeCycleService {

    int deleteByPrimaryKey(Long id);

    int insert(CardLifeCycle record);

    int insertSelective(CardLifeCycle record);

    CardLifeCycle selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(CardLifeCycle record);

    int updateByPrimaryKey(CardLifeCycle record);

    /**
     * 保存卡生命周期
     * @param tmpCard
     * @param operation
     */
    void insertCardLifeCycle(ICCard tmpCard, String operation);


}
