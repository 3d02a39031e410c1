/*
 * Persists CustomerUnDiscount records keyed by a String id rather than a Long, and lists the
 * records that match a raw map of conditions.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CustomerUnDiscount;

import java.util.List;
import java.util.Map;

public interface CustomerUnDiscountMapper {
    int deleteByPrimaryKey(String id);

    int insert(CustomerUnDiscount record);

    int insertSelective(CustomerUnDiscount record);

    CustomerUnDiscount selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(CustomerUnDiscount record);

    int updateByPrimaryKey(CustomerUnDiscount record);

    /**
     * The raw Map leaves its keys and value types unchecked, so callers must use the keys this
     * query expects.
     */
    List<CustomerUnDiscount> selectByCondition(Map params);
}
