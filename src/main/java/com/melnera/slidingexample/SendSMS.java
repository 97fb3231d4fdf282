/*
 * Reads and trims the message field on each press of send, and passes any non-empty text to
 * send(). Subclasses override send() to deliver the text another way.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ir.aminb.emamhossein.R;

/** Sends the typed text to the developer by SMS; empty text is refused. */
public class SendSMS extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send);
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = ((EditText) findViewById(R.id.message)).getText().toString().trim();
				if (text.length() == 0) {
					Toast.makeText(SendSMS.this, R.string.empty_text, Toast.LENGTH_SHORT).show();
				} else {
					send(text);
				}
			}
		});
	}

	protected void send(String text) {
		// No sent or delivery intents are given, so the sent toast follows handing the text to
		// SmsManager, not any delivery report.
		SmsManager.getDefault().sendTextMessage(MainActivity.phoneNumber, null, text, null, null);
		Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT).show();
	}
}
