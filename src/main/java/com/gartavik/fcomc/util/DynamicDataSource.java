/*
 * Routes each JDBC call to the "ic" or "mg" target data source by a key held per thread.
 * setDataSource maps a card type to the key, Spring's AbstractRoutingDataSource asks
 * determineCurrentLookupKey for it on each connection request, and clearDataSourceType removes it.
 * The key is inheritable, so threads started afterwards copy the parent's value.
 */
package com.gartavik.fcomc.util;

import com.gartavik.fcomc.exception.CardTypeException;

import java.sql.SQLFeatureNotSupportedException;

import org.apache.log4j.Logger;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource {
	private static Logger logger = Logger.getLogger(DynamicDataSource.class);

	public static final String DS_IC = "ic";
	public static final String DS_MG = "mg";
	private static final ThreadLocal<String> dataSourceKey = new InheritableThreadLocal<String>();

	public static void setDataSourceKey(String dataSource) {
		dataSourceKey.set(dataSource);
	}

	@Override
	protected Object determineCurrentLookupKey() {
		return dataSourceKey.get();
	}

	public static void clearDataSourceType() {
		dataSourceKey.remove();
	}

	public static void setDataSource(String cardType) {
		Thread thread = Thread.currentThread();
		logger.debug("线程:" + thread.getId() + ",设置线程副本:" + cardType);
		if (Constant.CARD_TYPE_IC.equals(cardType)) {
			setDataSourceKey(DS_IC);
		} else if (Constant.CARD_TYPE_MG.equals(cardType)) {
			setDataSourceKey(DS_MG);
		} else {
			throw new CardTypeException();
		}
	}

	/* (non-Javadoc)
	 * @see org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource#
	 * getParentLogger()
	 */
	@Override
	public java.util.logging.Logger getParentLogger() {
		return java.util.logging.Logger.getAnonymousLogger();
	}

	/**
	 * Picks between two values by the current key: only "mg" yields mg, while "ic", no key, or any
	 * other key yields ic.
	 */
	public static <T> T getDataSource(T ic, T mg) {
		Thread thread = Thread.currentThread();
		logger.debug("线程:" + thread.getId() + ",获取线程副本:" + dataSourceKey.get());
		if (DS_MG.equals(dataSourceKey.get())) {
			return mg;
		} else {
			return ic;
		}
	}
}
