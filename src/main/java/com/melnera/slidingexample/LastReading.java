/*
 * Has no screen of its own. It reads the section number that Yek saved last and, if there is one,
 * starts Yek on it; it finishes in either case.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import ir.aminb.emamhossein.R;

/** Opens the section read last, or says that none has been read yet. */
public class LastReading extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int last = getSharedPreferences("settings", Context.MODE_PRIVATE).getInt(Yek.LAST, 0);
		// 0 is the default when nothing is stored, and it is taken to mean that no section has
		// been read.
		if (last == 0) {
			Toast.makeText(this, R.string.none_read, Toast.LENGTH_LONG).show();
		} else {
			startActivity(new Intent(this, Yek.class).putExtra("j1", last));
		}
		finish();
	}
}
