package com.gartavik.fcomc.service;

import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import net.sf.ehcache.Cache;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.jdbc.core.JdbcTemplate;

/** Flows, oils, discount rules and consumption details for the consumption and price tests. */
public abstract class ConsumptionTestBase extends ContextTestBase {
	@Resource
	Cache infomationCache;

	/** Today at the given hour, whole seconds. */
	static Date today(int hour) {
		return DateUtils.setHours(DateUtils.truncate(new Date(), Calendar.DATE), hour);
	}

	/** The 7-flag weekday pattern (Monday first) with only the day of the given time set. */
	static String onlyDayOf(Date time) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(time);
		StringBuilder weeks = new StringBuilder("0000000");
		weeks.setCharAt((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7, '1');
		return weeks.toString();
	}

	/** Oils 92 and 95 of category G in ic, where OilService reads them; the cached oil list is dropped. */
	void oils() {
		insert(ic, "Oil", "oilNo", "92", "limitOilNo", "92", "oilTypeID", "G");
		insert(ic, "Oil", "oilNo", "95", "limitOilNo", "95", "oilTypeID", "G");
		infomationCache.removeAll();
	}

	/** A consumption flow of org 1001, deduction type "20"; pairs override or add columns. */
	static long flow(JdbcTemplate db, String cardNo, Object amount, Date time, Object... pairs) {
		return insert(db, "ExpandFlow", merge(pairs, "orgID", 1001L, "cardNo", cardNo, "amount", amount, "fillingTime", time,
				"deductionType", "20"));
	}

	/**
	 * A discount rule in force around today noon, every day at the weekday of today, all day: mode 1
	 * (per litre, threshold 0), unit "1" (percent of the price), 5; pairs override or add columns.
	 */
	static long rule(String oil, Object... pairs) {
		Date noon = today(12);
		return insert(ic, "DiscountPay", merge(pairs, "oilTypeId", oil, "discountMode", 1, "thresholdMin", 0, "discountUnit", "1",
				"discountQuotas", 5, "validityStart", DateUtils.addDays(noon, -1), "validityEnd", DateUtils.addDays(noon, 1),
				"discountWeeks", onlyDayOf(noon), "discountTimeStart", "00:00:00", "discountTimeEnd", "23:59:59"));
	}

	/** A detail of station 1001, receipt R1, oil 92, 40 litres at 7.50 (300.00 undiscounted), offline mode "20". */
	static ConsumptionFlowDetail detail(String cardNo, String cardType, Date time, int seq, String amount) {
		ConsumptionFlowDetail d = new ConsumptionFlowDetail();
		d.setCardNo(cardNo);
		d.setCardType(cardType);
		d.setTransactionTime(time.getTime());
		d.setOilStationNo(1001L);
		d.setReceiptNo("R1");
		d.setDetailSequenceNo(seq);
		d.setOilCode("92");
		d.setQuantity(new BigDecimal("40"));
		d.setPriceNoDiscount(new BigDecimal("7.50"));
		d.setAmountNoDiscount(new BigDecimal("300.00"));
		d.setPriceWithDiscount(new BigDecimal("7.50"));
		d.setAmountWithDiscount(new BigDecimal(amount));
		d.setCardBalance(new BigDecimal("1000.00"));
		d.setConsumptionMode("20");
		return d;
	}

	static int count(JdbcTemplate db, String table) {
		return db.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
	}

	/** The code of the BusinessException the call throws. */
	static String code(Runnable call) {
		try {
			call.run();
		} catch (BusinessException e) {
			return e.getCode();
		}
		fail("no BusinessException");
		return null;
	}
}
