/*
 * Converts a Gregorian date to a Jalali year, month and day. It counts whole days from 1 Farvardin
 * 1403, then steps year by year and month by month. isLeap decides both the year length and the
 * length of month 12.
 */
package com.example.datepicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** A date of the Persian (Jalali) calendar, computed from a Gregorian one. */
public class JalaliCalendar {
	/** 1 Farvardin 1403 is 2024-03-20, day 19802 after 1970-01-01. */
	private static final long FARVARDIN_1_1403 = 19802;
	private final int year;
	private final int month;
	private final int day;

	public JalaliCalendar(Calendar gregorian) {
		// Rebuilding the date at UTC midnight keeps the time of day and zone offsets out, so the
		// millis divide exactly into whole days.
		Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH),
				gregorian.get(Calendar.DAY_OF_MONTH));
		long days = utc.getTimeInMillis() / 86400000L - FARVARDIN_1_1403;
		int y = 1403;
		// Example: 2024-03-19 gives -1, which steps back to 1402 (365 days) and leaves 364; after
		// 6×31 and 5×30 days, 28 remain, which is 12/29.
		while (days < 0) {
			y--;
			days += yearLength(y);
		}
		while (days >= yearLength(y)) {
			days -= yearLength(y);
			y++;
		}
		int m = 1;
		while (days >= getMonthLength(y, m)) {
			days -= getMonthLength(y, m);
			m++;
		}
		year = y;
		month = m;
		day = (int) days + 1;
	}

	/** Leap years by the 33-year cycle. */
	private static boolean isLeap(int year) {
		// Worked: 1403 gives 35086 % 33 = 7, so it is a leap year; 1404 gives 32, so it is not.
		return (25 * year + 11) % 33 < 8;
	}

	private static int yearLength(int year) {
		return isLeap(year) ? 366 : 365;
	}

	public static int getMonthLength(int year, int month) {
		if (month <= 6) {
			return 31;
		}
		if (month <= 11) {
			return 30;
		}
		return isLeap(year) ? 30 : 29;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
