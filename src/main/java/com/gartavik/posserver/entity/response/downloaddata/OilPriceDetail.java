/*
 * Row describing one oil product's price: its number, full and short names, base price and two
 * discount prices. It also holds a reserve field and a CRC8 check value kept as text. This class
 * neither computes nor verifies the CRC8 value, so whoever builds or reads a row must deal with
 * it.
 */
package com.gartavik.posserver.entity.response.downloaddata;

import java.math.BigDecimal;

/**
 * <功能描述>下载油品调价及成品油价格明细
 * 
 */
public class OilPriceDetail {

	/**
	 * 油品标号
	 */
	private String oilNo;

	/**
	 * 油品名称
	 */
	private String oilFullName;

	/**
	 * 油品价格
	 */
	private BigDecimal oilPrice;

	/**
	 * 油品缩写
	 */
	private String oilShortName;

	/**
	 * 保留字段
	 */
	private String reserve1;

	/**
	 * 校验位 CRC8 冗余循环校验
	 */
	private String CRC8Str;

	/**
	 * 折扣价格1
	 */
	private BigDecimal discountPrice1;

	/**
	 * 折扣价格2
	 */
	private BigDecimal discountPrice2;

	public String getOilNo() {
		return oilNo;
	}

	public void setOilNo(String oilNo) {
		this.oilNo = oilNo;
	}

	public String getOilFullName() {
		return oilFullName;
	}

	public void setOilFullName(String oilFullName) {
		this.oilFullName = oilFullName;
	}

	public BigDecimal getOilPrice() {
		return oilPrice;
	}

	public void setOilPrice(BigDecimal oilPrice) {
		this.oilPrice = oilPrice;
	}

	public String getOilShortName() {
		return oilShortName;
	}

	public void setOilShortName(String oilShortName) {
		this.oilShortName = oilShortName;
	}

	public String getReserve1() {
		return reserve1;
	}

	public void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	/**
	 * Because the field name starts with two capitals, JavaBeans decapitalisation leaves the
	 * derived property name as "CRC8Str".
	 */
	public String getCRC8Str() {
		return CRC8Str;
	}

	/**
	 * The parameter name differs from the field name, so the bare assignment targets the field
	 * without needing "this".
	 */
	public void setCRC8Str(String cRC8Str) {
		CRC8Str = cRC8Str;
	}

	public BigDecimal getDiscountPrice1() {
		return discountPrice1;
	}

	public void setDiscountPrice1(BigDecimal discountPrice1) {
		this.discountPrice1 = discountPrice1;
	}

	public BigDecimal getDiscountPrice2() {
		return discountPrice2;
	}

	public void setDiscountPrice2(BigDecimal discountPrice2) {
		this.discountPrice2 = discountPrice2;
	}

}
