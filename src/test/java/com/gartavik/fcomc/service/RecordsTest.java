/*
 * Covers the POS data services that mostly read and write rows. It saves a daily statement, stores
 * manual price adjustments as a batch and finds them by condition, and checks operator log
 * numbering. It also looks up dictionary rows and parses the fixed issued-version reply. roundTrip
 * calls each service's methods by name through MethodUtils. It sets and reads the row's key and
 * one text property through a BeanWrapper, so one routine covers every service with the same six
 * mapper-style methods.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.DailyStatement;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.entity.DownloadListVersion;
import com.gartavik.fcomc.entity.ManualPriceAdjustment;
import com.gartavik.fcomc.entity.OilPrice;
import com.gartavik.fcomc.entity.OperatorLog;
import com.gartavik.fcomc.entity.POSDataVersion;
import com.gartavik.fcomc.entity.POSRegistry;
import com.gartavik.fcomc.vo.Content;
import com.gartavik.posserver.entity.response.ResponseResult;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/** Record pass-throughs of the POS data services. */
public class RecordsTest extends ContextTestBase {
	@Resource
	DailyStatementService dailyStatementService;
	@Resource
	ManualPriceAdjustmentService manualPriceAdjustmentService;
	@Resource
	OperatorLogService operatorLogService;
	@Resource
	DataDictionaryService dataDictionaryService;
	@Resource
	IssuedInfoService issuedInfoService;
	@Resource
	DownloadListVersionService downloadListVersionService;
	@Resource
	OilPriceService oilPriceService;
	@Resource
	POSDataVersionService posDataVersionService;
	@Resource
	POSRegistryService posRegistryService;

	@Test
	public void aDailyStatementIsStored() {
		// Cut to whole seconds before saving, so the stored time can be compared to the
		// millisecond.
		Date time = DateUtils.truncate(new Date(), Calendar.SECOND);
		// The service returns the number of rows written.
		assertEquals(1, dailyStatementService.saveDailyStatement(1001L, "C1", time));
		Map<String, Object> row = ic.queryForMap("SELECT stationID, cashier, dailyStatementTime FROM DailyStatement");
		assertEquals(1001L, row.get("stationID"));
		assertEquals("C1", row.get("cashier"));
		assertEquals(time.getTime(), ((Date) row.get("dailyStatementTime")).getTime());
	}

	private static ManualPriceAdjustment adjustment(long station, String receiptNo) {
		ManualPriceAdjustment adjustment = new ManualPriceAdjustment();
		adjustment.setOilStationNo(station);
		adjustment.setReceiptNo(receiptNo);
		adjustment.setOilCode("92");
		adjustment.setRetailPrice(new BigDecimal("7.50"));
		return adjustment;
	}

	@Test
	public void manualPriceAdjustmentsAreStoredAsABatchAndFoundByCondition() {
		manualPriceAdjustmentService.batchInsert(Arrays.asList(adjustment(1001L, "R1"), adjustment(1001L, "R2"), adjustment(1002L, "R3")));
		// Two of the three rows belong to station 1001, and R2 comes second, in insertion order.
		List<ManualPriceAdjustment> found = manualPriceAdjustmentService.selectByCondition(Collections.singletonMap("oilStationNo", 1001L));
		assertEquals(2, found.size());
		assertEquals("R2", found.get(1).getReceiptNo());
		// A search on another single column finds R3's station.
		found = manualPriceAdjustmentService.selectByCondition(Collections.singletonMap("receiptNo", "R3"));
		assertEquals(1002L, found.get(0).getOilStationNo().longValue());
	}

	@Test
	public void operatorLogRowsGetTheirOwnNumbers() {
		operatorLogService.insertOperatorLog(1, "recharge", "m1", null);
		// The first log has a null amount, which is read back as zero.
		operatorLogService.insertOperatorLog(3, "adjust", "m2", new BigDecimal("5.00"));
		List<Map<String, Object>> rows = ic.queryForList("SELECT * FROM OperatorLog ORDER BY operateFlowNo");
		assertEquals(2, rows.size());
		// Each log row gets its own nonzero operateFlowNo.
		assertNotEquals(0L, rows.get(0).get("operateFlowNo"));
		assertNotEquals(rows.get(0).get("operateFlowNo"), rows.get(1).get("operateFlowNo"));
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) rows.get(0).get("amount")));
		assertEquals("recharge", rows.get(0).get("operateFunctionName"));
		assertEquals(3, rows.get(1).get("operateType"));
	}

	@Test
	public void dictionaryRowsAreFoundByTypeAndId() {
		Map<String, Object> condition = new HashMap<String, Object>();
		condition.put("fieldType", "POSCHARGELIMIT");
		// The dictionary holds two POSCHARGELIMIT rows. Adding IDFieldValue 2 narrows them to the
		// one whose value is 2000.
		assertEquals(2, dataDictionaryService.selectByConditions(condition).size());
		condition.put("IDFieldValue", "2");
		List<DataDictionary> rows = dataDictionaryService.selectByConditions(condition);
		assertEquals(1, rows.size());
		assertEquals("2000", rows.get(0).getFieldStringValue());
	}

	@Test
	public void issuedVersionInfoIsTheFixedReply() {
		// The service returns JSON whose content field is itself JSON, so it is parsed twice.
		ResponseResult reply = new Gson().fromJson(issuedInfoService.issuedVersionInfo(), ResponseResult.class);
		assertEquals("00", reply.getTag());
		Content content = new Gson().fromJson(reply.getContent(), Content.class);
		assertEquals(1, content.getBlackListVers().intValue());
		assertEquals(2, content.getFreezedListVers().intValue());
		assertEquals(5, content.getOilPriceAdjustedVers().intValue());
	}

	@Test
	public void recordPassThroughsRoundTripARow() throws Exception {
		// The statement gets a station before the round trip, because roundTrip sets only the key
		// and one text property.
		DailyStatement statement = new DailyStatement();
		statement.setStationID(1001L);
		roundTrip(dailyStatementService, statement, "dailyStatementID", "cashier", "C1", "C2");
		roundTrip(dataDictionaryService, new DataDictionary(), "dataDicID", "fieldType", "T1", "T2");
		roundTrip(downloadListVersionService, new DownloadListVersion(), "downloadListVersionID", "cardNo", "A", "B");
		// Starts with no receipt number; roundTrip fills it with R1.
		roundTrip(manualPriceAdjustmentService, adjustment(1001L, null), "id", "receiptNo", "R1", "R2");
		roundTrip(oilPriceService, new OilPrice(), "oilPriceID", "oilNo", "92", "95");
		OperatorLog log = new OperatorLog();
		// The log row needs its operateType set before it is inserted.
		log.setOperateType(1);
		roundTrip(operatorLogService, log, "operateFlowNo", "message", "m1", "m2");
		roundTrip(posDataVersionService, new POSDataVersion(), "ID", "cashier", "C1", "C2");
		roundTrip(posRegistryService, new POSRegistry(), "posRegistryID", "posCode", "P1", "P2");
	}

	/**
	 * insert, selectByPrimaryKey, updateByPrimaryKeySelective, updateByPrimaryKey, deleteByPrimaryKey and
	 * insertSelective of one service, changing one text property of the row.
	 */
	private void roundTrip(Object service, Object row, String key, String property, String first, String second) throws Exception {
		BeanWrapper bean = new BeanWrapperImpl(row);
		bean.setPropertyValue(property, first);
		// insert must report one row and set the generated key on the row, which is read back
		// next.
		assertEquals(1, MethodUtils.invokeMethod(service, "insert", row));
		Object id = bean.getPropertyValue(key);
		assertEquals(first, stored(service, id, property));
		bean.setPropertyValue(property, second);
		// The selective update, then the full update, must each report one row. After each, the
		// stored property must hold the new value.
		assertEquals(1, MethodUtils.invokeMethod(service, "updateByPrimaryKeySelective", row));
		assertEquals(second, stored(service, id, property));
		bean.setPropertyValue(property, first);
		assertEquals(1, MethodUtils.invokeMethod(service, "updateByPrimaryKey", row));
		assertEquals(first, stored(service, id, property));
		assertEquals(1, MethodUtils.invokeMethod(service, "deleteByPrimaryKey", id));
		// After the delete, selecting by the same key returns null.
		assertNull(MethodUtils.invokeMethod(service, "selectByPrimaryKey", id));
		// Clearing the key makes insertSelective generate a new one, which must then be set on the
		// row.
		bean.setPropertyValue(key, null);
		assertEquals(1, MethodUtils.invokeMethod(service, "insertSelective", row));
		assertNotNull(bean.getPropertyValue(key));
		assertEquals(first, stored(service, bean.getPropertyValue(key), property));
	}

	/**
	 * Selects the row by key through the service and reads one property of the returned object.
	 */
	private static Object stored(Object service, Object id, String property) throws Exception {
		return new BeanWrapperImpl(MethodUtils.invokeMethod(service, "selectByPrimaryKey", id)).getPropertyValue(property);
	}
}
