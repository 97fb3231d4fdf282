/*
 * Reads the "all" text that Sync stored and posts it as a notification that opens MainActivity.
 * The posted text is remembered under NOTIFIED, so each distinct text is posted at most once.
 */
package com.melnera.slidingexample;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import ir.aminb.emamhossein.R;
import server.Sync;

/** Posts the news that Sync saved, once. */
public class NotificationService {
	private static final String NOTIFIED = "notified";

	@SuppressWarnings("deprecation")
	public void Start(Context context) {
		SharedPreferences news = context.getSharedPreferences(Sync.PREFS, Context.MODE_PRIVATE);
		String text = news.getString("all", "");
		// Nothing is posted while no text has been saved, or when the saved text equals the one
		// last posted; a new text is posted again.
		if (text.length() == 0 || text.equals(news.getString(NOTIFIED, null))) {
			return;
		}
		PendingIntent open = PendingIntent.getActivity(context, 0,
				new Intent(context, MainActivity.class), 0);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setContentIntent(open).setSmallIcon(R.drawable.logo1)
				.setWhen(System.currentTimeMillis()).setAutoCancel(true)
				.setTicker(text).setContentTitle(context.getString(R.string.app_name))
				.setContentText(text);
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// With a fixed id, a later post replaces the earlier notification instead of adding a
		// second one.
		manager.notify(2561, builder.getNotification());
		news.edit().putString(NOTIFIED, text).commit();
	}
}
