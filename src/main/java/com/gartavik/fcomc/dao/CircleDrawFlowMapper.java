/*
 * Persists CircleDrawFlow records by Long id and offers two list queries: one takes a
 * CircleDrawFlow instance and the other takes a raw condition map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.CircleDrawFlow;

import java.util.List;
import java.util.Map;

public interface CircleDrawFlowMapper {
    int deleteByPrimaryKey(Long circleDrawFlowId);

    int insert(CircleDrawFlow record);

    int insertSelective(CircleDrawFlow record);

    CircleDrawFlow selectByPrimaryKey(Long circleDrawFlowId);

    int updateByPrimaryKeySelective(CircleDrawFlow record);

    int updateByPrimaryKey(CircleDrawFlow record);

    /**
     * Takes its criteria as a CircleDrawFlow instance instead of a map, so the caller builds a
     * CircleDrawFlow object to query.
     */
    List<CircleDrawFlow> selectBySelective(CircleDrawFlow circleDrawFlow);

    List<CircleDrawFlow> selectByCondition(Map condition);
}
