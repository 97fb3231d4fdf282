/*
 * Sets the page layout and fills its TextView with the string resource that text() returns, so a
 * subclass changes the shown text by overriding only that method.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.emamhossein.R;

/** About us: a scrollable page of text; the other text pages show theirs on it. */
public class AboutMa extends Activity {

	protected int text() {
		return R.string.about_us;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		((TextView) findViewById(R.id.page)).setText(text());
	}
}
