/*
 * Declares delete, insert, select and update operations for ExpandFlowTempThirdTrans records keyed
 * by a Long id. It offers no query by other fields.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ExpandFlowTempThirdTrans;

public interface ExpandFlowTempThirdTransMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ExpandFlowTempThirdTrans record);

    int insertSelective(ExpandFlowTempThirdTrans record);

    ExpandFlowTempThirdTrans selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExpandFlowTempThirdTrans record);

    int updateByPrimaryKey(ExpandFlowTempThirdTrans record);
}
