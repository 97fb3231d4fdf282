/*
 * Tests reach each secondary screen from a launched MainActivity, either by tapping a menu view id
 * or by calling onListitemClick with a list position, and then check what that screen did. The
 * checks look at view text, the latest toast, the intent a screen started, and records kept by
 * Robolectric shadows (SMS, media player, notifications). The two helpers below, type and toasted,
 * do the typing, clicking and toast matching that several tests share. The feed tests need
 * StubServer running for the whole test, and the wallpaper test swaps in WallpaperShadow through
 * @Config.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;

import ir.aminb.emamhossein.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The screens that MainActivity opens. */
public class ScreensTest extends AppTestCase {

	/**
	 * The text is set before the click, so the button's click handler reads the typed value.
	 */
	private static void type(Activity screen, int field, String text, int button) {
		((EditText) screen.findViewById(field)).setText(text);
		screen.findViewById(button).performClick();
	}

	/**
	 * Only the most recent toast is compared, so a later toast hides an earlier one. With no toast
	 * at all, the shadow's text is null and this gives false.
	 */
	private static boolean toasted(Activity screen, int message) {
		return screen.getString(message).equals(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sectionButtonOpensItsSectionAndLastReadingReturnsToIt() {
		MainActivity main = launch();
		tap(main, R.id.f3);
		// The title "Section 3" and the word "charlie" on its page follow from the f3 button.
		Yek section = open(Yek.class, main);
		assertEquals("Section 3", section.getTitle());
		assertTrue(text(section, R.id.page).contains("charlie"));
		tap(main, R.id.f16);
		// LastReading opens the section read earlier in this test, so it depends on the Yek screen
		// above having recorded section 3.
		LastReading last = open(LastReading.class, main);
		assertEquals("Section 3", open(Yek.class, last).getTitle());
	}

	@Test
	public void lastReadingSaysWhenNoneWasRead() {
		MainActivity main = launch();
		// List position 16 leads to LastReading before any section has been read in this test.
		main.onListitemClick(16);
		LastReading last = open(LastReading.class, main);
		assertTrue(toasted(last, R.string.none_read));
		// No activity is started: the screen only toasts none_read and finishes itself.
		assertNull(started(last));
		assertTrue(last.isFinishing());
	}

	@Test
	public void searchListsTheSectionsThatHoldTheWords() {
		MainActivity main = launch();
		main.onListitemClick(8);
		AndroidSQLiteForSearch search = open(AndroidSQLiteForSearch.class, main);
		// "charlie" appears in exactly one section, so one result row is expected.
		type(search, R.id.query, "charlie", R.id.search);
		ListView results = (ListView) search.findViewById(R.id.results);
		assertEquals(1, results.getAdapter().getCount());
		shadowOf(results).performItemClick(0);
		// Clicking the first result starts an activity whose int extra j1 is 3, the same section
		// the f3 button opens.
		assertEquals(3, started(search).getIntExtra("j1", 0));
	}

	@Test
	public void searchRefusesAnEmptyQueryAndSaysWhenNothingIsFound() {
		MainActivity main = launch();
		main.onListitemClick(8);
		AndroidSQLiteForSearch search = open(AndroidSQLiteForSearch.class, main);
		// A query of only spaces counts as empty and is refused with empty_text.
		type(search, R.id.query, "  ", R.id.search);
		assertTrue(toasted(search, R.string.empty_text));
		type(search, R.id.query, "zulu", R.id.search);
		assertTrue(toasted(search, R.string.not_found));
		// After a search with no match the adapter still exists, with a count of 0, so getAdapter
		// is not null.
		assertEquals(0, ((ListView) search.findViewById(R.id.results)).getAdapter().getCount());
	}

	@Test
	public void smsGoesToTheDeveloper() {
		MainActivity main = launch();
		tap(main, R.id.hyek);
		SendSMS sms = open(SendSMS.class, main);
		type(sms, R.id.message, "salam", R.id.send);
		// The SmsManager shadow records the last text sent; its destination must equal
		// MainActivity.phoneNumber.
		assertEquals(MainActivity.phoneNumber,
				shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertTrue(toasted(sms, R.string.sent));
	}

	@Test
	public void emailGoesToTheDeveloperAndEmptyTextIsRefused() {
		MainActivity main = launch();
		tap(main, R.id.tabdopanj);
		SendEmail email = open(SendEmail.class, main);
		type(email, R.id.message, " ", R.id.send);
		assertTrue(toasted(email, R.string.empty_text));
		// A single space is refused like an empty message, and no activity is started.
		assertNull(started(email));
		type(email, R.id.message, "salam", R.id.send);
		// The send intent is carried in EXTRA_INTENT of the started intent, which is how a chooser
		// wraps its target.
		Intent sent = started(email).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("dev@exampledev.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("salam", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void zekrCountsTapsAndResets() {
		MainActivity main = launch();
		tap(main, R.id.tabdoyek);
		Zekr zekr = open(Zekr.class, main);
		zekr.findViewById(R.id.tap).performClick();
		zekr.findViewById(R.id.tap).performClick();
		// Two taps give "2", and reset brings the count back to "0".
		assertEquals("2", text(zekr, R.id.count));
		zekr.findViewById(R.id.reset).performClick();
		assertEquals("0", text(zekr, R.id.count));
	}

	@Test
	public void otherAppsOpenTheirMarketPages() {
		MainActivity main = launch();
		tap(main, R.id.hhasht);
		App apps = open(App.class, main);
		shadowOf(apps.getListView()).performItemClick(1);
		assertEquals("market://details?id=ir.exampledev.sargarmi", started(apps).getDataString());
	}

	@Test
	public void feedsListTheirItemsAndOpenTheirLinks() throws Exception {
		// The server must be up before launch, because the feeds are downloaded when their screens
		// open. The finally block frees port 80 even if an assertion fails.
		StubServer.start();
		try {
			MainActivity main = launch();
			tap(main, R.id.tabdose);
			Rss news = open(Rss.class, main);
			// The count of 2 and the titles come from the feed files under stubs/server.
			assertEquals(2, news.getListAdapter().getCount());
			assertEquals("First news item", news.getListAdapter().getItem(0));
			shadowOf(news.getListView()).performItemClick(1);
			assertEquals("http://exampledev.example/news/2", started(news).getDataString());
			tap(main, R.id.tabdoshish);
			assertEquals("Second forum item", open(Rssforum.class, main).getListAdapter().getItem(1));
		} finally {
			StubServer.stop();
		}
	}

	@Test
	public void failedFeedSaysSo() {
		// Built directly with no StubServer running, the download fails; setup() runs create,
		// start and resume first.
		ListActivity news = Robolectric.buildActivity(Rss.class).setup().get();
		assertTrue(toasted(news, R.string.download_failed));
		assertNull(news.getListAdapter());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void textPagesShowTheirText() {
		MainActivity main = launch();
		// Each row holds a list position, the screen class it should open, and the string resource
		// expected in that screen's page view.
		Object[][] pages = { { 2, AboutMa.class, R.string.about_us },
				{ 3, androidlove.class, R.string.android_love }, { 7, Admin.class, R.string.admin },
				{ 10, Talaei.class, R.string.talaei } };
		for (Object[] page : pages) {
			main.onListitemClick((Integer) page[0]);
			// The cast is unchecked because the row is an Object[]; this is why the method
			// suppresses the warning.
			Activity shown = open((Class<? extends Activity>) page[1], main);
			assertEquals(main.getString((Integer) page[2]), text(shown, R.id.page));
		}
		tap(main, R.id.hpanj);
		assertEquals(main.getString(R.string.about_app), text(open(AboutApp.class, main), R.id.page));
	}

	@Test
	public void settingsSwitchTheExitQuestion() {
		MainActivity main = launch();
		main.onListitemClick(18);
		SettingsActivity settings = open(SettingsActivity.class, main);
		ListView list = settings.getListView();
		// ListView.performItemClick needs a row view, so one is built for position 0. Clicking it
		// turns ExitMSG from its default true to false.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("ExitMSG", true));
		// With ExitMSG off, the back press finishes main directly and shows no exit dialog.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void exitDialogLeavesOnYesAndStaysOnNo() {
		MainActivity main = launch();
		main.onBackPressed();
		DialogExitUi ask = open(DialogExitUi.class, main);
		// "No" closes only the dialog, and main stays open.
		ask.findViewById(R.id.no).performClick();
		assertTrue(ask.isFinishing());
		assertFalse(main.isFinishing());
		// A second back press opens a new dialog, so ask must be fetched again.
		main.onBackPressed();
		ask = open(DialogExitUi.class, main);
		ask.findViewById(R.id.yes).performClick();
		assertTrue(ask.isFinishing());
	}

	/**
	 * Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks and
	 * fails to load; this one records the picture that the app sets.
	 */
	@Implements(WallpaperManager.class)
	public static class WallpaperShadow {
		/**
		 * Static, so it holds the last picture set in any test, and only setResource writes it.
		 */
		static int picture;

		/**
		 * This stands in for WallpaperManager.setResource(int, int) in tests that list this
		 * shadow, and it always returns a fixed 1.
		 */
		@Implementation
		protected int setResource(int resid, int which) {
			picture = resid;
			return 1;
		}
	}

	@Test
	@Config(shadows = WallpaperShadow.class)
	public void wallpaperIsSetToTheChosenPicture() {
		MainActivity main = launch();
		main.onListitemClick(9);
		setwallpaper wallpaper = open(setwallpaper.class, main);
		wallpaper.findViewById(R.id.w2).performClick();
		wallpaper.findViewById(R.id.set).performClick();
		assertTrue(toasted(wallpaper, R.string.wallpaper_set));
		// Choosing the w2 view and then set must pass the wall2 drawable.
		assertEquals(R.drawable.wall2, WallpaperShadow.picture);
	}

	@Test
	public void musicPlaysAndStops() {
		// ShadowMediaPlayer needs media info registered for a data source before it can be used.
		// Here that info is a duration of 1000 ms and a preparation delay of 0.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/mahdavi/r1.mp3"),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity main = launch();
		main.onListitemClick(17);
		assertTrue(main.mp.isPlaying());
		// Position 17 works as a toggle: the first click starts playback and the second stops it.
		main.onListitemClick(17);
		assertFalse(main.mp.isPlaying());
	}
}
