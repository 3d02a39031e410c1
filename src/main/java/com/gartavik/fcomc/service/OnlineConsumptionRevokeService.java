package com.gartavik.fcomc.service;

/**
 * 线上消费 冲正
 */
public interface OnlineConsumptionRevokeService {

    /**
     * Every argument, including the amount and both date values, is passed as a String.
     */
    void revoke(String cardNo, String amount, String orgCode, String posCode, String posAppNo, String posAppSerialNo, String posLocalDatetime, String date);

}
