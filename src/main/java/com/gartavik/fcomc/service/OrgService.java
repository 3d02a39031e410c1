/*
 * Declares Long-keyed insert, select, update and delete operations on Org records, with full and
 * selective variants.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.Org;

public interface OrgService {
    int deleteByPrimaryKey(Long id);

    int insert(Org record);

    int insertSelective(Org record);

    Org selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(Org record);

    int updateByPrimaryKey(Org record);
}
