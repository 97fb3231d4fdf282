/*
 * Shows the exit layout as an activity of its own; the yes and no buttons decide how much of the
 * app closes.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ir.aminb.emamhossein.R;

/** Asks whether to leave: yes leaves the app, no stays. */
public class DialogExitUi extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finishAffinity also finishes the activities below this one in the task that
				// share its affinity.
				finishAffinity();
			}
		});
		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No closes only this screen and returns to the one below it.
				finish();
			}
		});
	}
}
