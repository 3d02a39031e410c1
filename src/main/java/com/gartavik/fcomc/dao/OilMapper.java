/*
 * Persists Oil records keyed by an Integer id, and can list oils by number or list every row.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.Oil;

import java.util.List;

public interface OilMapper {
    int deleteByPrimaryKey(Integer oilID);

    int insert(Oil record);

    int insertSelective(Oil record);

    Oil selectByPrimaryKey(Integer oilID);

    int updateByPrimaryKeySelective(Oil record);

    int updateByPrimaryKey(Oil record);

    /**
     * Returns a list, so more than one Oil can share the same oil number.
     */
    List<Oil> selectByOilNo(String oilNo);

    List<Oil> selectAll();

}
