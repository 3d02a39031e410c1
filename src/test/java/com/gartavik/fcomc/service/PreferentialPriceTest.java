package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.posserver.entity.request.PreferentialPriceDetailsRequest;
import com.gartavik.posserver.entity.request.PreferentialPriceRequest;
import com.gartavik.posserver.entity.response.PreferentialPriceDetailsResponse;
import com.gartavik.posserver.entity.response.PreferentialPriceResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Before;
import org.junit.Test;

/** Preferential price query of the standard and the YC rules, and the YC offline discount. */
public class PreferentialPriceTest extends ConsumptionTestBase {
	@Resource
	PreferentialPriceService preferentialPriceService;
	@Resource
	PreferentialPriceService preferentialPriceServiceForYC;

	/**
	 * Computed once when the class loads, so every request, rule window and flow in these tests
	 * uses the same instant.
	 */
	static final Date NOON = today(12);

	@Before
	public void oilsAreStored() {
		oils();
	}

	private static PreferentialPriceDetailsRequest line(String oil, String quantity, String price, String amount) {
		PreferentialPriceDetailsRequest line = new PreferentialPriceDetailsRequest();
		line.setOilCode(oil);
		line.setQuantity(new BigDecimal(quantity));
		line.setPriceNoDiscount(new BigDecimal(price));
		line.setAmountNoDiscount(new BigDecimal(amount));
		return line;
	}

	private static PreferentialPriceRequest request(String cardNo) {
		PreferentialPriceRequest request = new PreferentialPriceRequest();
		request.setCardNo(cardNo);
		request.setCardType("I");
		request.setTransactionTime(NOON.getTime());
		request.setDetails(Arrays.asList(line("92", "40", "7.50", "300.00"), line("95", "20", "8.00", "160.00")));
		return request;
	}

	/** Oil, price, amount, rule id and rule type of a line. */
	private static List<Object> line(PreferentialPriceDetailsResponse line) {
		return Arrays.asList(line.getOilCode(), line.getPriceWithDiscount(), line.getAmountWithDiscount(), line.getDiscountPayRuleID(),
				line.getDiscountPayRuleType());
	}

	@Test
	public void noRulesGiveTypeZeroAndANoDiscountCustomerTypeTwo() {
		long c = customer(ic);
		card(ic, "I10", c);
		PreferentialPriceResponse response = preferentialPriceService.queryPreferentialPrice(1001L, request("I10"));
		assertEquals(0, response.getDiscountType());
		// With no rule at all, the response is type 0 and has no detail lines.
		assertTrue(response.getDetails().isEmpty());

		rule("92", "customerID", c, "customerType", "2");
		insert(ic, "CustomerUnDiscount", "id", "u1", "fleetCustomerId", c, "fleetCustomerType", "2", "validityStart",
				DateUtils.addDays(NOON, -2), "validityEnd", DateUtils.addHours(NOON, -1));
		// u1 ended an hour before noon, so it does not apply and the customer rule gives type 1.
		assertEquals(1, preferentialPriceService.queryPreferentialPrice(1001L, request("I10")).getDiscountType());

		// u2 spans noon, so the customer is undiscounted at the request time.
		insert(ic, "CustomerUnDiscount", "id", "u2", "fleetCustomerId", c, "fleetCustomerType", "2", "validityStart",
				DateUtils.addHours(NOON, -1), "validityEnd", DateUtils.addHours(NOON, 1));
		response = preferentialPriceService.queryPreferentialPrice(1001L, request("I10"));
		assertEquals(2, response.getDiscountType());
		// In the type-2 reply each line keeps its undiscounted price and amount, with rule id 0
		// and type 0.
		assertEquals(Arrays.asList("92", new BigDecimal("7.50"), new BigDecimal("300.00"), 0L, 0), line(response.getDetails().get(0)));
		assertEquals(Arrays.asList("95", new BigDecimal("8.00"), new BigDecimal("160.00"), 0L, 0), line(response.getDetails().get(1)));
	}

	@Test
	public void theLowerOfTheRulesInForceWinsLineByLine() {
		long c = customer(ic, "industryID", 7L);
		card(ic, "I11", c);
		// Better rules that are not in force for this customer and time come first, so they would win if taken.
		rule("92", "orgID", 1001L, "discountQuotas", 50, "discountWeeks", onlyDayOf(DateUtils.addDays(NOON, 1)));
		// The 00:00–11:00 window excludes noon.
		rule("92", "orgID", 1001L, "discountQuotas", 50, "discountTimeStart", "00:00:00", "discountTimeEnd", "11:00:00");
		// This rule expired an hour before noon.
		rule("92", "orgID", 1001L, "discountQuotas", 50, "validityEnd", DateUtils.addHours(NOON, -1));
		rule("92", "orgID", 1002L, "discountQuotas", 50);
		// The remaining decoys name another org, another industry, another customer, or customer
		// type 1.
		rule("92", "orgID", 1001L, "industryID", 8L, "discountQuotas", 50);
		rule("G", "customerID", c + 1, "customerType", "2", "discountQuotas", 50);
		rule("G", "customerID", c, "customerType", "1", "discountQuotas", 50);
		long customerRule = rule("G", "customerID", c, "customerType", "2");
		// discountUnit 2 with a quota of 0.5 takes 0.50 off the litre price: 7.50 - 0.50 = 7.00.
		long orgRule = rule("92", "orgID", 1001L, "industryID", 7L, "discountUnit", "2", "discountQuotas", 0.5);

		PreferentialPriceResponse response = preferentialPriceService.queryPreferentialPrice(1001L, request("I11"));
		assertEquals(1, response.getDiscountType());
		// The 92 line ends on the org rule (type 1) at 7.00 × 40 = 280.00.
		assertEquals(Arrays.asList("92", new BigDecimal("7.00"), new BigDecimal("280.00"), orgRule, 1), line(response.getDetails().get(0)));
		// The customer rule filed under oil code G is the one the 95 line gets: 7.60 × 20 =
		// 152.00, rule type 2.
		assertEquals(Arrays.asList("95", new BigDecimal("7.60"), new BigDecimal("152.00"), customerRule, 2),
				line(response.getDetails().get(1)));
	}

	@Test
	public void theYcRulesTakeTheOrgRuleByBusinessPropertiesAndCustomerCardType() {
		long c = customer(ic, "businessProperties", "A", "customerCardType", "1");
		card(ic, "I12", c);
		// These rules differ from the customer in business property or in customer card type, so
		// the YC bean must skip them.
		rule("92", "orgID", 1001L, "businessProperties", "B", "discountQuotas", 50);
		rule("92", "orgID", 1001L, "customerCardType", "2", "discountQuotas", 50);
		long orgRule = rule("92", "orgID", 1001L, "businessProperties", "A", "customerCardType", "1");

		PreferentialPriceResponse response = preferentialPriceServiceForYC.queryPreferentialPrice(1001L, request("I12"));
		assertEquals(1, response.getDiscountType());
		// 285.00 / 40 = 7.125, shown as 7.13. The 95 line has no matching rule and stays at 8.00
		// with rule id 0.
		assertEquals(Arrays.asList("92", new BigDecimal("7.13"), new BigDecimal("285.00"), orgRule, 1), line(response.getDetails().get(0)));
		assertEquals(Arrays.asList("95", new BigDecimal("8.00"), new BigDecimal("160.00"), 0L, 0), line(response.getDetails().get(1)));

		ExpandFlow flow = new ExpandFlow();
		flow.setExpandFlowID(5L);
		flow.setOrgID(1001L);
		flow.setCardNo("I12");
		flow.setFillingTime(NOON);
		flow.setOilCode("92");
		flow.setRefueling(new BigDecimal("40"));
		flow.setOilPrices(new BigDecimal("7.50"));
		flow.setAmount(new BigDecimal("300.00"));
		flow.setPriceNoDiscount(new BigDecimal("7.50"));
		flow.setAmountNoDiscount(new BigDecimal("300.00"));
		// The flow with id 5 at 300.00 on oil 92 gets a discount record of 285.00, tied to the org
		// rule with type 1.
		preferentialPriceServiceForYC.offlineConsumeDiscount(1001L, c, "I", NOON, Arrays.asList(flow));
		assertEquals(Arrays.asList(5L, new BigDecimal("285.00"), orgRule, 1), Arrays.asList(ic.queryForMap(
				"SELECT expandFlowID, amount, discountPayRuleID, discountPayRuleType FROM OffineDiscountPay").values().toArray()));
	}
}
