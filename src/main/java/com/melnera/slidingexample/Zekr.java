/*
 * One onClick serves both buttons and redraws the count after every change.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.aminb.emamhossein.R;

/** A dhikr counter: each tap adds one, reset sets it back to 0. */
public class Zekr extends Activity implements View.OnClickListener {
	/**
	 * The count lives only in this activity instance and is not saved, so a new instance starts
	 * again at 0.
	 */
	private int count;
	private TextView shown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zekr);
		shown = (TextView) findViewById(R.id.count);
		findViewById(R.id.tap).setOnClickListener(this);
		findViewById(R.id.reset).setOnClickListener(this);
		shown.setText(String.valueOf(count));
	}

	@Override
	public void onClick(View v) {
		// Any view other than tap, which here means reset, sets the count to 0.
		count = v.getId() == R.id.tap ? count + 1 : 0;
		shown.setText(String.valueOf(count));
	}
}
