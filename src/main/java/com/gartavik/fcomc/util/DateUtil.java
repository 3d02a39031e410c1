/*
 * Static date helpers built on Calendar, SimpleDateFormat and commons-lang3 DateUtils: the current
 * time, epoch-millisecond conversion, parsing against a list of patterns, formatting, and
 * year-shifted day boundaries. Parse and format failures come out as the unchecked
 * FormatException. Each call that formats or parses creates its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.gartavik.fcomc.util;

import com.gartavik.fcomc.exception.FormatException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.log4j.Logger;

public class DateUtil {

	static Logger logger = Logger.getLogger(DateUtil.class);
	/** 时间格式化 **/
	public static final String timeFormat = "yyyy/MM/dd HH:mm:ss";
	/**
	 * 将系统时间中换成毫秒
	 * @return
	 */
	public  static Long getSysDateTime() {
		return new Date().getTime();
	}
	/**
	 * 将long毫秒的日期转为Date类型
	 * 
	 * @param time
	 * @return
	 */
	public static Date convertToDate(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		Date date = calendar.getTime();  
		// Formatting then parsing with TIME_PATTERN truncates to whole seconds: a value ending in
		// 750 ms comes back 750 ms earlier.
		SimpleDateFormat formatDate=new SimpleDateFormat(Constant.TIME_PATTERN);
		String s = formatDate.format(date);
		Date d = null;
		try {
			d=formatDate.parse(s);
		} catch (ParseException e) {
			throw new FormatException();
		}
		return d;
	}

	/**
	 * 时间模板字符串转时间格式
	 * @params dateStr 时间模板字符串
	 * @params parsePatterns 时间模板字符串
	 * @return 时间格式的Date类型
	 * @throws Exception
	 */
	public static Date convertStrToDate(String dateStr, String... parsePatterns) {
		try {
			// DateUtils.parseDate tries the patterns in order and returns the first that parses; a
			// null string or pattern array, or no match, is caught here and rethrown as
			// FormatException.
			return DateUtils.parseDate(dateStr, parsePatterns);
		} catch (Exception e) {
			throw new FormatException();
		}
	}

	/**
	 * 时间转时间模板字符串
	 * @params datetime 时间格式的Date类型
	 * @params parsePattern 时间模板字符串
	 * @return 时间模板的字符串
	 * @throws Exception
	 */
	public static String formatDateToString(Date date, String parsePattern) {
		try {
			SimpleDateFormat formatDate=new SimpleDateFormat(parsePattern);
			return formatDate.format(date);
		} catch (Exception e) {
			throw new FormatException();
		}
	}

	public static void main(String[] args) {
		String str[] = new String[]{"yyyy-MM", "yyyyMM", "yyyy/MM", "yyyyMMdd", "yyyy-MM-dd",
				"yyyy/MM/dd", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
				"yyyy-MM-dd HH:mm:ss.sss"};
		String time = "2012-03-26 16:18:02.7580000";
		logger.info(convertStrToDate(time, "yyyy-MM-dd HH:mm:ss.sss"));
		logger.info(formatDateToString(convertStrToDate(time, "yyyy-MM-dd HH:mm:ss.sss"), "yyyyMMdd"));
		logger.info(getSysDates(0));
	}

	/**
	 * day为0时返回当天0点0分0秒，否则返回day年后当天的23点59分59秒
	 * @param day
	 * @return
	 */
	public  static  Date  getSysDates(int day){
		// Only hour, minute and second are set, so milliseconds keep the current value: day 0
		// gives midnight plus up to 999 ms.
		Calendar c = Calendar.getInstance();
		if(day == 0){
			//当前时间的某天凌晨0小时0分0秒
			c.set(Calendar.HOUR_OF_DAY,0);
			c.set(Calendar.MINUTE,0);
			c.set(Calendar.SECOND, 0);
		}else{
			//按年偏移后取当天最后一秒
			c.add(Calendar.YEAR, day);

			// day 1 gives the same month and day one year on at 23:59:59, and a negative day goes
			// back that many years.
			c.set(Calendar.HOUR_OF_DAY,23);
			c.set(Calendar.MINUTE,59);
			c.set(Calendar.SECOND, 59);


		}
		return c.getTime();
	}
	/**
	 * 获取当前时间
	 *
	 * @return
	 */
	public static Date getSysDate() {
		return new Date();
	}


}
