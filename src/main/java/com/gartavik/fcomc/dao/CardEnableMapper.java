/*
 * Reads activation details for one card number and returns them as an untyped Map.
 */
package com.gartavik.fcomc.dao;

import java.util.Map;

public interface CardEnableMapper {

    public Map getCardActiveInfo(String cardNo);
}
