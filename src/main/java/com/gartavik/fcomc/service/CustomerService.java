/*
 * Declares a Long-keyed lookup and a selective update for Custorm records.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.Custorm;

public interface CustomerService {

    Custorm selectByPrimaryKey(Long id);

    void updateByPrimaryKeySelective(Custorm custorm);


}
