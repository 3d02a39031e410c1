/*
 * Covers ExceptionOfflineConsumptionService, first its save logic and then its plain persistence
 * methods. Saving again for the same card, business type and time updates the stored status
 * instead of adding a row. A businessType "5" record arriving with status "2" is repaired: one
 * CircleDrawFlow is built from it, and the stored record moves to status "3" and is linked to that
 * flow. The second test runs a record through insert, both kinds of update, select and delete.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.gartavik.fcomc.entity.ExceptionOfflineConsumption;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Exception offline consumption and its pass-throughs. */
public class ExceptionOfflineConsumptionTest extends ConsumptionTestBase {
	@Resource
	ExceptionOfflineConsumptionService exceptionOfflineConsumptionService;

	/**
	 * Every record is card I14 with amount 120.00 at 07:00 today at station 1001. Only the
	 * business type, status and card balance vary, and a null balance stays null.
	 */
	private static ExceptionOfflineConsumption record(String businessType, String status, String inICCardBalance) {
		ExceptionOfflineConsumption record = new ExceptionOfflineConsumption();
		record.setCardNo("I14");
		record.setAmount(new BigDecimal("120.00"));
		record.setBusinessTime(today(7));
		record.setBusinessType(businessType);
		record.setExpStatus(status);
		record.setStationID(1001L);
		record.setInICCardBalance(inICCardBalance == null ? null : new BigDecimal(inICCardBalance));
		return record;
	}

	@Test
	public void aRecordIsSavedOnceAndACircleDrawOneIsRepairedIntoACircleDrawFlow() {
		card(ic, "I14", customer(ic));
		DynamicDataSource.setDataSource("I");
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("0", "1", null));
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("0", "2", "1.00"));
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("5", "1", null));
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("5", "1", null));
		// Four saves leave two rows, one per business type, each later save updating its row.
		// Records in status "1" produce no circle-draw flow.
		assertEquals(2, count(ic, "ExceptionOfflineConsumption WHERE uploadTime IS NOT NULL"));
		assertEquals(0, count(ic, "CircleDrawFlow"));

		// Saving the same status "2" record twice still gives a single CircleDrawFlow, because
		// queryForMap below would fail on two rows.
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("5", "2", "880.005"));
		exceptionOfflineConsumptionService.saveExceptionOfflineConsumption(record("5", "2", "880.005"));

		Map<String, Object> flow = ic.queryForMap("SELECT circleDrawFlowID, circleDrawCardNo, circleDrawTime, orgID, circleDrawAmount,"
				+ " inICCardBalance, POSFlag FROM CircleDrawFlow");
		// The flow copies the card, business time, station (as orgID) and amount. The balance is
		// rounded to two places, so 880.005 becomes 880.01, and POSFlag is set.
		assertEquals(Arrays.asList(flow.get("circleDrawFlowID"), "I14", today(7), 1001L, new BigDecimal("120.00"),
				new BigDecimal("880.01"), true), Arrays.asList(flow.values().toArray()));
		Map<String, Object> repaired = ic.queryForMap("SELECT expStatus, circleDrawFlowID, repairTime FROM ExceptionOfflineConsumption"
				+ " WHERE businessType = '5'");
		assertEquals("3", repaired.get("expStatus"));
		assertEquals(flow.get("circleDrawFlowID"), repaired.get("circleDrawFlowID"));
		assertNotNull(repaired.get("repairTime"));
		// The type "0" record stays at status "2", so only type "5" records are repaired.
		assertEquals("2", ic.queryForObject("SELECT expStatus FROM ExceptionOfflineConsumption WHERE businessType = '0'", String.class));

		Map<String, Object> condition = new HashMap<String, Object>();
		condition.put("cardNo", "I14");
		condition.put("stationID", 1001L);
		condition.put("expStatus", "3");
		assertEquals(1, exceptionOfflineConsumptionService.queryExceptionOfflineConsumptions(condition).size());
		condition.put("expStatus", "1");
		assertEquals(0, exceptionOfflineConsumptionService.queryExceptionOfflineConsumptions(condition).size());
	}

	@Test
	public void thePassThroughsRoundTripARecord() {
		ExceptionOfflineConsumption record = record("0", "1", "5.00");
		// insert fills expID on the record, and the lookups and the delete below rely on it.
		exceptionOfflineConsumptionService.insert(record);
		record.setExpStatus("4");
		// The selective update changes only the status. The full update further down writes the
		// null balance through as well.
		exceptionOfflineConsumptionService.updateByPrimaryKeySelective(record);
		ExceptionOfflineConsumption read = exceptionOfflineConsumptionService.selectByPrimaryKey(record.getExpID());
		assertEquals(Arrays.asList("I14", "4", new BigDecimal("5.00"), today(7)),
				Arrays.asList(read.getCardNo(), read.getExpStatus(), read.getInICCardBalance(), read.getBusinessTime()));
		read.setInICCardBalance(null);
		exceptionOfflineConsumptionService.updateByPrimaryKey(read);
		assertNull(exceptionOfflineConsumptionService.selectByPrimaryKey(record.getExpID()).getInICCardBalance());

		ExceptionOfflineConsumption other = record("5", "1", null);
		exceptionOfflineConsumptionService.insertSelective(other);
		exceptionOfflineConsumptionService.deleteByPrimaryKey(record.getExpID());
		// Only the first record was deleted, so only the second one's id remains.
		assertEquals(Arrays.asList(other.getExpID()), ic.queryForList("SELECT expID FROM ExceptionOfflineConsumption", Long.class));
	}
}
