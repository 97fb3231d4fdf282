/*
 * Checks Gregorian to Jalali conversion across year boundaries, and checks month lengths in leap
 * and common years.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.assertEquals;

import com.example.datepicker.JalaliCalendar;

import java.util.GregorianCalendar;

import org.junit.Test;

public class JalaliCalendarTest {

	private static String jalali(int year, int month, int day) {
		// GregorianCalendar months start at 0, hence month - 1.
		JalaliCalendar j = new JalaliCalendar(new GregorianCalendar(year, month - 1, day));
		return j.getYear() + "/" + j.getMonth() + "/" + j.getDay();
	}

	@Test
	public void convertsKnownDates() {
		assertEquals("1403/1/1", jalali(2024, 3, 20));
		assertEquals("1402/12/29", jalali(2024, 3, 19));
		assertEquals("1403/7/1", jalali(2024, 9, 22));
		// 1403 is a leap year, so its last month reaches day 30 before 1404 begins.
		assertEquals("1403/12/30", jalali(2025, 3, 20));
		assertEquals("1404/1/1", jalali(2025, 3, 21));
		assertEquals("1399/12/30", jalali(2021, 3, 20));
	}

	@Test
	public void lastMonthHasThirtyDaysInLeapYearsOnly() {
		assertEquals(31, JalaliCalendar.getMonthLength(1404, 6));
		assertEquals(30, JalaliCalendar.getMonthLength(1404, 7));
		assertEquals(30, JalaliCalendar.getMonthLength(1403, 12));
		// 1404 is a common year and 1408 a leap year, so month 12 has 29 and 30 days.
		assertEquals(29, JalaliCalendar.getMonthLength(1404, 12));
		assertEquals(30, JalaliCalendar.getMonthLength(1408, 12));
	}
}
