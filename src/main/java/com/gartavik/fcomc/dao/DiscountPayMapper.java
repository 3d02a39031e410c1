/*
 * Persists DiscountPay records keyed by a String id and exposes four list queries, each taking a
 * raw condition map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.DiscountPay;

import java.util.List;
import java.util.Map;

public interface DiscountPayMapper {
    int deleteByPrimaryKey(String id);

    int insert(DiscountPay record);

    int insertSelective(DiscountPay record);

    DiscountPay selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(DiscountPay record);

    int updateByPrimaryKey(DiscountPay record);

    List<DiscountPay> selectByCondition(Map params);

    /**
     * This query and the two after it take the same raw Map type, so the compiler cannot tell
     * which keys each one needs; callers must match each query's own keys.
     */
    List<DiscountPay> queryDiscountPayList(Map params);

    List<DiscountPay> queryOrgDiscountPayList(Map params);

    List<DiscountPay> queryOrgDiscountPayListForYC(Map params);
}
