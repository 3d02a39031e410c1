/*
 * Persists ExpandFlowTemp records keyed by a Long id and returns two BigDecimal totals, one keyed
 * by card number and one by customer id.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ExpandFlowTemp;

import java.math.BigDecimal;

public interface ExpandFlowTempMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ExpandFlowTemp record);

    int insertSelective(ExpandFlowTemp record);

    ExpandFlowTemp selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExpandFlowTemp record);

    int updateByPrimaryKey(ExpandFlowTemp record);

    /**
     * The BigDecimal return is an object and can be null, so callers must handle null before doing
     * arithmetic on it.
     */
    BigDecimal getSummaryByCardNo(String cardNo);

    BigDecimal getSummaryByCustomerID(Long customerID);
}
