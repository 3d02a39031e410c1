/*
 * Persists LostCardStore records keyed by the card number string and returns a list of card-number
 * strings.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.LostCardStore;

import java.util.List;

public interface LostCardStoreMapper {
    int deleteByPrimaryKey(String cardNo);

    int insert(LostCardStore record);

    int insertSelective(LostCardStore record);

    LostCardStore selectByPrimaryKey(String cardNo);

    int updateByPrimaryKeySelective(LostCardStore record);

    int updateByPrimaryKey(LostCardStore record);

    /**
     * Takes no parameters, so it applies no caller-supplied filter and returns only the card
     * numbers as Strings, not full records.
     */
    List<String> selectAllBackListCardNums();
}
