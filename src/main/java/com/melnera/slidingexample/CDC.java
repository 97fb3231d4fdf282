/*
 * Shows the welcome layout at most once. show() checks and sets the MainActivity.one flag in the
 * "settings" preferences, and the ok button only dismisses the dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ir.aminb.emamhossein.R;

/** The welcome dialog, shown on the first start only. */
public class CDC extends Dialog {

	public CDC(Activity activity, boolean cancelable) {
		super(activity);
		setContentView(R.layout.cdc);
		setCancelable(cancelable);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void show() {
		SharedPreferences settings = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
		if (settings.getBoolean(MainActivity.one, false)) {
			return;
		}
		// The flag is committed before the dialog shows, so closing it any way still counts as
		// seen, and every later call returns at once.
		settings.edit().putBoolean(MainActivity.one, true).commit();
		super.show();
	}
}
