/*
 * Declares Long-keyed CRUD on OilPrice records plus an org-and-version update.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.OilPrice;

import java.util.Date;

public interface OilPriceService {
    int deleteByPrimaryKey(Long id);

    int insert(OilPrice record);

    int insertSelective(OilPrice record);

    OilPrice selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OilPrice record);

    int updateByPrimaryKey(OilPrice record);

    /**
     * The org id is a String here, while other services take org ids as Long.
     */
    int updateByOrgAndVer(String orgId, Date currentTime, Long currentVersion, Integer status);
}
