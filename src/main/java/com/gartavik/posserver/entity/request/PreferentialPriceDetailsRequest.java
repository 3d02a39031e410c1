/*
 * One line item for a preferential price request: oil code, oil type id, quantity, undiscounted
 * unit price and undiscounted amount. Unlike the other requests it has no dbVersion field. The
 * amount is stored alongside price and quantity and is never computed from them here.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class PreferentialPriceDetailsRequest {

	private String oilCode;
	private BigDecimal quantity;
	private BigDecimal priceNoDiscount;
	/**
	 * Nothing checks that the amount matches quantity times price: 2.5 at 8.00 gives 20.00 only if
	 * the caller sets it so.
	 */
	private BigDecimal amountNoDiscount;
	private String oilTypeID;
	
	public String getOilCode() {
		return oilCode;
	}
	public void setOilCode(String oilCode) {
		this.oilCode = oilCode;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	public BigDecimal getPriceNoDiscount() {
		return priceNoDiscount;
	}
	public void setPriceNoDiscount(BigDecimal priceNoDiscount) {
		this.priceNoDiscount = priceNoDiscount;
	}
	public BigDecimal getAmountNoDiscount() {
		return amountNoDiscount;
	}
	public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
		this.amountNoDiscount = amountNoDiscount;
	}
	public String getOilTypeID() {
		return oilTypeID;
	}
	public void setOilTypeID(String oilTypeID) {
		this.oilTypeID = oilTypeID;
	}
}
