/*
 * Declares delete, insert, select and update operations for Custorm records keyed by a Long id,
 * with no list query.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.Custorm;

public interface CustormMapper {
    int deleteByPrimaryKey(Long customID);

    int insert(Custorm record);

    int insertSelective(Custorm record);

    Custorm selectByPrimaryKey(Long customID);

    int updateByPrimaryKeySelective(Custorm record);

    int updateByPrimaryKey(Custorm record);
}
