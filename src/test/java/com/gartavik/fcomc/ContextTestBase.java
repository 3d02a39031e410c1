package com.gartavik.fcomc;

import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.PropertyUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Loads the library's own applicationContext.xml and, before each test, recreates both card
 * databases from schema.sql. ic and mg give direct access to them for storing and reading rows.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class ContextTestBase {
	protected static final JdbcTemplate ic = new JdbcTemplate(dataSource(PropertyUtil.getProperty("jdbc.ic.url")));
	protected static final JdbcTemplate mg = new JdbcTemplate(dataSource(PropertyUtil.getProperty("jdbc.mg.url")));

	private static DriverManagerDataSource dataSource(String url) {
		return new DriverManagerDataSource(url, PropertyUtil.getProperty("jdbc.username"),
				PropertyUtil.getProperty("jdbc.password"));
	}

	@Before
	public void recreateDatabases() throws Exception {
		for (String url : new String[] { PropertyUtil.getProperty("jdbc.ic.url"), PropertyUtil.getProperty("jdbc.mg.url") }) {
			String db = url.substring(url.lastIndexOf('/') + 1);
			try (Connection con = dataSource(url.substring(0, url.lastIndexOf('/') + 1)).getConnection();
					Statement st = con.createStatement()) {
				st.execute("DROP DATABASE IF EXISTS " + db);
				st.execute("CREATE DATABASE " + db + " CHARACTER SET utf8mb4");
				con.setCatalog(db);
				ScriptUtils.executeSqlScript(con, new ClassPathResource("schema.sql"));
			}
		}
		DynamicDataSource.clearDataSourceType();
	}

	/** The database of a card type, "I" or "M". */
	protected static JdbcTemplate db(String cardType) {
		return "M".equals(cardType) ? mg : ic;
	}

	/** Inserts one row from column/value pairs and returns its generated key (0 when none). */
	protected static long insert(JdbcTemplate db, String table, Object... pairs) {
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2) {
			cols.append(i == 0 ? "" : ", ").append(pairs[i]);
			marks.append(i == 0 ? "?" : ", ?");
		}
		String sql = "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")";
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		db.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 1; i < pairs.length; i += 2) {
				ps.setObject(i / 2 + 1, pairs[i] instanceof Date ? new java.sql.Timestamp(((Date) pairs[i]).getTime()) : pairs[i]);
			}
			return ps;
		}, keys);
		return keys.getKeyList().isEmpty() ? 0 : keys.getKey().longValue();
	}

	/** A customer of org 1001 with 1000.00 on account; pairs override or add columns. */
	protected static long customer(JdbcTemplate db, Object... pairs) {
		return insert(db, "Custorm", merge(pairs, "orgID", 1001L, "custormType", "2", "disDepatchedBalance", 1000,
				"accountBalance", 1000, "expendAmount", 0, "expendTimes", 0, "discountMode", 0));
	}

	/** An enabled, valid card of the customer with 1000.00 on account and on chip; pairs override or add columns. */
	protected static long card(JdbcTemplate db, String cardNo, long custormID, Object... pairs) {
		Date now = new Date();
		return insert(db, "ICCard", merge(pairs, "cardNo", cardNo, "custormID", custormID, "cardState", "1",
				"cardType", "1", "accountStatus", "1", "pinCode", "123456", "ICCardBalance", 1000,
				"inICCardBalance", 1000, "expandAmount", 0, "expandTimes", 0, "enableTime", DateUtils.addDays(now, -1),
				"validityStart", DateUtils.addDays(now, -1), "validity", DateUtils.addYears(now, 1)));
	}

	/** The default column/value pairs, overridden or extended by pairs. */
	protected static Object[] merge(Object[] pairs, Object... defaults) {
		java.util.LinkedHashMap<Object, Object> row = new java.util.LinkedHashMap<Object, Object>();
		for (int i = 0; i < defaults.length; i += 2) {
			row.put(defaults[i], defaults[i + 1]);
		}
		for (int i = 0; i < pairs.length; i += 2) {
			row.put(pairs[i], pairs[i + 1]);
		}
		Object[] out = new Object[row.size() * 2];
		int i = 0;
		for (java.util.Map.Entry<Object, Object> e : row.entrySet()) {
			out[i++] = e.getKey();
			out[i++] = e.getValue();
		}
		return out;
	}
}
