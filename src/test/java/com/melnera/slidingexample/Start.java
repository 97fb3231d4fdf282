/*
 * Starts the local stub server, launches MainActivity, advances the main looper's clock so delayed
 * work runs, then prints what the main screen ended up with. It prints the saying and date text,
 * the last URL loaded in the web view, whether dialog0 is showing with each entry of actorsList,
 * and every posted notification. The server is stopped in finally.
 */
package com.melnera.slidingexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.webkit.WebView;

import ir.aminb.emamhossein.R;

import java.time.Duration;

import org.junit.Test;

/**
 * The host's part of the start command (start.sh), not a test: it serves the stand-in
 * servers (StubServer), starts the real MainActivity on Robolectric, lets its background
 * work and timers run, and prints what the main screen shows.
 */
public class Start extends AppTestCase {

	@Test
	public void start() throws Exception {
		StubServer.start();
		try {
			MainActivity main = launch();
			// This advances the looper's clock by 7 seconds and runs every task and timer due
			// within that time, so only work finished by then appears.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
			System.out.println("saying: " + text(main, R.id.randomt));
			System.out.println("date: " + text(main, R.id.textView1));
			System.out.println("subtitle page: "
					+ shadowOf((WebView) main.findViewById(R.id.webView2)).getLastLoadedUrl());
			System.out.println("messages dialog (" + (main.dialog0.isShowing() ? "shown" : "not shown") + "):");
			for (Actors message : main.actorsList) {
				System.out.println("  " + message.getTitel() + ": " + message.getDescription());
			}
			System.out.println("notifications:");
			// The NotificationManager shadow keeps every notification posted; title and text are
			// read from the extras.
			for (Notification n : shadowOf(notifications()).getAllNotifications()) {
				System.out.println("  " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
						+ n.extras.getCharSequence(Notification.EXTRA_TEXT));
			}
		} finally {
			StubServer.stop();
		}
	}
}
