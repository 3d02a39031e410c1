package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;

import com.gartavik.fcomc.vo.TotalInfo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Online consumption pre-check and available balance. */
public class ExpandFlowVerifyTest extends ConsumptionTestBase {
	@Resource
	ExpandFlowService expandFlowService;

	private static TotalInfo total(String amount, int count) {
		TotalInfo total = new TotalInfo();
		total.setAmount(new BigDecimal(amount));
		total.setCount(count);
		return total;
	}

	@Test
	public void iAndMCardsPassAndTheirBalanceIsLessPendingTempFlows() {
		long ci = customer(ic, "disDepatchedBalance", 600);
		card(ic, "I1", ci, "ICCardBalance", 300);
		insert(ic, "ExpandFlowTemp", "cardNo", "I1", "custormID", ci, "amount", 100);
		long cm = customer(mg, "disDepatchedBalance", 5000);
		card(mg, "M1", cm, "ICCardBalance", 800);
		insert(mg, "ExpandFlowTemp", "cardNo", "M1", "custormID", cm, "amount", 150);
		insert(ic, "ExpandFlowTemp", "cardNo", "M1", "custormID", 99L, "amount", 999);

		expandFlowService.verify("I1", "I", total("500.00", 1));
		expandFlowService.verify("M1", "M", total("650.00", 1));
		assertEquals("15", code(() -> expandFlowService.verify("I1", "I", total("500.01", 1))));
		// For I1, 600 − 100 = 500, and the card's own 300 plays no part. For M1, 800 − 150 = 650,
		// and the 999 row in ic is not counted.
		assertEquals(new BigDecimal("500.00"), expandFlowService.getBalance("I1", "I"));
		assertEquals(new BigDecimal("650.00"), expandFlowService.getBalance("M1", "M"));
	}

	@Test
	public void limitsCountTheCardsFlowsOfTodayAndALowBalanceIsRefused() {
		long c = customer(mg);
		card(mg, "M2", c, "ICCardBalance", 1000, "oneTimesLimit", 200, "dailyLimit", 400, "dailyTimes", 3);
		flow(mg, "M2", 150, today(0));
		flow(mg, "M2", 150, today(0));
		flow(mg, "M2", 900, DateUtils.addSeconds(today(0), -1));
		flow(mg, "M9", 900, today(0));
		flow(ic, "M2", 900, today(0));
		insert(mg, "ExpandFlowTemp", "cardNo", "M2", "custormID", c, "amount", 950);

		// 201 is over oneTimesLimit 200, giving "18". Today's mg flows for M2 sum to 300, so 101
		// exceeds dailyLimit 400, giving "17"; the flow one second before midnight does not count.
		// Two flows today plus a count of 2 exceed dailyTimes 3, giving "16". Because 201 and 101
		// also exceed the balance yet get the limit codes, the limits are checked before the
		// balance. 1000 − 950 leaves exactly 50 available.
		assertEquals("18", code(() -> expandFlowService.verify("M2", "M", total("201.00", 1))));
		assertEquals("17", code(() -> expandFlowService.verify("M2", "M", total("101.00", 1))));
		assertEquals("16", code(() -> expandFlowService.verify("M2", "M", total("50.00", 2))));
		expandFlowService.verify("M2", "M", total("50.00", 1));
		assertEquals("15", code(() -> expandFlowService.verify("M2", "M", total("50.01", 1))));
	}
}
