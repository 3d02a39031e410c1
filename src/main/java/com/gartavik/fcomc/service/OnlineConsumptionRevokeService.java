package com.gartavik.fcomc.service;

/**
 * 线上消费 冲正
 */
public interface OnlineConsumptionRevokeService {

    /**
     * Every argument, including the amounts and the filling time, is passed as a String.
     */
    void revoke(String cardNo, String cardType, String fillingTime, String totalAmount, String flowCount, String inICCardBalance, String orgId, String employeeId);

}
