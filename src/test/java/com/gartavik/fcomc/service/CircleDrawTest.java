/*
 * Checks the circle-draw service in ic and the card service's balance check. A pre-check returns a
 * usable card's balance, and online and offline draws are each stored once. A draw beyond the
 * account balance, or a balance anomaly, freezes the card. A freeze sets the card state, adds one
 * life-cycle row and sets the type "2" issue list's issueState to "1".
 */
package com.gartavik.fcomc.service;

import static com.gartavik.fcomc.service.CardStatusTest.code;
import static org.junit.Assert.assertEquals;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.posserver.entity.request.CircleDrawRequest;
import com.gartavik.posserver.entity.request.trsaflow.CircleDrawFlowDetail;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Circle-draw pre-check, online circle draw, offline upload and the auto-freeze. */
public class CircleDrawTest extends ContextTestBase {
	static final long TIME = Timestamp.valueOf("2026-03-04 05:06:07").getTime();

	@Resource
	CircleDrawService circleDrawService;
	@Resource
	ICCardService icCardService;

	private void draw(long time, String amount) {
		CircleDrawRequest request = new CircleDrawRequest();
		request.setCardNum("D1");
		request.setOilStationNo(1005L);
		request.setCircleDrawTime(time);
		request.setCircleDrawAmount(new BigDecimal(amount));
		// The chip balance after the draw, stored as inICCardBalance.
		request.setCardBalance(new BigDecimal("900"));
		circleDrawService.dealWithCircleDraw(request);
	}

	private static CircleDrawFlowDetail detail(long time) {
		CircleDrawFlowDetail detail = new CircleDrawFlowDetail();
		detail.setCardNo("D1");
		detail.setOilStationNo(1005L);
		detail.setTransactionTime(time);
		detail.setCircleDrawAmount(new BigDecimal("50"));
		detail.setCardBalance(new BigDecimal("950"));
		return detail;
	}

	/**
	 * queryForMap requires exactly one life-cycle row, so a freeze must write one and only one;
	 * its org is the customer's 1001.
	 */
	private static void assertFrozen(JdbcTemplate db, String cardNo) {
		assertEquals("3", db.queryForObject("SELECT cardState FROM ICCard WHERE cardNo = ?", String.class, cardNo));
		Map<String, Object> life = db.queryForMap("SELECT * FROM CardLifeCycle");
		assertEquals(cardNo, life.get("cardNo"));
		assertEquals(1001L, life.get("orgID"));
		assertEquals("3", life.get("cardStatus"));
		assertEquals("1", db.queryForObject("SELECT issueState FROM IssueListState WHERE issueType = '2'", String.class));
	}

	@Test
	public void onlineDrawIsStoredOnceAndADrawOverTheBalanceFreezesTheCard() {
		long cust = customer(ic);
		card(ic, "D1", cust);
		card(ic, "F1", cust, "cardState", "3");
		// Returns the card's 1000.00 balance; a frozen card fails with AA.
		assertEquals(new BigDecimal("1000.00"), circleDrawService.preCircleDraw("D1", new BigDecimal("900")));
		assertEquals("AA", code(() -> circleDrawService.preCircleDraw("F1", BigDecimal.ONE)));

		draw(TIME + 123, "100");
		// Draws 123 ms apart leave exactly one row stamped TIME, so the second is not stored
		// again.
		draw(TIME, "100");
		Map<String, Object> row = ic.queryForMap("SELECT * FROM CircleDrawFlow");
		assertEquals(new Timestamp(TIME), row.get("circleDrawTime"));
		assertEquals(1005L, row.get("orgID"));
		assertEquals(new BigDecimal("100.00"), row.get("circleDrawAmount"));
		// orgID takes the station number, and inICCardBalance the reported card balance.
		assertEquals(new BigDecimal("900.00"), row.get("inICCardBalance"));
		assertEquals(true, row.get("POSFlag"));
		assertEquals("1", ic.queryForObject("SELECT cardState FROM ICCard WHERE cardNo = 'D1'", String.class));
		// Only one IssueListState row exists here, and a normal draw leaves it at "0".
		assertEquals("0", ic.queryForObject("SELECT issueState FROM IssueListState", String.class));

		// 1500 exceeds the 1000 on account: the draw is still stored and the card is frozen.
		draw(TIME + 1000, "1500");
		assertEquals(2, ic.queryForObject("SELECT COUNT(*) FROM CircleDrawFlow", Integer.class).intValue());
		assertFrozen(ic, "D1");
	}

	@Test
	public void offlineUploadSkipsRepeats() {
		// The two uploads overlap at TIME + 1000, which is stored only once, giving three rows.
		circleDrawService.uploadCircleDrawFlow(Arrays.asList(detail(TIME), detail(TIME + 1000)));
		circleDrawService.uploadCircleDrawFlow(Arrays.asList(detail(TIME + 1000), detail(TIME + 2000)));
		assertEquals(3, ic.queryForObject("SELECT COUNT(*) FROM CircleDrawFlow WHERE circleDrawCardNo = 'D1'"
				+ " AND orgID = 1005 AND inICCardBalance = 950 AND POSFlag", Integer.class).intValue());
	}

	@Test
	public void aBalanceAnomalyFreezesTheCardInItsDatabase() {
		long cust = customer(mg);
		card(mg, "G1", cust, "ICCardBalance", 100, "inICCardBalance", 100);
		card(mg, "G2", cust, "ICCardBalance", 100, "inICCardBalance", 200);
		DynamicDataSource.setDataSource("M");
		// The stored and given balances agree at 100, so G1 stays enabled.
		icCardService.checkICCardBalance(icCardService.selectByCardNo("G1"), new BigDecimal("100"), null);
		assertEquals("1", mg.queryForObject("SELECT cardState FROM ICCard WHERE cardNo = 'G1'", String.class));
		// G2's inICCardBalance of 200 disagrees with the 100 elsewhere, so it is frozen in mg.
		icCardService.checkICCardBalance(icCardService.selectByCardNo("G2"), new BigDecimal("100"), null);
		assertFrozen(mg, "G2");
		// The freeze marks only mg's issue list; ic's stays "0".
		assertEquals("0", ic.queryForObject("SELECT issueState FROM IssueListState", String.class));
	}
}
