/*
 * Checks the card enable service against both card databases. Enable info must report a
 * not-yet-enabled card's expiry and pending enable amounts, and must refuse other stations and
 * cards. Enabling must set the card's state and dates and leave exactly one enable flow row and
 * one life-cycle row. Each helper selects the card type's data source before calling the service.
 */
package com.gartavik.fcomc.service;

import static com.gartavik.fcomc.service.CardStatusTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.PropertyUtil;
import com.gartavik.posserver.entity.request.CardEnableInfoRequest;
import com.gartavik.posserver.entity.request.CardEnabledRequest;
import com.gartavik.posserver.entity.response.CardEnableInfoResponse;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Card enable info and card enable, for I cards (ic) and M cards (mg). */
public class CardEnableTest extends ContextTestBase {
	/**
	 * A far-future expiry stored on unenabled cards; enable info must return it in milliseconds,
	 * and enabling must replace it with enable time plus the dictionary period.
	 */
	static final Timestamp VALIDITY = Timestamp.valueOf("2099-01-01 00:00:00");

	@Resource
	CardEnableService cardEnableService;

	private CardEnableInfoResponse info(long stationID, String cardType, String cardNo) {
		// Must precede the call, since the service reads whichever card database is selected here.
		DynamicDataSource.setDataSource(cardType);
		CardEnableInfoRequest request = new CardEnableInfoRequest();
		// An arbitrary version; the response must echo it back unchanged.
		request.setDbVersion(7);
		request.setCardType(cardType);
		request.setCardNo(cardNo);
		return cardEnableService.getCardActiveInfo(stationID, request);
	}

	private void enable(String cardType, String cardNo, Date enableTime) {
		DynamicDataSource.setDataSource(cardType);
		CardEnabledRequest request = new CardEnabledRequest();
		request.setCardType(cardType);
		request.setCardNo(cardNo);
		request.setPaymentType("2");
		request.setEnableTime(enableTime.getTime());
		request.setPayAmount(new BigDecimal("10"));
		cardEnableService.updateEnable(request);
	}

	@Test
	public void enableInfoGivesExpiryAndAmountsAndChecksTheStation() throws Exception {
		card(ic, "I1", customer(ic), "cardState", "0", "validity", VALIDITY);
		// Pending enable amounts 100 and 95 must come back with two decimals as the undiscounted
		// and discounted amounts.
		insert(ic, "CardEnableFlow", "cardNo", "I1", "offBeforeAmount", 100, "offAfterAmount", 95);
		long cust = customer(mg, "orgID", 2001L);
		card(mg, "M1", cust, "cardState", "0", "validity", VALIDITY);
		insert(mg, "CardEnableFlow", "cardNo", "M1", "offBeforeAmount", 200, "offAfterAmount", 180);
		card(mg, "M2", cust);
		// No validity at all, so its expiry must come from elsewhere once the expiry check is off.
		card(mg, "M3", cust, "cardState", "0", "validity", null);

		CardEnableInfoResponse i = info(9, "I", "I1");
		assertEquals(VALIDITY.getTime(), i.getExpiredDate().longValue());
		assertEquals(new BigDecimal("100.00"), i.getAmountNoDiscount());
		assertEquals(new BigDecimal("95.00"), i.getAmountWithDiscount());
		assertEquals(7, i.getDbVersion());
		CardEnableInfoResponse m = info(2001, "M", "M1");
		assertEquals(VALIDITY.getTime(), m.getExpiredDate().longValue());
		assertEquals(new BigDecimal("180.00"), m.getAmountWithDiscount());
		// M1's customer is in org 2001, so asking from station 2002 fails with 1B; M2 keeps the
		// default enabled state and fails with 1C.
		assertEquals("1B", code(() -> info(2002, "M", "M1")));
		assertEquals("1C", code(() -> info(2001, "M", "M2")));

		// A magnetic card without validity, with its expiry check switched off: expiry from the dictionary (3 years)
		Field field = PropertyUtil.class.getDeclaredField("properties");
		// PropertyUtil keeps its settings in a private static Properties, reached here by
		// reflection, so this change reaches every later reader in this JVM.
		field.setAccessible(true);
		Properties properties = (Properties) field.get(null);
		properties.setProperty("validateCardExpiryDate", "0");
		try {
			CardEnableInfoResponse m3 = info(2001, "M", "M3");
			// The service counts the three years from its own current time, so a one-minute
			// tolerance absorbs the gap between its clock and this one.
			assertTrue(Math.abs(m3.getExpiredDate() - DateUtils.addYears(new Date(), 3).getTime()) < 60000);
			assertNull(m3.getAmountNoDiscount());
		} finally {
			// Restored even when an assertion fails, so other tests run with the check on.
			properties.setProperty("validateCardExpiryDate", "1");
		}
	}

	@Test
	public void enablingSetsStateValidityFlowAndLifeCycle() {
		Timestamp enableTime = Timestamp.valueOf("2026-05-06 07:08:09");
		card(ic, "I1", customer(ic), "cardState", "0", "validity", VALIDITY);
		card(mg, "M1", customer(mg, "orgID", 2001L), "cardState", "0", "validity", VALIDITY);
		insert(mg, "CardEnableFlow", "cardNo", "M1", "offBeforeAmount", 200);

		enable("I", "I1", enableTime);
		enable("M", "M1", enableTime);
		// M1 is enabled twice; queryForMap below fails unless exactly one life-cycle row and one
		// flow row exist, so the repeat must add none.
		enable("M", "M1", enableTime);

		for (String type : new String[] { "I", "M" }) {
			Map<String, Object> card = db(type).queryForMap("SELECT * FROM ICCard WHERE cardNo = ?", type + "1");
			assertEquals("1", card.get("cardState"));
			assertEquals(enableTime, card.get("enableTime"));
			assertEquals(enableTime, card.get("validityStart"));
			// dictionary period: 5 years for I cards, 3 for M cards
			assertEquals(Timestamp.valueOf("I".equals(type) ? "2031-05-06 07:08:09" : "2029-05-06 07:08:09"), card.get("validity"));
			Map<String, Object> life = db(type).queryForMap("SELECT * FROM CardLifeCycle");
			assertEquals(type + "1", life.get("cardNo"));
			assertEquals("I".equals(type) ? 1001L : 2001L, life.get("orgID"));
			assertEquals("1", life.get("cardStatus"));
		}
		Map<String, Object> flow = mg.queryForMap("SELECT * FROM CardEnableFlow");
		assertEquals("2", flow.get("paymentType"));
		assertEquals(enableTime, flow.get("enableTime"));
		assertEquals(-1L, flow.get("operator"));
		// The offBeforeAmount stored before enabling survives beside the request's payment type
		// and time, so the single flow row carries both.
		assertEquals(new BigDecimal("200.00"), flow.get("offBeforeAmount"));
	}
}
