/*
 * A mutable holder for six version numbers: ds, black list, frozen list, oil price adjustment, POS
 * program and handheld POS program, read and written only through getters and setters. All fields
 * are boxed Integers, so an unset version is null rather than 0.
 */
package com.gartavik.fcomc.vo;

public class Content {
	/**
	 * Callers that unbox any of these fields into an int get a NullPointerException while it is
	 * unset.
	 */
	private Integer dsVers;
	private Integer blackListVers;
	private Integer freezedListVers;
	private Integer oilPriceAdjustedVers;
	private Integer posProgVers;
	private Integer handPosProgVers;

	public Integer getDsVers() {
		return dsVers;
	}

	public void setDsVers(Integer dsVers) {
		this.dsVers = dsVers;
	}

	public Integer getBlackListVers() {
		return blackListVers;
	}

	public void setBlackListVers(Integer blackListVers) {
		this.blackListVers = blackListVers;
	}

	public Integer getFreezedListVers() {
		return freezedListVers;
	}

	public void setFreezedListVers(Integer freezedListVers) {
		this.freezedListVers = freezedListVers;
	}

	public Integer getOilPriceAdjustedVers() {
		return oilPriceAdjustedVers;
	}

	public void setOilPriceAdjustedVers(Integer oilPriceAdjustedVers) {
		this.oilPriceAdjustedVers = oilPriceAdjustedVers;
	}

	public Integer getPosProgVers() {
		return posProgVers;
	}

	public void setPosProgVers(Integer posProgVers) {
		this.posProgVers = posProgVers;
	}

	public Integer getHandPosProgVers() {
		return handPosProgVers;
	}

	public void setHandPosProgVers(Integer handPosProgVers) {
		this.handPosProgVers = handPosProgVers;
	}
}
