/*
 * Declares read-only access to Oil records, one at a time or all together.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.Oil;
import com.gartavik.fcomc.exception.BusinessException;

import java.util.List;

public interface OilService {
    /**
     * Lookup by oil number. Declares BusinessException.
     */
    Oil selectByOilNo(String oilNo)throws BusinessException;

    List<Oil> selectAll();
}
