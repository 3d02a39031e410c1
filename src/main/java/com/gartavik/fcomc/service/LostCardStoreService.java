package com.gartavik.fcomc.service;

import com.gartavik.fcomc.exception.BusinessException;

import java.util.List;

public interface LostCardStoreService {
    /**
     * Byte form of the blacklist. All three lookups here declare BusinessException, so callers
     * must handle it.
     */
    byte[] getBlackListCardNumsInBytes() throws BusinessException;

    /**
     * 功能描述：盗卡检测之一：获取联机黑名单的所有卡号，每个卡号均为16进制 字符串；
     * 故发送给POS：1)包中指示后面跟的BCD卡号总长度；2）后面跟的BCD卡号合计16*N个 字节
     *
     * @param 无
     * @return --List<String> -- 返回的16进制卡号列表
     */
    List<String> getBlackListCardNums() throws BusinessException;

    /*
     * 功能描述：盗卡检测之一：对上层功能函数提供的一个对外方法，用以获取联机黑名单的所有卡号的BCD总数长；每个卡号均为16进制数，占8个字节；
     * @param 无
     * @return int 联机黑名单的传输包上BCD卡号总数长,而不是联机黑名单卡号个数！
     * @throws BusinessException
     */
    int getAllBlackListCardNumBCDLength() throws BusinessException;

}
