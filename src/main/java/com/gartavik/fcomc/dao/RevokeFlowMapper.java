package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.RevokeFlow;

import java.util.List;
import java.util.Map;

public interface RevokeFlowMapper {
    int deleteByPrimaryKey(Long revokeFlowId);

    int insert(RevokeFlow record);

    int insertSelective(RevokeFlow record);

    RevokeFlow selectByPrimaryKey(Long revokeFlowId);

    int updateByPrimaryKeySelective(RevokeFlow record);

    int updateByPrimaryKey(RevokeFlow record);

    /**
     * Raw Map conditions; keys are unchecked until the query runs.
     */
    List<RevokeFlow> selectByConditionMap(Map params);
}
