/*
 * Declares delete, insert, select and update operations for Org records keyed by a Long id.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.Org;

public interface OrgMapper {
    int deleteByPrimaryKey(Long orgID);

    int insert(Org record);

    int insertSelective(Org record);

    Org selectByPrimaryKey(Long orgID);

    int updateByPrimaryKeySelective(Org record);

    int updateByPrimaryKey(Org record);
}
