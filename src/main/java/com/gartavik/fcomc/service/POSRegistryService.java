/*
 * Declares Long-keyed CRUD on POSRegistry records plus registration and an update keyed by POS
 * code.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.POSRegistry;
import com.gartavik.fcomc.exception.BusinessException;

public interface POSRegistryService {
    int deleteByPrimaryKey(Long id);

    int insert(POSRegistry record);

    int insertSelective(POSRegistry record);

    POSRegistry selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(POSRegistry record);

    int updateByPrimaryKey(POSRegistry record);

    /**
     * Only registration declares BusinessException; the other calls here declare no checked
     * exception.
     */
    void registryPos(POSRegistry posRegistry) throws BusinessException;

    void updateByPosCode(POSRegistry record);
}
