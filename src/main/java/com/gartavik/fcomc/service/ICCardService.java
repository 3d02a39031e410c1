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
     * the password and the card check data as Strings.
     */
    ICCard getMagneticCardInfo(MagneticCardInfoRequest request) throws IOException;
    ICCard getMagneticCardInfo(String cardNo,String password,String cardCheckData);
    /**
     * Takes the card, a BigDecimal amount and a BigDecimal balance, and returns nothing.
     */
    void checkICCardBalance(ICCard icCard,BigDecimal amount,BigDecimal inICCardBalance);
}
