/*
 * Declares Long-keyed CRUD on POSDataVersion records and a lookup of matching versions by POS
 * information.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.POSDataVersion;

import java.util.List;
import java.util.Map;

public interface POSDataVersionService {
    int deleteByPrimaryKey(Long id);

    int insert(POSDataVersion record);

    int insertSelective(POSDataVersion record);

    POSDataVersion selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(POSDataVersion record);

    int updateByPrimaryKey(POSDataVersion record);

    /**
     * POS details arrive as a raw Map, so its keys are unchecked.
     */
    List<POSDataVersion> selectByPOSInfo(Map posInfo);

}
