/*
 * Persists CustomerDiscountPay records keyed by a String id rather than a Long, and lists the
 * records that match a raw map of conditions.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CustomerDiscountPay;

import java.util.List;
import java.util.Map;

public interface CustomerDiscountPayMapper {
    int deleteByPrimaryKey(String id);

    int insert(CustomerDiscountPay record);

    int insertSelective(CustomerDiscountPay record);

    CustomerDiscountPay selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(CustomerDiscountPay record);

    int updateByPrimaryKey(CustomerDiscountPay record);

    /**
     * The raw Map leaves its keys and value types unchecked, so callers must use the keys this
     * query expects.
     */
    List<CustomerDiscountPay> selectByCondition(Map params);
}
