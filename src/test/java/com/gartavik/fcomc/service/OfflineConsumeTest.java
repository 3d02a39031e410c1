package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;

import com.gartavik.fcomc.stubs.MgrStandIn;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** Offline consumption upload, and through it the switch into online consumption. */
public class OfflineConsumeTest extends ConsumptionTestBase {
	@Resource
	ExpandFlowService expandFlowService;

	/**
	 * Id of the customer created in offlineCard, kept so assertions can compare the custormID
	 * stored on abnormal flows and discount records.
	 */
	long customer;

	@Before
	public void offlineCard() {
		oils();
		customer = customer(ic);
		card(ic, "I6", customer);
		DynamicDataSource.setDataSource("I");
	}

	private static List<ConsumptionFlowDetail> batch(String... amounts) {
		ConsumptionFlowDetail[] batch = new ConsumptionFlowDetail[amounts.length];
		for (int i = 0; i < amounts.length; i++) {
			batch[i] = detail("I6", "I", today(8), i + 1, amounts[i]);
		}
		// Arrays.asList keeps the details reachable by index, which lets the switch test change
		// its first detail in place.
		return Arrays.asList(batch);
	}

	@Test
	public void aBatchIsStoredOnceAndWithoutRulesLeavesNoDiscountRecord() {
		expandFlowService.offlineConsume(batch("300.00", "120.00"));
		// The identical second upload must add nothing, which the row count of 2 below proves.
		expandFlowService.offlineConsume(batch("300.00", "120.00"));

		List<Map<String, Object>> rows = ic.queryForList(
				"SELECT listNo, amount, oilPrices, refueling, deductionType, oilID, oilCode, orgID, dailySettleFlag FROM ExpandFlow ORDER BY listNo");
		assertEquals(2, rows.size());
		// A refueling of 40.000 is 300.00 / 7.50. A deductionType of 20 marks these uploaded
		// offline flows, as the switch test also counts them.
		assertEquals(Arrays.asList("R1-1", new BigDecimal("300.00"), new BigDecimal("7.50"), new BigDecimal("40.000"), "20", 1, "92",
				1001L, 0L), Arrays.asList(rows.get(0).values().toArray()));
		assertEquals("R1-2", rows.get(1).get("listNo"));
		// A balance that covers the batch leaves the card in state 1.
		assertEquals("1", ic.queryForObject("SELECT cardState FROM ICCard", String.class));
		// With no rules there is no discount record and no abnormal flow, and nothing is written
		// to the M database.
		assertEquals(0, count(ic, "OffineDiscountPay") + count(ic, "AbnormalFlow") + count(mg, "ExpandFlow"));
	}

	@Test
	public void aMoneyBackCardsFlowsGoToAbnormalFlowsOnce() {
		// A MoneyBackFlow row for the card diverts its whole batch into AbnormalFlow instead of
		// ExpandFlow.
		insert(ic, "MoneyBackFlow", "cardNo", "I6");
		expandFlowService.offlineConsume(batch("300.00", "120.00"));
		expandFlowService.offlineConsume(batch("300.00", "120.00"));

		// After two uploads, ExpandFlow is still empty and AbnormalFlow holds just the two flows.
		assertEquals(0, count(ic, "ExpandFlow"));
		List<Map<String, Object>> rows = ic.queryForList(
				"SELECT listNo, amount, custormID, cardBalance, ICCardBalance, deductionType FROM AbnormalFlow ORDER BY listNo");
		assertEquals(2, rows.size());
		assertEquals(Arrays.asList("R1-1", new BigDecimal("300.00"), customer, new BigDecimal("1000.00"), new BigDecimal("1000.00"), "20"),
				Arrays.asList(rows.get(0).values().toArray()));
	}

	@Test
	public void aBatchThatOverdrawsTheCardFreezesIt() {
		// At a balance of 400, the batch of 300.00 + 120.00 = 420.00 overdraws the card by 20.00.
		// Both flows are still stored.
		ic.update("UPDATE ICCard SET ICCardBalance = 400");
		expandFlowService.offlineConsume(batch("300.00", "120.00"));

		assertEquals(2, count(ic, "ExpandFlow"));
		// The overdraft moves the card to state 3, and adds a CardLifeCycle row with status 3 and
		// an IssueListState row of type 2.
		assertEquals("3", ic.queryForObject("SELECT cardState FROM ICCard", String.class));
		assertEquals(Arrays.asList("I6", "3"), Arrays.asList(ic.queryForMap("SELECT cardNo, cardStatus FROM CardLifeCycle").values().toArray()));
		assertEquals("1", ic.queryForObject("SELECT issueState FROM IssueListState WHERE issueType = '2'", String.class));
	}

	@Test
	public void aFlowDearerThanTheDiscountedPriceLeavesAnOfflineDiscountRecord() {
		// A customer rule of type 2 on oil 92 for this customer. Its id is compared with
		// discountPayRuleID below.
		long rule = rule("92", "customerID", customer, "customerType", "2");
		expandFlowService.offlineConsume(batch("300.00", "285.00"));

		// queryForMap needs exactly one row, so only one OffineDiscountPay record may exist.
		Map<String, Object> row = ic.queryForMap("SELECT expandFlowID, custormID, cardNo, listNo, amount, oilPrices, amountNoDiscount,"
				+ " priceNoDiscount, discountPayRuleID, discountPayRuleType, deductionType, status FROM OffineDiscountPay");
		long flowId = ic.queryForObject("SELECT expandFlowID FROM ExpandFlow WHERE listNo = 'R1-1'", Long.class);
		// R1-1 was paid at 300.00 and 7.50. Its record carries the discounted 285.00 and 7.13
		// (285.00 / 40 = 7.125, rounded) beside those undiscounted values, with rule type 2 and
		// status 0.
		assertEquals(Arrays.asList(flowId, customer, "I6", "R1-1", new BigDecimal("285.00"), new BigDecimal("7.13"),
				new BigDecimal("300.00"), new BigDecimal("7.50"), rule, 2, "20", 0), Arrays.asList(row.values().toArray()));
	}

	@Test
	public void theSwitchIntoOnlineConsumptionForwardsTheOnlineFlowsRevoke() throws Exception {
		// An online flow of 50.00, with deductionType 10, is already on the card before the
		// upload.
		flow(ic, "I6", "50.00", today(8), "deductionType", "10");
		List<ConsumptionFlowDetail> batch = batch("300.00");
		// Only the first and only detail carries the switch flag.
		batch.get(0).setSwitchIntoOnlineConsume("1");
		MgrStandIn mgr = MgrStandIn.fromSettings();
		try {
			expandFlowService.offlineConsume(batch);
		} finally {
			// Stopped in finally, so it ends even when the upload throws.
			mgr.stop();
		}

		assertEquals(1, mgr.posts().size());
		Map<String, String> fields = mgr.posts().get(0).fields;
		assertEquals("/onlineConsumptionRevoke", mgr.posts().get(0).path);
		// The revoke names the card, its type, one flow, a balance of 1000.0, station 1001 and
		// employee -1.
		assertEquals(Arrays.asList("I6", "I", "1", "1000.0", "1001", "-1"), Arrays.asList(fields.get("cardNo"), fields.get("cardType"),
				fields.get("flowCount"), fields.get("balance"), fields.get("orgID"), fields.get("employeeID")));
		// The uploaded flow is still stored as an offline flow next to the online one.
		assertEquals(1, ic.queryForObject("SELECT COUNT(*) FROM ExpandFlow WHERE deductionType = '20'", Integer.class).intValue());
	}
}
