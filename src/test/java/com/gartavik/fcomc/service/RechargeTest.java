/*
 * Tests InChargeFlowService's POS recharge. getActualRecharge quotes what a payment buys for a
 * card and its customer, and posRecharge records one recharge in InChargeFlow. Refused quotes are
 * compared by error code: 18 above the card type's limit, AA for a card in state 3, and 01 when
 * the POSRECHARGESWITCH dictionary value is 0. A customer with discount mode 1 gets a rebate from
 * the active PRule of its org, or from the parent org when its own org is at level 5.
 */
package com.gartavik.fcomc.service;

import static com.gartavik.fcomc.service.CardStatusTest.code;
import static org.junit.Assert.assertEquals;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.ICCard;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** POS recharge quote (switch, card, limit, rebate rule) and recharge record. */
public class RechargeTest extends ContextTestBase {
	/**
	 * It keeps 250 ms, and the stored rechargeTime is compared with it exactly.
	 */
	static final Timestamp TIME = Timestamp.valueOf("2026-03-04 05:06:07.250");

	@Resource
	InChargeFlowService inChargeFlowService;
	@Resource
	ICCardService icCardService;
	@Resource
	CustomerService customerService;

	/**
	 * Loads the card and then its customer through their services, as a POS request would, and
	 * returns the quote as plain text with two decimals.
	 */
	private String quote(String cardNo, String payAmount) {
		ICCard card = icCardService.selectByCardNo(cardNo);
		Custorm custorm = customerService.selectByPrimaryKey(card.getCustormID());
		return inChargeFlowService.getActualRecharge(card, custorm, new BigDecimal(payAmount), TIME).toPlainString();
	}

	@Test
	public void quoteIsRefusedBySwitchCardStateAndLimit() {
		long cust = customer(ic);
		card(ic, "T1", cust, "cardType", "1");
		card(ic, "P1", cust, "cardType", "2");
		card(ic, "F1", cust, "cardState", "3");

		// A type-1 card takes up to 5000.00, and one cent more gives code 18.
		assertEquals("5000.00", quote("T1", "5000"));
		assertEquals("18", code(() -> quote("T1", "5000.01")));
		// A type-2 card is capped at 2000.00 instead.
		assertEquals("2000.00", quote("P1", "2000"));
		assertEquals("18", code(() -> quote("P1", "2000.01")));
		// A card in state 3 is refused with AA even for 10.
		assertEquals("AA", code(() -> quote("F1", "10")));

		ic.update("UPDATE DataDictionary SET fieldStringValue = '0' WHERE fieldType = 'POSRECHARGESWITCH'");
		assertEquals("01", code(() -> inChargeFlowService.checkPOSRechargeSwitch()));
		// With the switch off, even a small quote on a valid card is refused with 01.
		assertEquals("01", code(() -> quote("T1", "10")));
	}

	@Test
	public void discountModeOneAddsTheRebateOfTheOrgsRule() {
		insert(ic, "Org", "orgID", 1001L, "orgLevel", 4);
		insert(ic, "Org", "orgID", 1005L, "orgLevel", 5, "parentOrgID", 1001L);
		insert(ic, "Org", "orgID", 1006L, "orgLevel", 4, "parentOrgID", 1001L);
		// Only status-2 rules for the customer's level count. If taken, the status-1 rule for A or
		// the rule for level B would add 999 or 888.
		insert(ic, "PRule", "orgID", 1001L, "status", "1", "custormLevel", "A", "sqltext", "SELECT 999");
		insert(ic, "PRule", "orgID", 1001L, "status", "2", "custormLevel", "B", "sqltext", "SELECT 888");
		insert(ic, "PRule", "orgID", 1001L, "status", "2", "custormLevel", "A", "sqltext",
				"SELECT PreferentialAmount * 0.05 FROM Custorm WHERE custormID = ParCustormID AND sysDate > '2026-03-04'");
		card(ic, "A1", customer(ic, "discountMode", 1, "preferentialLevel", "A"));
		card(ic, "A5", customer(ic, "discountMode", 1, "preferentialLevel", "A", "orgID", 1005L));
		card(ic, "A6", customer(ic, "discountMode", 1, "preferentialLevel", "A", "orgID", 1006L));
		card(ic, "A0", customer(ic, "discountMode", 0, "preferentialLevel", "A"));

		// 1000 + 1000 × 0.05 = 1050.00.
		assertEquals("1050.00", quote("A1", "1000"));
		// Org 1005, at level 5 under 1001, reaches its parent's rule.
		assertEquals("1050.00", quote("A5", "1000"));
		// Org 1006 is at level 4, so the rule of its parent 1001 is not applied.
		assertEquals("1000.00", quote("A6", "1000"));
		// Discount mode 0 gets no rebate even at level A.
		assertEquals("1000.00", quote("A0", "1000"));
	}

	@Test
	public void aRechargeIsStoredOnce() {
		long cust = customer(ic);
		card(ic, "T1", cust);
		// The same time twice, then one second later. The repeat is dropped and the later one is
		// kept, giving 2 rows.
		for (Timestamp time : new Timestamp[] { TIME, TIME, new Timestamp(TIME.getTime() + 1000) }) {
			inChargeFlowService.posRecharge(new BigDecimal("1050"), new BigDecimal("1000"), "1", "T1", 1005L, time, "2", "R1");
		}
		assertEquals(2, ic.queryForObject("SELECT COUNT(*) FROM InChargeFlow", Integer.class).intValue());
		Map<String, Object> row = ic.queryForMap("SELECT * FROM InChargeFlow ORDER BY inChargeFlowID LIMIT 1");
		assertEquals(new BigDecimal("1050.00"), row.get("actualRecharge"));
		assertEquals(new BigDecimal("1000.00"), row.get("payAmount"));
		assertEquals(cust, row.get("custormID"));
		assertEquals(1005L, row.get("orgID"));
		assertEquals(TIME, row.get("rechargeTime"));
		assertEquals("R1", row.get("receiptNo"));
		// Compared as stored, next to the other recorded arguments of the first call.
		assertEquals("01", row.get("invoiceNo"));
	}
}
