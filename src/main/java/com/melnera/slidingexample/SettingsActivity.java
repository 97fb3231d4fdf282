/*
 * Inflates the settings XML resource into a preference screen; the framework stores each change as
 * the user makes it, and no code here handles the values.
 */
package com.melnera.slidingexample;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import ir.aminb.emamhossein.R;

/** The settings: "ExitMSG" in the default preferences. */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
