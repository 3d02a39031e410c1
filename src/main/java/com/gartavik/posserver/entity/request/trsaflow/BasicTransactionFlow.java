/*
 * Defines the common record for one uploaded transaction flow entry, and each flow detail class
 * alongside it extends it. It covers station, nozzle, card, plate, receipt, time, transaction
 * type, oil code, balance, price, shift, discount, project, consumption mode, success flag and
 * discount rule. It has only private fields with plain getters and setters and no logic, so
 * subclasses add their own amounts and codes and the combined object is filled and read field by
 * field. The fields whose comments mark them as keys are cardNo, receiptNo, transactionTime and
 * transactionType.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * Not abstract, so it can also be instantiated on its own. No constructor is declared, so only the
 * implicit no-argument one exists.
 */
public class BasicTransactionFlow {

    /**
     * Held as a String only; nothing in this class computes or verifies it, so whatever is set is
     * returned as is.
     */
    private String CRC8Str;

    /**
     *加油站编码	无卡时此字段记录如：“102878”  Integer
     *
     */
    private Long oilStationNo;
    /**
     *加油枪号	无卡时此字段记录例如2002	int
     *  printno
     */
    private String terminatorNo;
    /**
     * 无卡标识
     */
    private String switchIntoOnlineConsume;
    /**
     * 卡号	无卡时此字段记录卡号	Character(16)
     */
    private String cardNo;        //key
    /**
     * 车牌号	无卡时此字段记录车牌号	Character(16)
     */
    private String plateNo;
    /**
     * 物理磁盘号	无卡时此字段记录物理磁盘号	Int
     */
    private int cashierDiskNo;
    /**
     * 明细交易流水号	Sequence
     */
    private int detailSequenceNo;
    /**
     * 流水号	无卡时此字段记录流水号	Character(16)
     */
    private String receiptNo;        //key

    /**
     * 交易时间	Date
     */
    private long transactionTime;        //key
    /**
     *交易类型	0IC卡交易
     *1无卡交易	int
     */
    private int transactionType;    //key
    /**
     *交易时IC卡油品代码	记录该IC卡交易时油品的名称编码（如：93#号汽油）	Character(4)
     *
     */
    private String oilCode;
    /**
     * 交易前卡内余额	IC卡交易前的金额，单位分	BigDecimal
     */
    private BigDecimal cardBalance;
    /**
     * 卡的类型	记录卡类型名称	Char(8)
     *     无卡扣费一律为 8
     */
    private String cardType;
    /**
     * 交易价格(元)	与当前加油枪对应的油品价格（元）	BigDecimal(6,2)
     *     除特殊说明外，金额类型全部包括折扣的意义
     */
    private BigDecimal priceWithDiscount;
    /**
     * 班次名称 3/7/9/10	交易时记录本次交易班次的名称	Char(8)
     *
     */
    private String shiftName;
    /**
     * 班次有效期编码	每个班次一个唯一编码	Char(8)
     * 此数字为班次名称，如 1 2/3
     */
    private String shiftNo;

    /**
     * 优惠标准	本次交易所做折扣标准	numeric(5,3)
     */
    private Float discountCntThreshold;

    /**
     * 磁道数据内流水号	Long
     */
    private Long countlong;

    /**
     * 本次操作员流水	对应操作员交易后流水	Long
     */
    private String cashierNo;

    /**
     * 营销工程编号	对应营销工程编号	Long
     */
    private String projectNo;

    /**
     * 工程来源	对应营销工程来源	Varchar2(16)
     */
    private String sourceOfProject;

    /**
     * 消费模式
     *  11吉运宝交易
     *  12手机无卡消费
     *  7蓝牙模式消费
     *  8倾泄式模式消费
     *  9短数据模式消费
     *  10长数据模式消费
     *
     */
    private String consumptionMode;
    /**
     * 交易完成标识 0失败，1成功，2中断
     */
    private byte transationSuccFlag;

    /**
     * 非商砼卡额外赠送面值	对应非商砼卡优惠券名称	String
     */
    private String giftName;

    /**
     * Accessor for a field declared just below this pair. Java lets a method use a field declared
     * later in the class, so the order has no effect.
     */
    public String getTransactionUploadAccomplish() {
        return transactionUploadAccomplish;
    }

    public void setTransactionUploadAccomplish(String transactionUploadAccomplish) {
        this.transactionUploadAccomplish = transactionUploadAccomplish;
    }

    /**
     * Has no field comment; as a String it stays null until set.
     */
    private String transactionUploadAccomplish;

    /**
     * Boxed Long and Integer, unlike the primitive counters above, so they read null rather than 0
     * when never set.
     */
    private Long discountPayRuleID;
    private Integer discountPayRuleType;

    public String getCRC8Str() {
        return CRC8Str;
    }

    public void setCRC8Str(String CRC8Str) {
        this.CRC8Str = CRC8Str;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public int getCashierDiskNo() {
        return cashierDiskNo;
    }

    public void setCashierDiskNo(int cashierDiskNo) {
        this.cashierDiskNo = cashierDiskNo;
    }

    public int getDetailSequenceNo() {
        return detailSequenceNo;
    }

    public void setDetailSequenceNo(int detailSequenceNo) {
        this.detailSequenceNo = detailSequenceNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getTerminatorNo() {
        return terminatorNo;
    }

    public void setTerminatorNo(String terminatorNo) {
        this.terminatorNo = terminatorNo;
    }

    /**
     * Boxed Long, so an unset station number reads null, and unboxing it into a long would then
     * throw NullPointerException.
     */
    public Long getOilStationNo() {
        return oilStationNo;
    }

    public void setOilStationNo(Long oilStationNo) {
        this.oilStationNo = oilStationNo;
    }

    /**
     * A key field and a primitive long, so an unset time reads 0 rather than null. This class does
     * not fix its unit.
     */
    public long getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    /**
     * A key field: per the field comment 0 means IC card and 1 means no card. Since an unset int
     * reads 0, an omitted value looks like an IC card transaction.
     */
    public int getTransactionType() {
        return transactionType;
    }

    /**
     * The no-card marker is a String kept apart from transactionType, and nothing here keeps the
     * two consistent.
     */
    public String getSwitchIntoOnlineConsume() {
        return switchIntoOnlineConsume;
    }

    public void setSwitchIntoOnlineConsume(String switchIntoOnlineConsume) {
        this.switchIntoOnlineConsume = switchIntoOnlineConsume;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getOilCode() {
        return oilCode;
    }

    public void setOilCode(String oilCode) {
        this.oilCode = oilCode;
    }

    public BigDecimal getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(BigDecimal cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public BigDecimal getPriceWithDiscount() {
        return priceWithDiscount;
    }

    public void setPriceWithDiscount(BigDecimal priceWithDiscount) {
        this.priceWithDiscount = priceWithDiscount;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }

    /**
     * Boxed Float for a rate the field comment sizes as numeric(5,3). A float cannot hold every
     * three-decimal value exactly; for example, 0.955 is stored as the nearest binary fraction.
     */
    public Float getDiscountCntThreshold() {
        return discountCntThreshold;
    }

    public void setDiscountCntThreshold(Float discountCntThreshold) {
        this.discountCntThreshold = discountCntThreshold;
    }

    public Long getCountlong() {
        return countlong;
    }

    public void setCountlong(Long countlong) {
        this.countlong = countlong;
    }

    /**
     * Kept as a String even though the field comment lists Long, so callers parse it themselves
     * when they need a number.
     */
    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getSourceOfProject() {
        return sourceOfProject;
    }

    public void setSourceOfProject(String sourceOfProject) {
        this.sourceOfProject = sourceOfProject;
    }

    public String getConsumptionMode() {
        return consumptionMode;
    }

    public void setConsumptionMode(String consumptionMode) {
        this.consumptionMode = consumptionMode;
    }

    /**
     * Byte flag meaning 0 failure, 1 success and 2 interrupted per the field comment. An unset
     * value reads 0, the same as failure.
     */
    public byte getTransationSuccFlag() {
        return transationSuccFlag;
    }

    public void setTransationSuccFlag(byte transationSuccFlag) {
        this.transationSuccFlag = transationSuccFlag;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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
