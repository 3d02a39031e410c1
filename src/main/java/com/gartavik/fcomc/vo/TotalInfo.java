/*
 * Pairs a count with an amount. count is a primitive that starts at 0, while amount stays null
 * until set.
 */
package com.gartavik.fcomc.vo;

import java.math.BigDecimal;

/**
 * 消费流水汇总（笔数、金额）
 */
public class TotalInfo {
    private BigDecimal amount;
    private int count;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
