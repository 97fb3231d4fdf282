/*
 * Drives MainActivity end to end under Robolectric. It covers launch effects, the date picker, the
 * tabs, the market and share buttons, the sliding menu, back handling, messages, news
 * notifications, the launch counter and the subtitle page. Several tests launch more than once to
 * check that state saved in shared preferences survives and stops repeated work.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.example.datepicker.DatePickerDailog;
import com.example.datepicker.JalaliCalendar;

import ir.aminb.emamhossein.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {

	/**
	 * Returns the application's private preferences under the given name, the same files the app
	 * writes.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void launchShowsTheMainScreenAndWelcomesOnce() throws Exception {
		MainActivity main = launch();
		// The random line must come from the sokhan array.
		assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.sokhan))
				.contains(text(main, R.id.randomt)));
		// The database file must be the same size as the bundled asset, which shows that it was
		// copied from the assets.
		assertEquals(main.getAssets().open("data.db").available(),
				main.getDatabasePath("data.db").length());
		assertEquals("http://exampledev.example/counter/",
				shadowOf((WebView) main.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertTrue(ShadowDialog.getLatestDialog() instanceof CDC);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The notification with id 2560 must start App when tapped.
		assertEquals(App.class.getName(), shadowOf(shadowOf(notifications())
				.getNotification(2560).contentIntent).getSavedIntent().getComponent().getClassName());

		launch();
		int welcomes = 0;
		// There are two launches, but only one CDC among all shown dialogs, since the first show
		// set its flag.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			welcomes += d instanceof CDC ? 1 : 0;
		}
		assertEquals(1, welcomes);
	}

	@Test
	public void datePickerSavesTheDateOnDoneOnly() {
		MainActivity main = launch();
		String before = text(main, R.id.textView1);
		main.findViewById(R.id.date).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof DatePickerDailog);
		// Cancel must close the picker without changing the shown date.
		picker.findViewById(R.id.cancel).performClick();
		assertFalse(picker.isShowing());
		assertEquals(before, text(main, R.id.textView1));

		main.findViewById(R.id.date).performClick();
		picker = ShadowDialog.getLatestDialog();
		JalaliCalendar today = new JalaliCalendar(Calendar.getInstance());
		assertEquals(today.getYear(), ((NumberPicker) picker.findViewById(R.id.year)).getValue());
		assertEquals(today.getMonth(), ((NumberPicker) picker.findViewById(R.id.month)).getValue());
		((NumberPicker) picker.findViewById(R.id.day)).setValue(5);
		picker.findViewById(R.id.done).performClick();
		// Done must write day /month /year, so day 5 of month 7 of 1403 shows as "5 /7 /1403", and
		// a fresh launch must show the same text again.
		String shown = "5 /" + today.getMonth() + " /" + today.getYear();
		assertEquals(shown, text(main, R.id.textView1));
		assertEquals(shown, text(launch(), R.id.textView1));
	}

	@Test
	public void tabsShowOnePaneAtATime() {
		MainActivity main = launch();
		int[] tabs = { R.id.r1, R.id.r2, R.id.r3 };
		int[] panes = { R.id.l1, R.id.l2, R.id.l3 };
		// For each clicked tab, exactly the pane at the same index is visible and the other two
		// are not.
		for (int t = 2; t >= 0; t--) {
			main.findViewById(tabs[t]).performClick();
			for (int p = 0; p < 3; p++) {
				assertEquals(p == t, shown(main, panes[p]));
			}
		}
	}

	@Test
	public void marketButtonsOpenTheirPages() {
		MainActivity main = launch();
		tap(main, R.id.tabsargarmi);
		// Each button must start a view intent with its own store link; tap lets the button's
		// animation end first.
		assertEquals("market://details?id=ir.exampledev.sargarmi", started(main).getDataString());
		tap(main, R.id.developerapp);
		assertEquals("bazaar://collection?slug=by_author&aid=dev00000", started(main).getDataString());
	}

	@Test
	public void shareSendsTheApk() {
		MainActivity main = launch();
		tap(main, R.id.tabdodo);
		Intent chooser = started(main);
		// Sharing must go through a chooser whose inner intent carries the APK type and a stream
		// extra.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("application/vnd.android.package-archive", share.getType());
		assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void slidingMenuTogglesAndHandsOnItsEntries() {
		MainActivity main = launch();
		ListView entries = (ListView) main.findViewById(android.R.id.list);
		// The menu starts hidden and the button opens it. Entry 7 must start the search activity,
		// and entry 0 must close the menu.
		assertFalse(entries.isShown());
		main.findViewById(R.id.imageButton1).performClick();
		assertTrue(entries.isShown());
		entries.performItemClick(null, 7, 0);
		assertEquals(AndroidSQLiteForSearch.class.getName(), started(main).getComponent().getClassName());
		entries.performItemClick(null, 0, 0);
		assertFalse(entries.isShown());
	}

	@Test
	public void backAsksFirstOnlyWhileExitMsgIsOn() {
		MainActivity main = launch();
		// With ExitMSG at its default, back starts DialogExitUi and keeps the activity open; once
		// ExitMSG is false, back starts nothing and finishes the activity.
		main.onBackPressed();
		assertEquals(DialogExitUi.class.getName(), started(main).getComponent().getClassName());
		assertFalse(main.isFinishing());
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("ExitMSG", false).commit();
		main.onBackPressed();
		assertNull(started(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void messagesDialogListsNewMessagesOnce() throws Exception {
		StubServer.start();
		try {
			MainActivity main = launch();
			// On the first launch the messages dialog must show two entries, the first titled
			// "First message". Tapping the second entry opens a store link, and a second launch no
			// longer shows the dialog.
			assertTrue(main.dialog0.isShowing());
			ListView list = (ListView) main.dialog0.findViewById(R.id.list2);
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("First message", ((Actors) list.getAdapter().getItem(0)).getTitel());
			list.performItemClick(null, 1, 0);
			assertEquals("market://details?id=ir.exampledev.sargarmi", started(main).getDataString());
			assertFalse(launch().dialog0.isShowing());
		} finally {
			StubServer.stop();
		}
	}

	@Test
	public void newsIsSavedThenNotifiedOnce() throws Exception {
		StubServer.start();
		try {
			launch();
			// The first launch saves the fetched text under "all"; notification 2561 carries that
			// text from the second launch on.
			assertEquals("News of the stand-in server.", prefs(server.Sync.PREFS).getString("all", null));
			launch();
			assertEquals("News of the stand-in server.", shadowOf(notifications())
					.getNotification(2561).extras.getString("android.text"));
			// After the notifications are cleared, a third launch posts nothing, because the text
			// is already marked as notified.
			notifications().cancelAll();
			launch();
			assertNull(shadowOf(notifications()).getNotification(2561));
		} finally {
			StubServer.stop();
		}
	}

	@Test
	public void failedSyncKeepsTheSavedNews() {
		// With the fetch failing, Sync writes nothing, so the saved text stays; marking it as
		// notified as well keeps NotificationService from posting.
		prefs(server.Sync.PREFS).edit().putString("all", "old news").putString("notified", "old news").commit();
		launch();
		assertEquals("old news", prefs(server.Sync.PREFS).getString("all", null));
	}

	@Test
	public void sixthLaunchPostsTheCollectionNotification() {
		// Two launches raise pack from 4 to 6. Only the second launch, which reaches 6, posts
		// notification 2560 with the author collection link.
		prefs("settings").edit().putBoolean("adds", false).commit();
		prefs("as").edit().putInt("pack", 4).commit();
		launch();
		assertNull(shadowOf(notifications()).getNotification(2560));
		launch();
		assertEquals("bazaar://collection?slug=by_author&aid=dev00000", shadowOf(shadowOf(notifications())
				.getNotification(2560).contentIntent).getSavedIntent().getDataString());
		assertEquals(6, prefs("as").getInt("pack", 0));
	}

	@Test
	public void subtitlePageShowsTheDownloadedFileWithoutScriptsElseTheBundledOne() throws Exception {
		MainActivity main = launch();
		WebView page = (WebView) main.findViewById(R.id.webView2);
		// The subtitle page loads nothing at once. After six seconds it shows the bundled asset
		// page when no downloaded file exists.
		assertNull(shadowOf(page).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("file:///android_asset/zir.html", shadowOf(page).getLastLoadedUrl());

		main = launch();
		// Pointing dwn at an existing file makes the delayed load use the downloaded page instead,
		// with JavaScript turned off.
		main.dwn = File.createTempFile("zirnevis", ".html");
		main.dwn.deleteOnExit();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		page = (WebView) main.findViewById(R.id.webView2);
		assertEquals("file:///sdcard/.exampledev/zirnevis.html", shadowOf(page).getLastLoadedUrl());
		assertFalse(page.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void dialOpensTheDialer() {
		MainActivity main = launch();
		// Spaces around the number are dropped, and the dialer opens with a tel: URI of the number
		// without placing the call.
		main.dial(" 09120000000 ");
		Intent dial = started(main);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:09120000000", dial.getDataString());
	}
}
