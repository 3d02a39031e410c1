/*
 * Returns the spending total recorded in the temporary consumption flow, looked up either by card
 * number or by customer ID. Both methods ask DynamicDataSource.getDataSource to pick one of the
 * two injected mappers and run the same summary query on it. A null total becomes zero. Only the
 * card-number lookup turns failures into a DBException.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.ExpandFlowTempMapper;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.DBException;
import com.gartavik.fcomc.service.ExpandFlowTempService;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class ExpandFlowTempServiceImpl implements ExpandFlowTempService {
    Logger logger = Logger.getLogger(ExpandFlowTempServiceImpl.class);

    /**
     * Both fields have the same mapper type; getDataSource receives them as a pair and returns the
     * one whose query is run.
     */
    @Resource
    ExpandFlowTempMapper expandFlowTempICDao;
    @Resource
    ExpandFlowTempMapper expandFlowTempMGDao;

    /**
     * For a card with no temporary flows the query can give null, and the caller then receives 0,
     * not null.
     */
    public BigDecimal getSummaryByCardNo(String cardNo) throws BusinessException {
        logger.info("从临时消费流水中获取卡号为" + cardNo + "的消费合计");
        BigDecimal total = new BigDecimal("0");
        try {
            BigDecimal totalRes = DynamicDataSource.getDataSource(expandFlowTempICDao, expandFlowTempMGDao).getSummaryByCardNo(cardNo);
            if(totalRes!=null){
                total = totalRes;
            }
            logger.info("消费合计为" + total);
            return total;
        } catch (Exception e) {
            logger.error("获取消费合计失败");
            logger.error(e.getMessage());
            throw new DBException();
        }
    }

    /**
     * Unlike the card-number lookup, this has no try block, so mapper exceptions reach the caller
     * unchanged. A null total is logged as null but returned as BigDecimal.ZERO.
     */
    public BigDecimal getSummaryByCustomerID(Long customerID) {
        logger.info("从临时消费流水中获取客户编码为" + customerID + "的消费合计");
        BigDecimal total = DynamicDataSource.getDataSource(expandFlowTempICDao, expandFlowTempMGDao).getSummaryByCustomerID(customerID);
        logger.info("消费合计为" + total);
        return total == null ? BigDecimal.ZERO : total;
    }
}
