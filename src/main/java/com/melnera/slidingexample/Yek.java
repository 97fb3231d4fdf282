/*
 * Loads a section's title and body from hotornot and shows them in the page layout. It then saves
 * the section number under LAST in "settings", where LastReading reads it.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.emamhossein.R;

/** Shows the section given by the extra "j1" and records it as the last one read. */
public class Yek extends Activity {
	static final String LAST = "last";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		// Without the extra, the section number defaults to 1.
		int n = getIntent().getIntExtra("j1", 1);
		hotornot db = new hotornot(this).open();
		String[] section = db.getSection(n);
		db.close();
		// An unknown section closes the screen at once and leaves LAST unchanged.
		if (section == null) {
			finish();
			return;
		}
		setTitle(section[0]);
		((TextView) findViewById(R.id.page)).setText(section[1]);
		getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt(LAST, n).commit();
	}
}
