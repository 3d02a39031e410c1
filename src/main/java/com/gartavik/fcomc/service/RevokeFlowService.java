/*
 * Declares insertion of RevokeFlow records and their lookup by a raw condition map.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.RevokeFlow;

import java.util.List;
import java.util.Map;

public interface RevokeFlowService {
    void insert(RevokeFlow record);

    List<RevokeFlow> selectByConditionMap(Map conditionMap);
}
