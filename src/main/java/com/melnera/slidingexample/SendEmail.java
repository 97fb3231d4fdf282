/*
 * Keeps SendSMS's screen and its empty-text check, but overrides send() to open a chooser for a
 * mail intent. The intent is addressed to developer_email and carries the text as its body.
 */
package com.melnera.slidingexample;

import android.content.Intent;

import ir.aminb.emamhossein.R;

/** SendSMS's screen, sending the text by email to the developer. */
public class SendEmail extends SendSMS {

	@Override
	protected void send(String text) {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.developer_email) });
		email.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(email, getString(R.string.send)));
	}
}
