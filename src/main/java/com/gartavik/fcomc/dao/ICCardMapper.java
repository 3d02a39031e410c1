/*
 * Reads and updates ICCard records by Long id or card number, and lists cards matching an ICCard
 * instance. It declares no insert or delete.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ICCard;

import java.util.List;

public interface ICCardMapper {

    ICCard selectByPrimaryKey(Long iCCardID);

    int updateByPrimaryKey(ICCard record);

    int updateByPrimaryKeySelective(ICCard record);

    ICCard selectByCardNo(String iCCardNo);

    List<ICCard> selectBySelective(ICCard iCCard);

}
