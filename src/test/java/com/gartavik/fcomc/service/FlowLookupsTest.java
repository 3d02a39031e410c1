/*
 * Covers the lookups that spot repeated flows, plus the plain money-back, oil, abnormal flow and
 * revoke flow service calls. getReapeatExpandFlow matches organization, card, filling time and
 * deduction type, and the online lookup is also given the card type. For "I" the online lookup
 * keeps the deduction type filter. For "M" it returns every nonzero mg flow, and afterwards the
 * plain lookup answers from mg too. Revoke flows are written to whichever data source is set.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.entity.AbnormalFlow;
import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.fcomc.entity.RevokeFlow;
import com.gartavik.fcomc.exception.DuplicateException;
import com.gartavik.fcomc.exception.RecordNotExistException;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Flow lookups for duplicate checks, and the abnormal and revoke flow pass-throughs. */
public class FlowLookupsTest extends ConsumptionTestBase {
	@Resource
	ExpandFlowService expandFlowService;
	@Resource
	AbnormalFlowService abnormalFlowService;
	@Resource
	RevokeFlowService revokeFlowService;
	@Resource
	MoneyBackFlowService moneyBackFlowService;
	@Resource
	OilService oilService;

	/**
	 * Keeps the order of the returned flows, so the list comparisons also check ordering.
	 */
	private static List<Long> ids(List<ExpandFlow> flows) {
		List<Long> ids = new ArrayList<Long>();
		for (ExpandFlow flow : flows) {
			ids.add(flow.getExpandFlowID());
		}
		return ids;
	}

	@Test
	public void expandFlowLookupsReturnTheFlowsMatchingTheirKeys() {
		Date t = today(8);
		// Only offline, online, m1 and m2 should be found. Each other row differs in one key: a
		// zero amount, org 1002, another hour or another card.
		long offline = flow(ic, "C1", 100, t);
		long online = flow(ic, "C1", 100, t, "deductionType", "10");
		flow(ic, "C1", 0, t, "deductionType", "10");
		flow(ic, "C1", 100, t, "orgID", 1002L);
		flow(ic, "C1", 100, today(9));
		flow(ic, "C2", 100, t);
		long m1 = flow(mg, "C1", 100, t, "deductionType", "10");
		long m2 = flow(mg, "C1", 100, t);
		flow(mg, "C1", 0, t, "deductionType", "10");

		DynamicDataSource.setDataSource("I");
		assertEquals(Arrays.asList(offline), ids(expandFlowService.getReapeatExpandFlow(1001L, "C1", t, "20")));
		assertEquals(Arrays.asList(online), ids(expandFlowService.getReapeatOnlineExpandFlow(1001L, "C1", t, "10", "I")));
		// The M lookup returns both nonzero mg flows, including m2 with deduction type "20". The
		// zero-amount row is left out by both online lookups.
		assertEquals(Arrays.asList(m1, m2), ids(expandFlowService.getReapeatOnlineExpandFlow(1001L, "C1", t, "10", "M")));
		// The data source was set to "I" earlier, yet this lookup now returns the mg flow, so the
		// M call left the source switched.
		assertEquals(Arrays.asList(m2), ids(expandFlowService.getReapeatExpandFlow(1001L, "C1", t, "20")));
		Map<String, Object> condition = new HashMap<String, Object>();
		condition.put("orgID", 1002L);
		assertEquals(1, expandFlowService.selectByCondition("I", condition).size());
		assertEquals(0, expandFlowService.selectByCondition("M", condition).size());
	}

	@Test
	public void recordLookupsReturnTheRowsMatchingTheirKeys() {
		// selectByCardNo returns null for no row and the row when there is one, and throws
		// DuplicateException when there are two.
		assertNull(moneyBackFlowService.selectByCardNo("C1"));
		long moneyBack = insert(ic, "MoneyBackFlow", "cardNo", "C1");
		insert(ic, "MoneyBackFlow", "cardNo", "C2");
		assertEquals(moneyBack, moneyBackFlowService.selectByCardNo("C1").getMoneyBackFlowID().longValue());
		insert(ic, "MoneyBackFlow", "cardNo", "C1");
		try {
			moneyBackFlowService.selectByCardNo("C1");
			fail("two money-back flows taken as one");
		} catch (DuplicateException e) {
			// refused
		}

		oils();
		// The 95 row was inserted second and carries id 2. An unknown oil number throws
		// RecordNotExistException rather than returning null.
		assertEquals(2, oilService.selectByOilNo("95").getOilID().intValue());
		assertEquals("G", oilService.selectByOilNo("95").getOilTypeID());
		assertEquals(2, oilService.selectAll().size());
		try {
			oilService.selectByOilNo("0");
			fail("unknown oil found");
		} catch (RecordNotExistException e) {
			// refused
		}

		Date t = today(8);
		AbnormalFlow abnormal = new AbnormalFlow();
		abnormal.setOrgID(1001L);
		abnormal.setCardNo("C1");
		abnormal.setFillingTime(t);
		abnormal.setDeductionType("20");
		abnormal.setAmount(new BigDecimal("12.50"));
		abnormalFlowService.insert(abnormal);
		Map<String, Object> condition = new HashMap<String, Object>();
		condition.put("cardNo", "C1");
		assertEquals(Arrays.asList(abnormal.getID()), Arrays.asList(ic.queryForObject("SELECT ID FROM AbnormalFlow", Long.class)));
		assertEquals(new BigDecimal("12.50"), abnormalFlowService.selectByCondition(condition).get(0).getAmount());
		// Only a full match of organization, card, filling time and deduction type is a repeat.
		// Each false case changes just one of those keys.
		assertTrue(abnormalFlowService.isRepeatAbnormalFlow(1001L, "C1", t, "20"));
		assertFalse(abnormalFlowService.isRepeatAbnormalFlow(1001L, "C1", t, "10"));
		assertFalse(abnormalFlowService.isRepeatAbnormalFlow(1002L, "C1", t, "20"));
		assertFalse(abnormalFlowService.isRepeatAbnormalFlow(1001L, "C1", today(9), "20"));

		RevokeFlow revoke = new RevokeFlow();
		revoke.setFlowType(0);
		revoke.setCardId(7L);
		revoke.setAmount(new BigDecimal("30.00"));
		revoke.setTradingTime(t);
		// With the source on "M", the insert lands in mg, which is why mg ends up one RevokeFlow
		// row ahead of ic.
		DynamicDataSource.setDataSource("M");
		revokeFlowService.insert(revoke);
		condition.clear();
		condition.put("cardId", 7L);
		condition.put("tradingTime", t);
		assertEquals(new BigDecimal("30.00"), revokeFlowService.selectByConditionMap(condition).get(0).getAmount());
		assertEquals(1, count(mg, "RevokeFlow") - count(ic, "RevokeFlow"));
		// Adding an amount narrows the condition further, and 31.00 matches nothing.
		condition.put("amount", new BigDecimal("31.00"));
		assertEquals(Collections.emptyList(), revokeFlowService.selectByConditionMap(condition));
	}
}
