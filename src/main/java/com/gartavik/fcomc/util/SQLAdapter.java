/*
 * Holds one SQL string fixed at construction; there is no setter.
 */
package com.gartavik.fcomc.util;

/**
 * 包装一条完整的SQL语句，交给Mapper原样执行（PRule中保存的返利规则SQL）
 */
public class SQLAdapter {
	private String sql;

	public SQLAdapter(String sql) {
		this.sql = sql;
	}

	public String getSql() {
		return sql;
	}
}
