/*
 * Supports shift accounting through paired methods for each kind of flow: an update that takes a
 * raw map, and a summary query that returns ShiftAccount rows. The pairs cover in-charge flows,
 * two enable flows, cost flows, refunds, expand flows, circle draw flows, circle save flows and
 * card in-charge records. Two further lookups return a BigDecimal each, one for today's deposit
 * and one for the last balance. Separate inserts store ShiftAccount and ShiftAccountSummary
 * records, and a final query lists summaries by raw map.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.ShiftAccount;
import com.gartavik.fcomc.entity.ShiftAccountSummary;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ShiftAccountMapper {
    int insertShiftAccount(ShiftAccount record);

    int updateInChargeFlow(Map params);
    List<ShiftAccount> getInChargeFlowSummary(Map params);

    int updateEnableFlow1(Map params);
    List<ShiftAccount> getEnableFlow1Summary(Map params);

    int updateEnableFlow2(Map params);
    List<ShiftAccount> getEnableFlow2Summary(Map params);

    int updateCostFlow(Map params);
    List<ShiftAccount> getCostFlowSummary(Map params);

    int updateRefund(Map params);
    List<ShiftAccount> getRefundSummary(Map params);

    /**
     * Expand flows have one update but two summary queries, on the next two lines, with distinct
     * Ic and Mg names.
     */
    int updateExpandFlow(Map params);

    List<ShiftAccount> getIcExpandFlowSummary(Map params);
    List<ShiftAccount> getMgExpandFlowSummary(Map params);

    int updateCircleDrawFlow(Map params);
    List<ShiftAccount> getCircleDrawFlowSummary(Map params);

    int updateCircleSaveFlow(Map params);
    List<ShiftAccount> getCircleSaveFlowSummary(Map params);

    int updateCardInCharge(Map params);
    List<ShiftAccount> getCardInChargeSummary(Map params);

    /**
     * This lookup takes empID and the next takes posRegistryId; both return a BigDecimal wrapper
     * that can be null, so callers must handle null before arithmetic.
     */
    BigDecimal getTodayDeposit(Long empID);
    BigDecimal getLastBalance(Long posRegistryId);

    int insertShiftAccountSummary(ShiftAccountSummary record);

    /**
     * Returns ShiftAccountSummary rows that match a raw condition map, so its keys are unchecked
     * at compile time.
     */
    List<ShiftAccountSummary> selectShiftSettle(Map params);

}
