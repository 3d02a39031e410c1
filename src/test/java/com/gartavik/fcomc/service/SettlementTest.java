package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.posserver.entity.request.trsaflow.SettleFLowDetail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/** Settlement upload, daily and shift branches. */
public class SettlementTest extends ContextTestBase {
	@Resource
	SettlementService settlementService;
	@Resource
	PlatformTransactionManager transactionManager;

	/**
	 * Every detail is for station 1001 and shift 2, handed from W1 to W2, with the day starting 8
	 * hours before the shift time.
	 */
	private static SettleFLowDetail detail(int dailySettleFlag, Date shiftTime) {
		SettleFLowDetail detail = new SettleFLowDetail();
		detail.setDailySettleFlag(dailySettleFlag);
		detail.setOilStationNo(1001L);
		detail.setShiftNo("2");
		detail.setShiftWorkerNum("W1");
		detail.setSuccessionWorkerNum("W2");
		detail.setShiftTime(shiftTime.getTime());
		detail.setSuccessionTime(shiftTime.getTime());
		detail.setDailyStartTime(DateUtils.addHours(shiftTime, -8).getTime());
		detail.setCountlong(shiftTime.getTime());
		return detail;
	}

	@Test
	public void aDailySettlementIsStoredOnceAndRefusedPastItsWindow() {
		Date first = DateUtils.truncate(new Date(), Calendar.SECOND);
		settlementService.settlement(detail(1, first));
		// The identical second request must not add a second daily row.
		settlementService.settlement(detail(1, first));
		Map<String, Object> daily = ic.queryForMap("SELECT orgId, outOperator, flag FROM POSDailySettle");
		assertEquals("W1", daily.get("outOperator"));
		assertEquals(1, daily.get("flag"));
		Map<String, Object> window = ic.queryForMap("SELECT startTime, settleTime FROM POSDailySettleTemp WHERE orgId = 1001");
		assertEquals(first, new Date(((Date) window.get("startTime")).getTime()));
		// The window opens at the first settlement and closes 30 minutes later.
		assertEquals(DateUtils.addMinutes(first, 30).getTime(), ((Date) window.get("settleTime")).getTime());

		Date within = DateUtils.addMinutes(first, 10);
		// Ten minutes into the window, a new time is accepted as a second row, and lastTime moves
		// to it.
		settlementService.settlement(detail(1, within));
		assertEquals(2, ic.queryForObject("SELECT COUNT(*) FROM POSDailySettle", Integer.class).intValue());
		assertEquals(within.getTime(), ic.queryForObject("SELECT lastTime FROM POSDailySettleTemp", Date.class).getTime());
		try {
			// 31 minutes after the start lies past the window, so the request is refused.
			settlementService.settlement(detail(1, DateUtils.addMinutes(first, 31)));
			fail("past the window");
		} catch (BusinessException e) {
			// The refused request leaves lastTime at the accepted time.
			assertEquals(within.getTime(), ic.queryForObject("SELECT lastTime FROM POSDailySettleTemp", Date.class).getTime());
		}
	}

	@Test
	public void aShiftSettlementStampsTheStationsFlowsAndWritesItsAccounts() throws Exception {
		Date shiftTime = DateUtils.truncate(new Date(), Calendar.SECOND);
		insert(ic, "InChargeFlow", "orgID", 1001L, "paymentType", "1", "payAmount", 500);
		insert(ic, "InChargeFlow", "orgID", 1001L, "paymentType", "2", "payAmount", 200);
		// A flow already shift-settled is left out of the cash and is not restamped.
		insert(ic, "InChargeFlow", "orgID", 1001L, "paymentType", "1", "payAmount", 50, "shiftSettleFlag", 1L);
		// A flow of another station is neither counted nor stamped.
		long otherStation = insert(ic, "InChargeFlow", "orgID", 1002L, "paymentType", "1", "payAmount", 999);
		insert(mg, "CardEnableFlow", "orgID", 1001L, "paymentType", "1", "offAfterAmount", 30);
		insert(mg, "CardCostFlow", "orgID", 1001L, "paymentType", "1", "amount", 10);
		insert(ic, "CardCostFlow", "orgID", 1001L, "paymentType", "1", "amount", 20);
		insert(ic, "RefundRecord", "orgID", 1001L, "paymentType", "1", "actualRefund", 100);
		insert(ic, "ExpandFlow", "orgID", 1001L, "amount", 80);
		insert(mg, "ExpandFlow", "orgID", 1001L, "amount", 60);
		insert(ic, "CircleDrawFlow", "orgID", 1001L, "circleDrawAmount", 40);
		insert(ic, "CircleSaveFlow", "orgID", 1001L, "circleSaveAmount", 25);
		// Only the card deposit with inactiveState 2 is counted; the 70 is not.
		insert(ic, "CardInCharge", "activeStationID", 1001L, "inactiveState", "2", "paymentType", "3", "depositAmount", 300);
		insert(ic, "CardInCharge", "activeStationID", 1001L, "inactiveState", "1", "paymentType", "3", "depositAmount", 70);
		// Deposited at the shift time, so it counts as deposited today.
		insert(ic, "BankDeposit", "orgID", 1001L, "amount", 300, "depositTime", shiftTime);
		// Yesterday's summary gives the opening balance of 1000.
		insert(ic, "ShiftAccountSummary", "orgId", 1001L, "accountDate", DateUtils.addDays(shiftTime, -1), "balance", 1000);

		settlementService.settlement(detail(0, shiftTime));

		// cash 500 + 30 + 10 + 20 - 100 = 460; balance 1000 + 460 - 300 deposited today
		Map<String, Object> summary = ic.queryForMap("SELECT * FROM ShiftAccountSummary WHERE accountDate = ?", shiftTime);
		assertEquals(0, new BigDecimal(460).compareTo((BigDecimal) summary.get("cashProceeds")));
		assertEquals(0, new BigDecimal(300).compareTo((BigDecimal) summary.get("bankDeposit")));
		assertEquals(0, new BigDecimal(1160).compareTo((BigDecimal) summary.get("balance")));
		assertEquals("W2", summary.get("inOperator"));
		Set<String> accounts = new HashSet<String>(ic.queryForList(
				"SELECT CONCAT_WS('/', businessType, IFNULL(paymentType, '-'), amount, shift) FROM ShiftAccount WHERE summaryId = ?",
				String.class, summary.get("id")));
		// Each entry is businessType/paymentType/amount/shift, with "-" for a null payment type.
		// There is one entry per counted flow, and the 50, 999 and 70 rows are absent.
		assertEquals(new HashSet<String>(java.util.Arrays.asList("3/1/500.00/2", "3/2/200.00/2", "4/1/30.00/2", "11/1/10.00/2",
				"11/1/20.00/2", "12/1/100.00/2", "0/-/80.00/2", "0/-/60.00/2", "5/-/40.00/2", "13/-/25.00/2", "2/3/300.00/2")), accounts);
		// The shift flag is the 14 digits of the shift time read as one long.
		long flag = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(shiftTime));
		// Only the 500 and 200 recharges of station 1001 get the flag and shift 2.
		assertEquals(2, ic.queryForObject("SELECT COUNT(*) FROM InChargeFlow WHERE shiftSettleFlag = ? AND shift = '2'", Integer.class, flag).intValue());
		assertEquals(flag, mg.queryForObject("SELECT shiftSettleFlag FROM CardEnableFlow", Long.class).longValue());
		assertNull(ic.queryForObject("SELECT shiftSettleFlag FROM InChargeFlow WHERE inChargeFlowID = ?", Long.class, otherStation));

		// the same shift again: no second settlement
		settlementService.settlement(detail(0, shiftTime));
		// Still one summary for this time.
		assertEquals(1, ic.queryForObject("SELECT COUNT(*) FROM ShiftAccountSummary WHERE accountDate = ?", Integer.class, shiftTime).intValue());

		// the next shift: the deposit is already in the last balance
		Date next = DateUtils.addSeconds(shiftTime, 1);
		settlementService.settlement(detail(0, next));
		// The next summary starts from 1160, with no new flows to add. The 300 deposit is not
		// subtracted again.
		assertEquals(0, new BigDecimal(1160).compareTo(ic.queryForObject("SELECT balance FROM ShiftAccountSummary WHERE accountDate = ?", BigDecimal.class, next)));
	}

	@Test
	public void aSecondRequestForAShiftBeingSettledFailsAndWritesNoSecondSummary() throws Exception {
		final Date shiftTime = DateUtils.truncate(new Date(), Calendar.SECOND);
		// A one-slot array carries the other thread's exception out of the lambda.
		final Exception[] second = new Exception[1];
		final Thread other = new Thread(() -> {
			try {
				settlementService.settlement(detail(0, shiftTime));
			} catch (Exception e) {
				second[0] = e;
			}
		});
		// the first request is still open when the second one looks for a summary
		new TransactionTemplate(transactionManager).execute(status -> {
			settlementService.settlement(detail(0, shiftTime));
			other.start();
			try {
				// Waits at most a second while this transaction is still open, so the second
				// request cannot complete before the commit.
				other.join(1000);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});
		// Waits without limit for the other thread after the commit, so second[0] is final.
		other.join();
		// The concurrent request fails on the summary's duplicate key.
		assertTrue(second[0] instanceof DuplicateKeyException);
		assertEquals(1, ic.queryForObject("SELECT COUNT(*) FROM ShiftAccountSummary", Integer.class).intValue());
	}
}
