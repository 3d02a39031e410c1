/*
 * Offers only two operations on POSDailySettle records: insert a record, or list records matching
 * a raw condition map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.POSDailySettle;

import java.util.List;
import java.util.Map;

public interface POSDailySettleMapper {

      int insert(POSDailySettle pOSDailySettle);

      List<POSDailySettle> selectByConditionMap(Map condition);
}
