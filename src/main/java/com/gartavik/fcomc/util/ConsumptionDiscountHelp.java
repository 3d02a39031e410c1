/*
 * Carries one fuel line through discount calculation: its code and type, quantity, undiscounted
 * and discounted unit price and amount, small- and big-category totals, the indexes of lines
 * grouped under each category, and a rule ID and type. It has only fields with getters and
 * setters, and no method computes anything, so whichever code fills it keeps the fields consistent
 * with each other.
 */
package com.gartavik.fcomc.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionDiscountHelp {
	private String oilCode;				// 油品代码
	private String oilTypeID;			// 油品大类型ID
	/**
	 * Numeric fields start null and nothing here ties them together, so amountNoDiscount equals
	 * quantity × priceNoDiscount (20 × 7.50 = 150.00) only if the caller sets it that way.
	 */
	private BigDecimal quantity;		// 油品数量
	private BigDecimal priceNoDiscount;	// 油品原价
	private BigDecimal amountNoDiscount;// 油品原金额
	private BigDecimal priceWithDiscount;// 油品折扣后单价
	/**
	 * Compare amounts with compareTo: BigDecimal.equals counts 150.0 and 150.00 as different
	 * because their scales differ.
	 */
	private BigDecimal amountWithDiscount;// 油品折扣后金额
	private BigDecimal smallCategoryAmount;// 小类金额
	private BigDecimal smallCategoryQuantity;// 小类数量
	private BigDecimal bigCategoryAmount;// 大类金额
	private BigDecimal bigCategoryQuantity;// 大类数量
	/**
	 * Each object gets its own empty list, so the getter never returns null unless the setter was
	 * given null. The getter returns this live list, so adding through it changes this object.
	 */
	private List<Integer> smallCategoryList = new ArrayList<>();// 小类优惠关联的油品操作Index
	private List<Integer> bigCategoryList = new ArrayList<>();// 大类优惠关联的油品操作Index
	/**
	 * Boxed, so both stay null until set; unboxing an unset value throws NullPointerException.
	 */
	private Long discountPayRuleID;
	private Integer discountPayRuleType;

	public String getOilCode() {
		return oilCode;
	}

	public void setOilCode(String oilCode) {
		this.oilCode = oilCode;
	}

	public String getOilTypeID() {
		return oilTypeID;
	}

	public void setOilTypeID(String oilTypeID) {
		this.oilTypeID = oilTypeID;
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

	public BigDecimal getPriceWithDiscount() {
		return priceWithDiscount;
	}

	public void setPriceWithDiscount(BigDecimal priceWithDiscount) {
		this.priceWithDiscount = priceWithDiscount;
	}

	public BigDecimal getAmountWithDiscount() {
		return amountWithDiscount;
	}

	public void setAmountWithDiscount(BigDecimal amountWithDiscount) {
		this.amountWithDiscount = amountWithDiscount;
	}

	public BigDecimal getSmallCategoryAmount() {
		return smallCategoryAmount;
	}

	public void setSmallCategoryAmount(BigDecimal smallCategoryAmount) {
		this.smallCategoryAmount = smallCategoryAmount;
	}

	public BigDecimal getSmallCategoryQuantity() {
		return smallCategoryQuantity;
	}

	public void setSmallCategoryQuantity(BigDecimal smallCategoryQuantity) {
		this.smallCategoryQuantity = smallCategoryQuantity;
	}

	public BigDecimal getBigCategoryAmount() {
		return bigCategoryAmount;
	}

	public void setBigCategoryAmount(BigDecimal bigCategoryAmount) {
		this.bigCategoryAmount = bigCategoryAmount;
	}

	public BigDecimal getBigCategoryQuantity() {
		return bigCategoryQuantity;
	}

	public void setBigCategoryQuantity(BigDecimal bigCategoryQuantity) {
		this.bigCategoryQuantity = bigCategoryQuantity;
	}

	public List<Integer> getSmallCategoryList() {
		return smallCategoryList;
	}

	public void setSmallCategoryList(List<Integer> smallCategoryList) {
		this.smallCategoryList = smallCategoryList;
	}

	public List<Integer> getBigCategoryList() {
		return bigCategoryList;
	}

	public void setBigCategoryList(List<Integer> bigCategoryList) {
		this.bigCategoryList = bigCategoryList;
	}

	public Long getDiscountPayRuleID() {
		return discountPayRuleID;
	}

	public void setDiscountPayRuleID(Long discountPayRuleID) {
		this.discountPayRuleID = discountPayRuleID;
	}

	public Integer getDiscountPayRuleType() {
		return discountPayRuleType;
	}

	public void setDiscountPayRuleType(Integer discountPayRuleType) {
		this.discountPayRuleType = discountPayRuleType;
	}
}
