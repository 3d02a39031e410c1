/*
 * Runs the online side of ExpandFlowService. onlineConsume writes flows into the database named by
 * the card-type letter and sets their generated ids on the passed objects. revokeOnlineConsume
 * matches each revoke detail to a stored flow of the same card, time and amount. An unsettled
 * match is deleted and its amount is returned to the card and customer totals. A settled match
 * stays in place and is noted once in RevokeFlow. A detail that matches two flows makes the whole
 * call fail with DuplicateException.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.entity.OnlineConsumeExpandFlow;
import com.gartavik.fcomc.exception.DuplicateException;
import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Online consumption record and revoke. */
public class OnlineConsumeTest extends ConsumptionTestBase {
	@Resource
	ExpandFlowService expandFlowService;

	/**
	 * Builds a flow for station 1001 at 08:00 today on oil 92; only the card and the amount vary.
	 */
	private static OnlineConsumeExpandFlow online(String cardNo, String amount) {
		OnlineConsumeExpandFlow flow = new OnlineConsumeExpandFlow();
		flow.setCardNo(cardNo);
		flow.setOrgID(1001L);
		flow.setAmount(new BigDecimal(amount));
		flow.setFillingTime(today(8));
		flow.setOilCode("92");
		return flow;
	}

	@Test
	public void onlineFlowsLandInTheCardTypesDatabaseWithTheirIds() {
		List<OnlineConsumeExpandFlow> flows = Arrays.asList(online("M3", "100.00"), online("M3", "50.00"));
		expandFlowService.onlineConsume("M", flows);
		expandFlowService.onlineConsume("I", Arrays.asList(online("I3", "70.00")));

		// Ordering by amount DESC lists 100.00 before 50.00. So the ids set on the objects must
		// equal the stored ids in insertion order.
		assertEquals(Arrays.asList(flows.get(0).getExpandFlowID(), flows.get(1).getExpandFlowID()),
				mg.queryForList("SELECT expandFlowID FROM ExpandFlow WHERE cardNo = 'M3' ORDER BY amount DESC", Long.class));
		assertEquals(2, count(mg, "ExpandFlow WHERE oilCode = '92' AND orgID = 1001"));
		assertEquals(Arrays.asList("I3"), ic.queryForList("SELECT cardNo FROM ExpandFlow", String.class));
	}

	@Test
	public void revokeDeletesAndRefundsUnsettledFlowsAndNotesSettledOnesOnce() throws Exception {
		// The customer starts at a balance of 800 with 200 spent over 2 consumptions, and the card
		// mirrors these figures.
		long c = customer(mg, "accountBalance", 800, "expendAmount", 200, "expendTimes", 2);
		long card = card(mg, "M4", c, "ICCardBalance", 800, "expandAmount", 200, "expandTimes", 2);
		Date t1 = today(9), t2 = today(10);
		// The three flows are 150 unsettled at t1, 50 settled at t2 and 150 unsettled at t2. The
		// revoke targets t1/150 and t2/50, so the t2/150 flow must be left alone.
		flow(mg, "M4", 150, t1, "dailySettleFlag", 0);
		long settled = flow(mg, "M4", 50, t2, "dailySettleFlag", 1);
		flow(mg, "M4", 150, t2);
		List<ConsumptionFlowDetail> revoke = Arrays.asList(detail("M4", "M", t1, 1, "150.00"), detail("M4", "M", t2, 2, "50.00"));

		expandFlowService.revokeOnlineConsume(revoke);
		// A second identical revoke must change nothing further.
		expandFlowService.revokeOnlineConsume(revoke);

		assertEquals(Arrays.asList(settled), mg.queryForList("SELECT expandFlowID FROM ExpandFlow WHERE amount = 50", Long.class));
		// Only the t2/150 flow survives; the t1/150 flow was deleted.
		assertEquals(1, count(mg, "ExpandFlow WHERE amount = 150"));
		Map<String, Object> row = mg.queryForMap("SELECT ICCardBalance, expandAmount, expandTimes FROM ICCard");
		// The card gets 800 + 150 = 950.00 back, 200 - 150 = 50.00 spent and 2 - 1 = 1
		// consumption. The settled 50 is not refunded.
		assertEquals(Arrays.asList(new BigDecimal("950.00"), new BigDecimal("50.00"), 1), Arrays.asList(row.values().toArray()));
		row = mg.queryForMap("SELECT accountBalance, expendAmount, expendTimes, disDepatchedBalance FROM Custorm");
		assertEquals(Arrays.asList(new BigDecimal("950.00"), new BigDecimal("50.00"), 1, new BigDecimal("1000.00")),
				Arrays.asList(row.values().toArray()));
		row = mg.queryForMap("SELECT flowType, amount, cardId, customerId, tradingTime FROM RevokeFlow");
		// The settled 50.00 flow is noted once, with flowType 0, the card and customer ids, and
		// its own time t2.
		assertEquals(Arrays.asList(0, new BigDecimal("50.00"), card, c, t2), Arrays.asList(row.values().toArray()));
	}

	@Test
	public void anICardsRevokeRefundsTheCustomerAndTwoMatchingFlowsAreRefused() throws Exception {
		// The customer starts at a balance of 900 with 100 spent in 1 consumption.
		long c = customer(ic, "accountBalance", 900, "expendAmount", 100, "expendTimes", 1, "disDepatchedBalance", 900);
		card(ic, "I5", c);
		flow(ic, "I5", 100, today(9));
		flow(ic, "I5", 60, today(10));
		flow(ic, "I5", 60, today(10));
		flow(ic, "I5", 70, today(11));

		expandFlowService.revokeOnlineConsume(Arrays.asList(detail("I5", "I", today(9), 1, "100.00")));
		try {
			// 70.00 at 11:00 matches one flow, but 60.00 at 10:00 matches two, so the call is
			// refused.
			expandFlowService.revokeOnlineConsume(Arrays.asList(detail("I5", "I", today(11), 1, "70.00"),
					detail("I5", "I", today(10), 2, "60.00")));
			fail("two matching flows revoked");
		} catch (DuplicateException e) {
			// refused
		}

		// The 70.00 flow is listed first in the refused call and is still there. So nothing in
		// that call took effect, while the earlier 100.00 revoke did.
		assertEquals(3, count(ic, "ExpandFlow WHERE amount IN (60, 70)"));
		assertEquals(0, count(ic, "ExpandFlow WHERE amount = 100"));
		assertEquals(new BigDecimal("1000.00"), ic.queryForObject("SELECT ICCardBalance FROM ICCard", BigDecimal.class));
		Map<String, Object> row = ic.queryForMap("SELECT accountBalance, expendAmount, expendTimes, disDepatchedBalance FROM Custorm");
		// The customer is refunded: 900 + 100 = 1000.00, 100 - 100 = 0.00 spent and 1 - 1 = 0
		// consumptions.
		assertEquals(Arrays.asList(new BigDecimal("1000.00"), new BigDecimal("0.00"), 0, new BigDecimal("1000.00")),
				Arrays.asList(row.values().toArray()));
	}
}
