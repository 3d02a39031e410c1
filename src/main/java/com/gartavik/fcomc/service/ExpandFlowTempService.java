/*
 * Declares summary amount lookups as BigDecimal, one by card number and one by customer id.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.exception.BusinessException;

import java.math.BigDecimal;

public interface ExpandFlowTempService {
    BigDecimal getSummaryByCardNo(String cardNo) throws BusinessException;

    BigDecimal getSummaryByCustomerID(Long customerId);

}
