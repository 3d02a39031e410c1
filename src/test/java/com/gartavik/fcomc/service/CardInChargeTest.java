/*
 * Checks the allocation (CardInCharge) service in the ic database: listing a card's pending
 * allocations, activating one so its deposit reaches the card, and revoking an activation, which
 * is undone unless the row is daily-settled. Rows are stored directly with insert, whose generated
 * key is the dispatchFlowID the service methods take.
 */
package com.gartavik.fcomc.service;

import static com.gartavik.fcomc.service.CardStatusTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.CardInCharge;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.junit.Test;

/** Activation list, activation and its revoke. */
public class CardInChargeTest extends ContextTestBase {
	static final Timestamp TIME = Timestamp.valueOf("2026-03-04 05:06:07");

	@Resource
	CardInChargeService cardInChargeService;

	/**
	 * A 1000.00 balance with a 300.00 deposit, in the given state; extra pairs are appended after
	 * these columns.
	 */
	private static long allocation(long cardID, String state, Object... more) {
		Object[] pairs = { "ICCardID", cardID, "inactiveState", state, "ICCardBalance", 1000, "depositAmount", 300 };
		return insert(ic, "CardInCharge", ArrayUtils.addAll(pairs, more));
	}

	@Test
	public void pendingAllocationsAreListedAndActivatedOnce() {
		long card = card(ic, "C1", customer(ic));
		// C1 gets two pending rows and one active row, and C2 one pending row, so the list must
		// hold only C1's state "1" rows, in insert order.
		long first = allocation(card, "1");
		long second = allocation(card, "1");
		long done = allocation(card, "2");
		allocation(card(ic, "C2", customer(ic)), "1");

		Map list = cardInChargeService.getUnactivatedList("C1");
		assertEquals(new BigDecimal("1000.00"), list.get("balance"));
		List<CardInCharge> pending = (List<CardInCharge>) list.get("unactivatedList");
		assertEquals(2, pending.size());
		assertEquals(first, pending.get(0).getDispatchFlowID().longValue());
		assertEquals(second, pending.get(1).getDispatchFlowID().longValue());

		// Station, time and the new chip balance come from the caller and are stored on the row as
		// given.
		cardInChargeService.activateCard(first, 1005L, TIME, new BigDecimal("1300"));
		Map<String, Object> row = ic.queryForMap("SELECT * FROM CardInCharge WHERE dispatchFlowID = ?", first);
		assertEquals("2", row.get("inactiveState"));
		assertEquals(1005L, row.get("activeStationID"));
		assertEquals(TIME, row.get("inactiveTime"));
		assertEquals(new BigDecimal("1300.00"), row.get("inICCardBalance"));
		// balance 1000 + deposit 300, on the record and on the card
		assertEquals(new BigDecimal("1300.00"), row.get("ICCardBalance"));
		assertEquals(new BigDecimal("1300.00"), ic.queryForObject("SELECT ICCardBalance FROM ICCard WHERE cardNo = 'C1'", BigDecimal.class));
		// An active row is refused with 01 whether it was stored active or was just activated, so
		// first cannot be activated a second time.
		assertEquals("01", code(() -> cardInChargeService.activateCard(done, 1005L, TIME, BigDecimal.ONE)));
		assertEquals("01", code(() -> cardInChargeService.activateCard(first, 1005L, TIME, BigDecimal.ONE)));
	}

	@Test
	public void revokeRestoresUnlessDailySettled() throws Exception {
		long card = card(ic, "C1", customer(ic));
		// Active at station 1005; settled is the same row but with dailySettleFlag 1.
		long active = allocation(card, "2", "activeStationID", 1005L, "inactiveTime", TIME);
		long settled = allocation(card, "2", "activeStationID", 1005L, "inactiveTime", TIME, "dailySettleFlag", 1L);

		cardInChargeService.revokeActivateCard(active, new BigDecimal("900"));
		Map<String, Object> row = ic.queryForMap("SELECT * FROM CardInCharge WHERE dispatchFlowID = ?", active);
		assertEquals("1", row.get("inactiveState"));
		// 700 = 1000 minus the 300 deposit, on both the row and the card, while inICCardBalance
		// takes the 900 passed in.
		assertEquals(new BigDecimal("700.00"), row.get("ICCardBalance"));
		assertEquals(new BigDecimal("900.00"), row.get("inICCardBalance"));
		assertNull(row.get("activeStationID"));
		assertNull(row.get("inactiveTime"));
		Map<String, Object> c = ic.queryForMap("SELECT * FROM ICCard");
		assertEquals(new BigDecimal("700.00"), c.get("ICCardBalance"));
		assertEquals(new BigDecimal("900.00"), c.get("inICCardBalance"));

		cardInChargeService.revokeActivateCard(settled, new BigDecimal("900"));
		// Revoked twice: the settled row stays active, and queryForMap below requires exactly one
		// RevokeFlow row, so the repeat writes none.
		cardInChargeService.revokeActivateCard(settled, new BigDecimal("900"));
		assertEquals("2", ic.queryForObject("SELECT inactiveState FROM CardInCharge WHERE dispatchFlowID = ?", String.class, settled));
		Map<String, Object> revoke = ic.queryForMap("SELECT * FROM RevokeFlow");
		// The revoke flow points at the allocation and keeps its activation time as trading time.
		assertEquals(settled, revoke.get("flowId"));
		assertEquals(2, revoke.get("flowType"));
		assertEquals(TIME, revoke.get("tradingTime"));
	}
}
