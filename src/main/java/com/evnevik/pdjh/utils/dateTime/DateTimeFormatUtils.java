/*
 * Formats the 24-hour time of a date, making a new formatter on each call so no formatter instance
 * is shared between threads.
 */
package com.evnevik.pdjh.utils.dateTime;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期时间格式化工具
 */
public class DateTimeFormatUtils {

	/**
	 * 格式化时间部分 HH:mm:ss
	 */
	public static String formatTime(Date date) {
		return new SimpleDateFormat("HH:mm:ss").format(date);
	}
}
