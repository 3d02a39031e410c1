/*
 * Declares delete, insert, select and update operations for OffineDiscountPay records keyed by a
 * Long id. It offers no query by other fields.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.OffineDiscountPay;

public interface OffineDiscountPayMapper {
    int deleteByPrimaryKey(Long offineDiscountPayId);

    int insert(OffineDiscountPay record);

    int insertSelective(OffineDiscountPay record);

    OffineDiscountPay selectByPrimaryKey(Long offineDiscountPayId);

    int updateByPrimaryKeySelective(OffineDiscountPay record);

    int updateByPrimaryKey(OffineDiscountPay record);
}
