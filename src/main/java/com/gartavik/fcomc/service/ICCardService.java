package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.posserver.entity.request.MagneticCardInfoRequest;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

public interface ICCardService {

    void updateByPrimaryKey(ICCard icCard);

    void updateByPrimaryKeySelective(ICCard icCard);

    /**
     * 检测卡的状态
     * @param iCard
     */
    void checkCardStatus(ICCard iCard);

    ICCard selectByPrimaryKey(Long id);
    ICCard selectByCardNo(String cardNo);
    List<ICCard> selectBySelective(ICCard iCard);

    /**
     * Two overloads. The request form declares IOException. The String form does not, and it takes
     * the amount as a String.
     */
    ICCard getMagneticCardInfo(MagneticCardInfoRequest request) throws IOException;
    ICCard getMagneticCardInfo(String cardNo,String amount,String bankNo);
    /**
     * Takes the card and two BigDecimal balances, and returns nothing.
     */
    void checkICCardBalance(ICCard iCard,BigDecimal balance,BigDecimal flowBalance);
}
