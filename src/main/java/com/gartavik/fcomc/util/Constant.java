/*
 * Holds the program's shared codes as public static final fields and computes nothing. They cover
 * two-character response tags for IC transaction checks with their message strings, short string
 * codes for card, payment, check, exception-trade, POS and download states, date patterns, and a
 * few int and boxed numeric flags. Values are matched as strings, as DynamicDataSource does with
 * CARD_TYPE_IC, so a changed value must still agree with what the other side sends or stores.
 */
package com.gartavik.fcomc.util;

public class Constant {
	/**
	 * Tags are matched as exact strings, so letter case and leading zeros count: "1F" is not "1f",
	 * and "01" is not "1".
	 */
	public static final String TAG_NORMAL = "00";
	// ic交易校验响应码tag
	public static final String TAG_GENERAL_ERR = "01";
	public static final String TAG_BUSINESS_ERR = "1F";
	public static final String TAG_NO_NEWDATA_ERR = "02";
	public static final String TAG_SERVER_BUSY = "03";
	public static final String TAG_IP_CONFLICT = "11";
	public static final String TAG_CASHIER_CONFLICT = "12";
	public static final String TAG_NOT_REGISTERED = "13";
	public static final String TAG_CARD_LOST = "14";
	public static final String TAG_LOW_BALANCE = "15";
	/**
	 * Shares "18" with TAG_EXCEED_RECHARGE_LIMIT below, so a received "18" equals both fields. The
	 * trailing comments tie this one to consumption and that one to recharge, so the operation in
	 * progress decides which ERR_ message applies.
	 */
	public static final String TAG_EXCEED_ONE_TIME_AMOUNT_LIMIT = "18";	//单笔消费金额限制
	public static final String TAG_PASSWORD_ERR = "19";
	public static final String TAG_CARD_FREEZE = "AA";
	public static final String TAG_CARD_UNAVAILABLE = "1C";
	public static final String TAG_CARD_EXPIRED = "1D";
	public static final String TAG_STATION_INCORRECT = "1B";
	public static final String TAG_CARD_ENABLED = "1C";
	public static final String TAG_CARD_NOT_IN_VALIDITY_PERIOD = "1E";
	public static final String TAG_EXCEED_AMOUNT_LIMIT = "17";
	public static final String TAG_EXCEED_TIMES_LIMIT = "16";
	public static final String TAG_EXCEED_RECHARGE_LIMIT = "18";	//充值单笔限制

	// ic交易校验响应信息
	public static final String ERR_GENERAL_ERR = "系统异常，请联系管理员";
	/**
	 * ERR_ message strings pair by name with the TAG_ codes above where one exists; several, such
	 * as ERR_DB_ERR, ERR_FORMAT and ERR_CARD_TYPE, have no TAG_ of their own.
	 */
	public static final String ERR_NO_NEWDATA_ERR = "服务器无可用新数据";
	public static final String ERR_DB_ERR = "数据库操作异常";
	public static final String ERR_DB_DUPLICATE = "数据重复异常";
	public static final String ERR_SERVER_BUSY = "服务器忙";
	public static final String ERR_IP_CONFLICT = "IP冲突";
	public static final String ERR_CASHIER_CONFLICT = "收银台冲突";
	public static final String ERR_CARD_NOT_EXIST = "卡片不存在";
	public static final String ERR_RECORD_NOT_EXIST = "记录不存在";
	public static final String ERR_TRANSACTION_NOT_EXIST = "交易记录不存在";
	public static final String ERR_CARD_EXPIRED = "卡片已过有效期";
	public static final String ERR_CARD_FREEZE = "卡片已冻结";
	public static final String ERR_NOT_REGISTERED = "卡片未注册";
	public static final String ERR_CARD_LOST = "卡片已挂失";
	public static final String ERR_PASSWORD_ERR = "密码错误";
	public static final String ERR_CARD_UNAVAILABLE = "卡片未启用";
	public static final String ERR_NOT_ALLOWED_OPERATE = "非正常状态，不允许操作";
	public static final String ERR_FORMAT = "格式错误";
	public static final String ERR_STATION_INCORRECT = "网点不符";
	public static final String ERR_CARD_ENABLED = "卡已启用";
	public static final String ERR_CARD_TYPE = "卡片类型异常";
	public static final String ERR_READ_DICTIONARIES = "读取数据字典异常";
	public static final String ERR_MGCARD_ILLEGAL = "磁条卡不合法";
	public static final String ERR_CARD_BLACK = "坏卡";
	public static final String ERR_CARD_NOT_IN_VALIDITY_PERIOD = "卡应用启用日期未到";
	public static final String ERR_PSAMCARD_ILLEGAL = "PSAM卡授权失败";
	public static final String ERR_EXCEED_TIMES_LIMIT = "超出日消费次数限制";
	public static final String ERR_EXCEED_AMOUNT_LIMIT = "超出日消费金额限制";
	public static final String ERR_EXCEED_ONE_TIME_AMOUNT_LIMIT = "超出单笔消费金额限制";
	public static final String ERR_LOW_BALANCE = "余额不足";
	public static final String ERR_EXCEED_RECHARGE_LIMIT = "超出单笔充值金额限制";

	//日结
	public static final Long DAILY_SETTLED_YES = 1L;
	/**
	 * DAILY_SETTLED_YES and NO are boxed Long, so == against another Long object compares
	 * references; equals or longValue compares the number.
	 */
	public static final Long DAILY_SETTLED_NO = 0L;

	//交易流水充值卡类型
	public static final String CARD_TYPE_IC = "I";
	/**
	 * DynamicDataSource.setDataSource accepts only "I" and "M": "I" sets the "ic" routing key, "M"
	 * sets "mg", and any other card type, null included, throws CardTypeException.
	 */
	public static final String CARD_TYPE_MG = "M";
	public static final String CARD_USE_TYPE_ON = "10";
	public static final String CARD_USE_TYPE_OFF = "20";

	//缓存区
	public static final Integer YES = 1;
	/**
	 * YES, NO, POS_SHIFT_SETTLE and POS_DAILY_SETTLE are boxed Integer too, so the same equals
	 * rule applies; the PREFERENTIAL_WAY_ and OPERATETYPE_ codes below are plain int and compare
	 * with ==.
	 */
	public static final Integer NO = 0;

	//交易管理的判断条件。流水是否被锁定，日结之后锁定流水
	public static final String CAN_REVOKE_AFTER_DAILY_SUMMARY = "CanRevoke";

	// 消费渠道类型
	public static final String PAYMENT_TYPE_CASH = "1";//现金
	public static final String PAYMENT_TYPE_BANKCARD = "2";//银行卡
	public static final String PAYMENT_TYPE_TRANSFER = "3";//划扣
	public static final String PAYMENT_TYPE_CHECK = "4";//支票
	public static final String PAYMENT_TYPE_EXCHANGE = "5";//油品

	// 支票状态
	public static final String CHECK_STATUS_RECEIVE = "1"; // 已领取
	public static final String CHECK_STATUS_EFFECT = "2"; // 领取生效
	public static final String CHECK_STATUS_USED = "3";	// 已使用
	public static final String CHECK_STATUS_REFUND = "4";	// 已退款

	// 异常交易类型
	public static final String EXP_TYPE_TIMEOUT = "1";	// 超时交易
	public static final String EXP_TYPE_UNPRINT = "2";	// 异常未打印
	public static final String EXP_TYPE_REPAIR = "3";	// 手工修正

	// 异常交易状态
	public static final String EXP_STATUS_UNKNOWN = "1"; // 未处理
	public static final String EXP_STATUS_PENDING = "2"; // 挂账处理
	public static final String EXP_STATUS_REPAIRED = "3"; // 已修补
	public static final String EXP_STATUS_INVALID = "4"; // 无效交易

	// POS机状态
	public static final String POS_STATUS_ONLINE = "1"; // 在线
	public static final String POS_STATUS_OFFLINE = "0"; // 离线

	public static final Integer POS_SHIFT_SETTLE = 0;//POS机存入的交班标识
	public static final Integer POS_DAILY_SETTLE = 1;//POS机存入的日结标识

	// 卡状态
	public static final String CARD_STATE_WHITE = "0";		// 未注册
	/**
	 * Card states are single-character strings "0" to "4", while CARDTYPE_ below reuses "1" to "5"
	 * for a different field, so a bare value doesn't say which set it belongs to.
	 */
	public static final String CARD_STATE_ENABLE = "1";		// 正常
	public static final String CARD_STATE_BLACK = "2";		// 黑卡
	public static final String CARD_STATE_FROZEN = "3";		// 冻结
	public static final String CARD_STATE_BAD = "4";		// 坏卡

	// 下载数据表类型
	public static final String DOWNLOAD_DATA_TYPE_BLACKLIST = "1";		// 黑名单
	public static final String DOWNLOAD_DATA_TYPE_FREEZELIST = "2";		// 冻结名单
	public static final String DOWNLOAD_DATA_TYPE_OILPRICE = "3";		// 油电单价上传
	public static final String DOWNLOAD_DATA_TYPE_POSPROG = "4";		// Pos机程序下载
	public static final String DOWNLOAD_DATA_TYPE_HANDPOSPROG = "5";		// 手持机应用程序下载

	// 油电单价状态
	public static final String DOWNLOAD_OILPRICE_STATUS_UNPUT = "1";		// 定时上传
	public static final String DOWNLOAD_OILPRICE_STATUS_PUTED = "2";		// POS机上传
	public static final String DOWNLOAD_OILPRICE_STATUS_RECEIVE = "3";		// POS机接收
	public static final String DOWNLOAD_OILPRICE_STATUS_ADJUSTED = "4";		// 油电调价

	// 时间模板
	public static final String START_TIME_PATTERN = "yyyy-MM-dd 00:00:00";
	/**
	 * To SimpleDateFormat the digits and colons in START_TIME_PATTERN and here are literal text.
	 * Formatting any instant of a day therefore prints that day's date followed by a fixed
	 * 00:00:00 or 23:59:59, giving the first and last whole second of the day as a string range.
	 */
	public static final String END_TIME_PATTERN = "yyyy-MM-dd 23:59:59";
	/**
	 * Second-precision 24-hour pattern; DateUtil.convertToDate formats and re-parses with it, so a
	 * time of 10:15:30.750 comes back as 10:15:30.000.
	 */
	public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	//激活卡类型
	public static final String ISSUE_TYPE_LOSS = "1";
	public static final String ISSUE_TYPE_ACTIVE = "2";
	public static final String ISSUE_TYPE_BLANK = "3";

	//激活卡状态(已激活：已激活未回写,已回写)
	public static final String ISSUE_STATE_NONE = "0";
	public static final String ISSUE_STATE_HAVE = "1";
	public static final String ISSUE_STATE_DOING = "2";

	//卡片种类
	public static final String CARDTYPE_TEAM = "1";
	public static final String CARDTYPE_PERSON = "2";
	public static final String CARDTYPE_ANON = "3";
	public static final String CARDTYPE_MAGN = "4";
	public static final String CARDTYPE_PSAM = "5";

	//折扣规则  1.规则优先 2.折扣优先 3.无
	public static final int PREFERENTIAL_WAY_CON_NO = 3;
	public static final int PREFERENTIAL_WAY_CON_YES = 1;
	public static final int PREFERENTIAL_WAY_CON_REBATE = 2;

	//上线充值开关
	public static final String POS_RECHARGE_SWITCH_OFF = "0";
	public static final String POS_RECHARGE_SWITCH_ON = "1";

	//切换POS机充值消费模式为上线充值
	public static final String SWITCH_INTO_ONLINE_CONSUME = "1";

	//日志操作类型 1：增，2：删除，3：更新，4：查询，5：登录 ,6:注销,9:其他
	public static final int OPERATETYPE_ADD =1;
	public static final int OPERATETYPE_DELETE =2;
	public static final int OPERATETYPE_UPDATE =3;
	public static final int OPERATETYPE_SEARCH =4;
	public static final int OPERATETYPE_LOGIN =5;
	public static final int OPERATETYPE_LOGOUT =6;
	public static final int OPERATETYPE_OTHERS =9;

	//客户类型 1：公众，2：团体，3：磁条，4：个人
	public static final String CUSTORMTYPE_MIND = "1";
	/**
	 * Customer types number differently from the CARDTYPE_ codes: team is "1" as a card type but
	 * "2" here, magnetic "4" there but "3" here, and person "2" there but "4" here, so one set
	 * can't stand for the other.
	 */
	public static final String CUSTORMTYPE_TEAM = "2";
	public static final String CUSTORMTYPE_MAGN = "3";
	public static final String CUSTORMTYPE_PERSON = "4";
}
