/*
 * Checks ConvertUtils' date and date-time formats on local-time calendar values; GregorianCalendar
 * months count from zero, so month 2 is March and month 11 is December.
 */
package com.zenvaza.fqtvmain.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

/** 日期显示 dates as the lists show them, in the device's time zone. */
public class ConvertUtilsTest {

	@Test
	public void formatsDateAndDateTime() {
		long time = new GregorianCalendar(2016, 2, 8, 14, 5, 59).getTimeInMillis();
		assertEquals("2016-03-08", ConvertUtils.formatDate(time));
		assertEquals("2016-03-08 14:05", ConvertUtils.formatDateTime(time));
		long midnight = new GregorianCalendar(2016, 11, 31, 0, 0).getTimeInMillis();
		assertEquals("2016-12-31 00:00", ConvertUtils.formatDateTime(midnight));
	}
}
