/*
 * Builds a dialog of three NumberPickers for a Jalali day, month and year, starting from a
 * JalaliCalendar or from today. One shared listener on the month and year pickers keeps the day
 * picker's maximum equal to the chosen month's length. The done and cancel buttons pass either the
 * picked values or the cancellation to the caller's DatePickerListner.
 */
package com.example.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import ir.aminb.emamhossein.R;

import java.util.Calendar;

/** A dialog with day, month and year pickers of the Jalali calendar. */
public class DatePickerDailog extends Dialog {

	public interface DatePickerListner {
		void OnDoneButton(Dialog datedialog, String d, String m, String y);

		void OnCancelButton(Dialog datedialog);
	}

	/** Starts at the given date, or at today when it is null. */
	public DatePickerDailog(Context context, JalaliCalendar date, final DatePickerListner listener) {
		super(context);
		setContentView(R.layout.datepicker);
		if (date == null) {
			date = new JalaliCalendar(Calendar.getInstance());
		}
		final NumberPicker day = (NumberPicker) findViewById(R.id.day);
		final NumberPicker month = (NumberPicker) findViewById(R.id.month);
		final NumberPicker year = (NumberPicker) findViewById(R.id.year);
		year.setMinValue(1300);
		year.setMaxValue(1499);
		year.setValue(date.getYear());
		month.setMinValue(1);
		month.setMaxValue(12);
		month.setValue(date.getMonth());
		day.setMinValue(1);
		// The day range can only be set once month and year are known; for 1404/12 it runs from 1
		// to 29.
		day.setMaxValue(JalaliCalendar.getMonthLength(date.getYear(), date.getMonth()));
		day.setValue(date.getDay());
		NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Reads the pickers' current values, so moving from month 1 to month 12 in 1404
				// lowers the maximum from 31 to 29, and NumberPicker pulls a larger day down to
				// 29.
				day.setMaxValue(JalaliCalendar.getMonthLength(year.getValue(), month.getValue()));
			}
		};
		month.setOnValueChangedListener(follow);
		year.setOnValueChangedListener(follow);
		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Values are sent as decimal strings in day, month, year order; the dialog itself
				// is passed along because nothing here dismisses it.
				listener.OnDoneButton(DatePickerDailog.this, String.valueOf(day.getValue()),
						String.valueOf(month.getValue()), String.valueOf(year.getValue()));
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnCancelButton(DatePickerDailog.this);
			}
		});
	}
}
