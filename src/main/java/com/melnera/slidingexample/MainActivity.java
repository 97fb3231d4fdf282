/*
 * Drives the app's home screen: onCreate copies bundled data and audio to storage, wires dozens of
 * tiles and a right-side sliding menu, then starts background fetches, one-time and counted
 * notifications and a delayed web view. Every tile click goes through onClick, which stores a code
 * in RunC and plays the shared zoom animation on that tile; the animation's end listener reads
 * RunC to open an inner screen, share the APK or open a store page, then resets it. JSONAsyncTask
 * fills actorsList off the main thread and shows dialog0 when unseen messages arrive, using cache
 * marker files from Sms_save so each message is offered once. Launch counters kept in
 * SharedPreferences decide when the promotional notifications fire, all posted under notification
 * id 2560.
 */
package com.melnera.slidingexample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.example.datepicker.DatePickerDailog;
import com.example.datepicker.JalaliCalendar;
import com.nineoldandroids.animation.ObjectAnimator;
import com.slidingmenu.lib.SlidingMenu;

import ir.aminb.emamhossein.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.Sync;

/**
 * Acts both as the sliding-menu callback target through onListitemClick and as the single click
 * listener for every tile registered in onCreate.
 */
public class MainActivity extends SherlockFragmentActivity implements Menufragment.MenuClickInterFace,
		View.OnClickListener {
	public static String one = "onetime";
	public static String phoneNumber = "09000000000";
	final String DEFAULT_URL = "http://www.exampledev.example/counter/";
	/**
	 * Player for r1.mp3 after checkmusic has copied it to storage; it stays null if
	 * MediaPlayer.create fails, which onDestroy checks.
	 */
	MediaPlayer mp;
	protected Dialog dialog;
	protected TextView dialog_text;
	WebView myWebView;
	WebView webView;
	View ib1, ib2, ib3, ib4, ib5, ib6, ib7, ib8, ib9, ib10, ib11, ib12, ib13,
			ib14, ib15, ib16;
	View hyek, hhchahar, hhpanj, hhshish, hhhaft, hhhasht, developerapp, fgall;
	View tabdoyek, tabdodo, tabdose, tabdochahar, tabdopanj, tabdoshish,
			tabbekhanid, tabsargarmi, tabezdevaj, tabezdevajvakhanevade;
	SlidingMenu menu;
	View taba_ebadi, taba_karbordi, tabdr_hamrah, tabd_olama, tab_daro,
			tabs_varzesh, tab_bimariha, tab_savab, tab_ravanshenasiz,
			tabt_nemone, tabr_taghzie, tab_hekayat, tabe_hayat, tab_elmi,
			tabd_mahdaviat, tabh_yaghin, tabm_alsaade, tabh_gholub,
			tab_metafizik, tabaz_elm, tab_forough, tabm_amal, tabm_shenasi,
			tabt_almizan, tabe_shenasi, tabm_zendegi, tabt_andam,
			tabt_islam, tabd_manavi, tabm_khanedari, tabh_motaghin, tab_hm,
			tabg_mazhabi, tabg_qurani, tabhm_demo, tabm_shoghli, tabsh_darislam,
			tabg_omomi, tabp_moo;
	int i = 0;
	Boolean MessageService = false;
	private int selectedImagePosition = 0;
	private Gallery gallery;
	private List<Drawable> drawables;
	/**
	 * Shared between JSONAsyncTask, which appends unseen messages, and adapter1, which backs the
	 * list in dialog0; the item click handler reads a message's link from it by position.
	 */
	ArrayList<Actors> actorsList;
	ActorAdapter adapter1;
	Animation anim;
	/**
	 * Pending action code written by onClick before the zoom animation and consumed in
	 * onAnimationEnd: 1 to 15 open Yek with j1, 16 opens LastReading, 999 to 1010 open inner
	 * screens or share the APK, 2000 to 2043 open store pages, and 0 means nothing pending.
	 */
	int RunC;
	public Activity c;
	Dialog dialog0;
	JalaliCalendar dateandtime;
	/**
	 * The "as" preferences holding the launch counters; each NotifyAds method reassigns it before
	 * reading its own key.
	 */
	SharedPreferences data;
	/**
	 * Target of the background download; AminAdadCounter deletes it before asking for a fresh
	 * copy, and Show checks whether the copy has arrived.
	 */
	File dwn;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// ************************** Copy Database *******************************
		copydatabase();
		// ************************** Calender show *******************************
		setupCal();

		// ************************** Dialog Show *******************************

		dialog0 = new Dialog(this);
		// dialog0 is built here but shown only from JSONAsyncTask.onPostExecute, once a fetch
		// finishes with at least one unseen message.
		dialog0.setContentView(R.layout.showdia);
		dialog0.setTitle("\u067e\u06cc\u063a\u0627\u0645 \u0647\u0627...");

		// The list must exist before the task starts, since doInBackground appends to it and the
		// adapter created below wraps this same instance.
		actorsList = new ArrayList<Actors>();

		// The task runs asynchronously; onPostExecute is posted to the main thread, so it can only
		// run after onCreate returns and the adapter below is always set by then.
		new JSONAsyncTask()
				.execute("http://feed.example/playstore.json");

		ListView listview = (ListView) dialog0.findViewById(R.id.list2);
		adapter1 = new ActorAdapter(getApplicationContext(),
				R.layout.rowdia, actorsList);

		listview.setAdapter(adapter1);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// The dob field of a message holds the link to open; arg2 indexes actorsList
				// directly because the adapter wraps that list in the same order.
				String url = actorsList.get(arg2).getDob();

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));

				startActivity(i);

			}
		});

		// ************************** WebView Show *******************************

		WebView webView = (WebView) findViewById(R.id.webView1);
		// JavaScript, windows opened by script and media playback without a tap are all allowed
		// for the page in webView1.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		webView.loadUrl("http://exampledev.example/counter/");

		// ************************** Prepare Music *******************************
		checkmusic();
		// Created after checkmusic so that r1.mp3 is already on storage when the player opens it;
		// playback only starts from menu item 17.
		mp = MediaPlayer.create(this, Uri.parse("/sdcard/mahdavi/r1.mp3"));

		// One Animation instance is shared by all tiles, and its end listener is the real
		// dispatcher, acting on whatever RunC holds when the animation finishes.
		anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {

				Intent intent = new Intent(MainActivity.this, Yek.class);
				// Resetting RunC to 0 after acting means a later animation end with no new tap
				// falls into default and does nothing.
				switch (RunC) {
				case 1:
					// Codes 1 to 15 all open Yek and differ only in the j1 extra, which equals the
					// code; for example tile f7 sets RunC to 7 and Yek receives j1 = 7.
					intent.putExtra("j1", 1);
					startActivity(intent);
					// The same top_to_down and fide_out transition follows every launch, so all
					// screens open alike.
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;

				case 2:
					intent.putExtra("j1", 2);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;

				case 3:
					intent.putExtra("j1", 3);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 4:
					intent.putExtra("j1", 4);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;

				case 5:
					intent.putExtra("j1", 5);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;

				case 6:
					intent.putExtra("j1", 6);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;

				case 7:
					intent.putExtra("j1", 7);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 8:
					intent.putExtra("j1", 8);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 9:
					intent.putExtra("j1", 9);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 10:
					intent.putExtra("j1", 10);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 11:
					intent.putExtra("j1", 11);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 12:
					intent.putExtra("j1", 12);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 13:
					intent.putExtra("j1", 13);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 14:
					intent.putExtra("j1", 14);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 15:
					intent.putExtra("j1", 15);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 16:
					// Code 16, from tile f16, breaks the numbered pattern and opens LastReading
					// instead of Yek.
					Intent props = new Intent(getApplicationContext(),
							LastReading.class);
					startActivity(props);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1005:
					// Code 1005 closes this screen directly, bypassing the exit screen that
					// FinishThis may show on back.
					finish();

					RunC = 0;

					break;
				case 1004:
					intent.putExtra("j5", "Center");
					Intent aboutapp = new Intent(getApplicationContext(),
							AboutApp.class);
					startActivity(aboutapp);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1002:
					try {

						// We need the file handle of the APK.
						PackageManager pm = getPackageManager();
						// Finds this app's own installed APK through publicSourceDir so the file
						// can be attached as the stream of an ACTION_SEND chooser.
						ApplicationInfo ai = pm.getApplicationInfo(
								getPackageName(), 0);
						File srcFile = new File(ai.publicSourceDir);

						// This creates the Share intent.
						Intent share = new Intent();
						share.setAction(Intent.ACTION_SEND);
						share.setType("application/vnd.android.package-archive");
						share.putExtra(Intent.EXTRA_STREAM,
								Uri.fromFile(srcFile));

						// This launches the chooser
						MainActivity.this.startActivity(Intent
								.createChooser(share, "\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 ...."));

					} catch (Exception e) {
						// Any failure in the lookup or launch is only logged; the transition and
						// the reset below still run.
						Log.e("ShareApp", e.getMessage());
					}
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1003:
					intent.putExtra("j5", "Center");
					Intent x = new Intent(getApplicationContext(), AboutMa.class);
					startActivity(x);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				// Codes 999 and 1006 both open App.
				case 999:
					intent.putExtra("j5", "Center");
					Intent s = new Intent(getApplicationContext(), App.class);
					startActivity(s);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				// Codes 1000 and 1010 both open SendSMS.
				case 1000:
					Intent p = new Intent(getApplicationContext(), SendSMS.class);
					startActivity(p);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 1001:
					intent.putExtra("j5", "Center");
					Intent f = new Intent(getApplicationContext(), Zekr.class);
					startActivity(f);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1006:
					intent.putExtra("j5", "Center");
					Intent v = new Intent(getApplicationContext(), App.class);
					startActivity(v);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1007:
					intent.putExtra("j5", "Center");
					Intent h = new Intent(getApplicationContext(), Rssforum.class);
					startActivity(h);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					break;
				case 1008:
					intent.putExtra("j5", "Center");
					Intent q = new Intent(getApplicationContext(), SendEmail.class);
					startActivity(q);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1009:
					intent.putExtra("j5", "Center");
					Intent o = new Intent(getApplicationContext(), Rss.class);
					startActivity(o);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 1010:
					Intent m = new Intent(getApplicationContext(), SendSMS.class);
					startActivity(m);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				// Codes from 2000 up open external store pages through ACTION_VIEW; 2000 opens the
				// developer's collection and each later code opens one app's details page, with
				// its tile named in the trailing comment.
				case 2000:
					intent.putExtra("j5", "Center");
					Intent bazaar = new Intent(Intent.ACTION_VIEW,
							Uri.parse("bazaar://collection?slug=by_author&aid=dev00000"));
					startActivity(bazaar);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2001:
					Intent bekhanidv = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.bekhanidvabedanid"));
					startActivity(bekhanidv);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2002:
					Intent sargarmi = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.sargarmi"));
					startActivity(sargarmi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2003:
					Intent ezdevaj = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ezdevajbehtar"));
					startActivity(ezdevaj);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2004:
					Intent ezdevajvakhanevade = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ezdevajvakhanevade"));
					startActivity(ezdevajvakhanevade);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2005: // tabe_hayat
					Intent eynalhayat = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.eynalhayat"));
					startActivity(eynalhayat);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2006: // tabh_gholub
					Intent hayatolqolub = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.hayatolqolub"));
					startActivity(hayatolqolub);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2007: // tab_forough
					Intent foroughfarokhzad = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.foroughfarokhzad"));
					startActivity(foroughfarokhzad);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2008: // tabg_mazhabi
					Intent ganjinemazhabi = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ganjinemazhabi"));
					startActivity(ganjinemazhabi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2009: // tabh_motaghin
					Intent heliyatolmotaghin = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.heliyatolmotaghin"));
					startActivity(heliyatolmotaghin);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2010: // tab_hm
					Intent hamrahch = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.hamrahe.man"));
					startActivity(hamrahch);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2011: // tabhm_demo
					Intent hamrahchdemo = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=hamrahe.man.demo"));
					startActivity(hamrahchdemo);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2012: // tabd_manavi
					Intent darokhanemanavi = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.darokhanemanavi"));
					startActivity(darokhanemanavi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2013: // tabd_mahdaviat
					Intent mahdaviat = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.mahdaviat"));
					startActivity(mahdaviat);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2014: // tab_metafizik
					Intent metafizik = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.metafizik"));
					startActivity(metafizik);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2015: // tabm_shenasi
					Intent moadshenasii = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.moadshenasii"));
					startActivity(moadshenasii);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2016: // tabm_amal
					Intent montahiolamal = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.montahiolamal"));
					startActivity(montahiolamal);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2017: // tabd_olama
					Intent dastaneolam = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.dastaneolam"));
					startActivity(dastaneolam);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2018: // tabdr_hamrah
					Intent drhamrah = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.drhamrah"));
					startActivity(drhamrah);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2019: // tabt_nemone
					Intent tafsirnemoneh = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.tafsir.nemone"));
					startActivity(tafsirnemoneh);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2020: // tabt_andam
					Intent tanasobandam = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.tanasobandam"));
					startActivity(tanasobandam);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2021: // tabm_zendegi
					Intent maharathayezendegii = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.maharathayezendegi"));
					startActivity(maharathayezendegii);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2022: // tabg_qurani
					Intent ganjinequrani = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ganjinequrani"));
					startActivity(ganjinequrani);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2023: // taba_ebadi
					Intent ahkamebadi = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ahkamebadi"));
					startActivity(ahkamebadi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2024: // tabm_shoghli
					Intent movafaghiatshoghli = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.movafaghiatshoghli"));
					startActivity(movafaghiatshoghli);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2025: // tabg_omomi
					Intent gomomii = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.gomomi"));
					startActivity(gomomii);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2026: // taba_karbordi
					Intent akarbordi = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.akarbordi"));
					startActivity(akarbordi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2027: // tabp_moo
					Intent moopost = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.moopost"));
					startActivity(moopost);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2028: // tabm_khanedari
					Intent khanedari = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.khanedari"));
					startActivity(khanedari);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2029: // tabt_almizan
					Intent tafsiralmizan = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.tafsiralmizan"));
					startActivity(tafsiralmizan);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2030: // tabe_shenasi
					Intent erfan = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.erfan"));
					startActivity(erfan);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2031: // tab_elmi
					Intent elmi = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.elmi"));
					startActivity(elmi);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 2032: // tabr_taghzie
					Intent rezhimtaghziesalem = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.rezhimtaghziesalem"));
					startActivity(rezhimtaghziesalem);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2033: // tabm_alsaade
					Intent merajalsaade = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.merajalsaade"));
					startActivity(merajalsaade);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 2034: // tabsh_darislam
					Intent shiedarislam = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.shiedarislam"));
					startActivity(shiedarislam);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;

					break;
				case 2035: // tabt_islam
					Intent tarikhislam = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.tarikhislam"));
					startActivity(tarikhislam);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2036: // tab_daro
					Intent daro = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.daro"));
					startActivity(daro);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2037: // tabh_yaghin
					Intent haghalyaghin = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.haghalyaghin"));
					startActivity(haghalyaghin);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2038: // tabs_varzesh
					Intent salamatbavarzesh = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.salamatbavarzesh"));
					startActivity(salamatbavarzesh);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2039: // tabaz_elm
					Intent azelmbedanim = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.azelmbedanim"));
					startActivity(azelmbedanim);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 2040: // tab_bimariha
					Intent bimariha = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.bimariha"));
					startActivity(bimariha);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2041: // tab_savab
					Intent savabeghabamal = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.savabeghabamal"));
					startActivity(savabeghabamal);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2042: // tab_hekayat
					Intent hekayat = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.hekayat"));
					startActivity(hekayat);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2043: // tab_ravanshenasiz
					Intent ravanshenasiz = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=ir.exampledev.ravanshenasiz"));
					startActivity(ravanshenasiz);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				// Unknown codes, including the reset value 0, are ignored.
				default:
					break;
				}
			}
		});

		// Right-side menu that can be dragged open from anywhere over the content, with the
		// content sliding aside; imageButton1 and any options item toggle it.
		menu = new SlidingMenu(this);
		menu.setMode(SlidingMenu.RIGHT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setShadowDrawable(R.drawable.shadow);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		menu.setMenu(R.layout.menu);
		menu.setSlidingEnabled(true);
		// Shows a CDC dialog, built with this activity and false, right after the menu is
		// attached.
		ShowNewDialog(false);
		setup();

		ib1 = findViewById(R.id.f1);
		ib2 = findViewById(R.id.f2);
		ib3 = findViewById(R.id.f3);
		ib4 = findViewById(R.id.f4);
		ib5 = findViewById(R.id.f5);
		ib6 = findViewById(R.id.f6);
		ib7 = findViewById(R.id.f7);
		ib8 = findViewById(R.id.f8);
		ib9 = findViewById(R.id.f9);
		ib10 = findViewById(R.id.f10);
		ib11 = findViewById(R.id.f11);
		ib12 = findViewById(R.id.f12);
		ib13 = findViewById(R.id.f13);
		ib14 = findViewById(R.id.f14);
		ib15 = findViewById(R.id.f15);
		ib16 = findViewById(R.id.f16);
		// mn needs only a listener, so it stays local; onClick toggles the menu for it rather than
		// playing the animation.
		ImageButton mn = (ImageButton) findViewById(R.id.imageButton1);

		hyek = findViewById(R.id.hyek);
		tabdochahar = findViewById(R.id.tabdochahar);
		tabdoyek = findViewById(R.id.tabdoyek);
		tabdodo = findViewById(R.id.tabdodo);
		hhchahar = findViewById(R.id.hchahar);
		hhpanj = findViewById(R.id.hpanj);
		hhshish = findViewById(R.id.hshish);
		hhhaft = findViewById(R.id.hhaft);
		hhhasht = findViewById(R.id.hhasht);
		tabdoshish = findViewById(R.id.tabdoshish);
		tabdopanj = findViewById(R.id.tabdopanj);
		tabdose = findViewById(R.id.tabdose);
		tabbekhanid = findViewById(R.id.tabbekhanid);
		tabsargarmi = findViewById(R.id.tabsargarmi);
		tabezdevaj = findViewById(R.id.tabezdevaj);
		tabezdevajvakhanevade = findViewById(R.id.tabezdevajvakhanevade);
		developerapp = findViewById(R.id.developerapp);

		tabe_hayat = findViewById(R.id.tabe_hayat);
		tabh_gholub = findViewById(R.id.tabh_gholub);
		tab_forough = findViewById(R.id.tab_forough);
		tabg_mazhabi = findViewById(R.id.tabg_mazhabi);
		tabh_motaghin = findViewById(R.id.tabh_motaghin);
		tab_hm = findViewById(R.id.tab_hm);
		tabhm_demo = findViewById(R.id.tabhm_demo);
		tabd_manavi = findViewById(R.id.tabd_manavi);
		tabd_mahdaviat = findViewById(R.id.tabd_mahdaviat);
		tab_metafizik = findViewById(R.id.tab_metafizik);
		tabm_shenasi = findViewById(R.id.tabm_shenasi);
		tabm_amal = findViewById(R.id.tabm_amal);
		tabd_olama = findViewById(R.id.tabd_olama);
		tabdr_hamrah = findViewById(R.id.tabdr_hamrah);
		tabt_nemone = findViewById(R.id.tabt_nemone);
		tabt_andam = findViewById(R.id.tabt_andam);
		tabm_zendegi = findViewById(R.id.tabm_zendegi);
		tabg_qurani = findViewById(R.id.tabg_qurani);
		taba_ebadi = findViewById(R.id.taba_ebadi);
		tabm_shoghli = findViewById(R.id.tabm_shoghli);
		tabg_omomi = findViewById(R.id.tabg_omomi);
		taba_karbordi = findViewById(R.id.taba_karbordi);
		tabp_moo = findViewById(R.id.tabp_moo);
		tabm_khanedari = findViewById(R.id.tabm_khanedari);
		tabt_almizan = findViewById(R.id.tabt_almizan);
		tabe_shenasi = findViewById(R.id.tabe_shenasi);
		tab_elmi = findViewById(R.id.tab_elmi);
		tabr_taghzie = findViewById(R.id.tabr_taghzie);
		tabm_alsaade = findViewById(R.id.tabm_alsaade);
		tabsh_darislam = findViewById(R.id.tabsh_darislam);
		tabt_islam = findViewById(R.id.tabt_islam);
		tab_daro = findViewById(R.id.tab_daro);
		tabh_yaghin = findViewById(R.id.tabh_yaghin);
		tabs_varzesh = findViewById(R.id.tabs_varzesh);
		tabaz_elm = findViewById(R.id.tabaz_elm);
		tab_bimariha = findViewById(R.id.tab_bimariha);
		tab_savab = findViewById(R.id.tab_savab);
		tab_hekayat = findViewById(R.id.tab_hekayat);
		tab_ravanshenasiz = findViewById(R.id.tab_ravanshenasiz);

		// Every tile routes to this activity's onClick, so a new tile needs a case there and, if
		// it animates, a matching RunC case in the animation end listener.
		ib1.setOnClickListener(this);
		ib2.setOnClickListener(this);
		ib3.setOnClickListener(this);
		ib4.setOnClickListener(this);
		ib5.setOnClickListener(this);
		ib6.setOnClickListener(this);
		ib7.setOnClickListener(this);
		ib8.setOnClickListener(this);
		ib9.setOnClickListener(this);
		ib10.setOnClickListener(this);
		ib11.setOnClickListener(this);
		ib12.setOnClickListener(this);
		ib13.setOnClickListener(this);
		ib14.setOnClickListener(this);
		ib15.setOnClickListener(this);
		ib16.setOnClickListener(this);
		mn.setOnClickListener(this);

		hyek.setOnClickListener(this);
		tabdochahar.setOnClickListener(this);
		tabdoyek.setOnClickListener(this);
		tabdodo.setOnClickListener(this);
		hhchahar.setOnClickListener(this);
		hhpanj.setOnClickListener(this);
		hhshish.setOnClickListener(this);
		hhhaft.setOnClickListener(this);
		hhhasht.setOnClickListener(this);
		tabdoshish.setOnClickListener(this);
		tabdopanj.setOnClickListener(this);
		tabdose.setOnClickListener(this);
		tabbekhanid.setOnClickListener(this);
		tabsargarmi.setOnClickListener(this);
		tabezdevaj.setOnClickListener(this);
		tabezdevajvakhanevade.setOnClickListener(this);
		developerapp.setOnClickListener(this);

		tabe_hayat.setOnClickListener(this);
		tabh_gholub.setOnClickListener(this);
		tab_forough.setOnClickListener(this);
		tabg_mazhabi.setOnClickListener(this);
		tabh_motaghin.setOnClickListener(this);
		tab_hm.setOnClickListener(this);
		tabhm_demo.setOnClickListener(this);
		tabd_manavi.setOnClickListener(this);
		tabd_mahdaviat.setOnClickListener(this);
		tab_metafizik.setOnClickListener(this);
		tabm_shenasi.setOnClickListener(this);
		tabm_amal.setOnClickListener(this);
		tabd_olama.setOnClickListener(this);
		tabdr_hamrah.setOnClickListener(this);
		tabt_nemone.setOnClickListener(this);
		tabt_andam.setOnClickListener(this);
		tabm_zendegi.setOnClickListener(this);
		tabg_qurani.setOnClickListener(this);
		taba_ebadi.setOnClickListener(this);
		tabm_shoghli.setOnClickListener(this);
		tabg_omomi.setOnClickListener(this);
		taba_karbordi.setOnClickListener(this);
		tabp_moo.setOnClickListener(this);
		tabm_khanedari.setOnClickListener(this);
		tabt_almizan.setOnClickListener(this);
		tabe_shenasi.setOnClickListener(this);
		tab_elmi.setOnClickListener(this);
		tabr_taghzie.setOnClickListener(this);
		tabm_alsaade.setOnClickListener(this);
		tabsh_darislam.setOnClickListener(this);
		tabt_islam.setOnClickListener(this);
		tab_daro.setOnClickListener(this);
		tabh_yaghin.setOnClickListener(this);
		tabs_varzesh.setOnClickListener(this);
		tabaz_elm.setOnClickListener(this);
		tab_bimariha.setOnClickListener(this);
		tab_savab.setOnClickListener(this);
		tab_hekayat.setOnClickListener(this);
		tab_ravanshenasiz.setOnClickListener(this);

		// Pulse the hhhasht button every 3 seconds
		Handler handler = new Handler();

		// Queues 49 separate pulses on the main looper at 3 s, 6 s and so on up to 147 s after
		// launch; each scales hhhasht to 1.6 and back on both axes over 800 ms.
		for (int i = 1; i < 50; i++)

			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					ObjectAnimator.ofFloat(hhhasht, "scaleX", 1f, 1.6f, 1f)
							.setDuration(800).start();

					ObjectAnimator.ofFloat(hhhasht, "scaleY", 1f, 1.6f, 1f)
							.setDuration(800).start();

				}
			}, i * 3000);

		getDrawablesList();

		SetupTABview();

		// Runs the one-time notification, a random saying, the background sync and the three
		// launch counters in that order; each counter advances on every onCreate.
		SetupNotify();
		RandomText();

		// ................. Get News From Web .......................
		GetNews();

		NotifyAds();
		NotifyAdss();
		NotifyAdssargarmi();
		ForCano();
		// Last step: requests the page download and starts the timer that later loads webView2.
		AminAdadCounter();

	}

	@SuppressLint("NewApi")
	private void AminAdadCounter()
	{

		dwn = new File("/sdcard/.exampledev/zirnevis.html");
		System.out.println(dwn.exists());
		CreatFolder();
		// When the check fails the old file is kept, so Show can still display the last downloaded
		// copy.
		if(server.CNS.Check(getApplicationContext()))
		{
		try
		{

			// DOWNLOAD COUNT
			String url = "http://exampledev.example/face/zirnevis.html";
			DownloadManager.Request request = new DownloadManager.Request(
			        Uri.parse(url));
			request.setDescription("app download exampledev");
			request.setTitle("zir");

			// allowScanningByMediaScanner exists only from Honeycomb on, hence the version guard.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			    request.allowScanningByMediaScanner();
			}
			// Deleting first means dwn.exists() stays false until the new download completes,
			// which is how Show tells a finished download from a pending one.
			if(dwn.exists())
			{
				dwn.delete();
			}
			request.setDestinationInExternalPublicDir("/.exampledev", "zirnevis.html");

			// get download service and enqueue file
			DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
			// enqueue returns at once and the file appears later, so nothing here waits for it.
			manager.enqueue(request);

		}
		catch (Exception ex)
		{
			// A failed request is only printed; Show still runs below and uses the bundled page
			// when no file is present.
			System.out.println("Eroor download");

		}

		}

		// Show runs on every path, whether or not a download was requested.
		Show();

		// END DOWNLOAD COUNT

	}

	private void Show()
	{
		// Counts down 6000 ms with a tick every 2000 ms; the ticks do nothing, so the timer only
		// delays onFinish, giving the download about six seconds before webView2 is filled.
		new CountDownTimer(6000, 2000) {
		     public void onTick(long millisUntilFinished) {

		     }

		     @SuppressLint("NewApi")
			public void onFinish() {
		    	 System.out.println("show");

		 		myWebView = (WebView) findViewById(R.id.webView2);

				 // If the download has landed by now the fresh copy is shown; otherwise, for
				 // example when it took longer than six seconds after the old file was deleted,
				 // the bundled asset page is loaded.
				 if (dwn.exists())
				 {
					 myWebView.loadUrl("file:///sdcard/.exampledev/zirnevis.html");
					}
					else
					{
						// scripts only for the bundled page: the downloaded one comes over plain http to shared storage
						myWebView.getSettings().setJavaScriptEnabled(true);
						myWebView.loadUrl("file:///android_asset/zir.html");
					}

		     }
		  }.start();
	}

	private void CreatFolder() {
		// The result of mkdir is ignored and any exception swallowed, so a folder that already
		// exists or cannot be made is not reported.
		try {
			File newFile = new File("/sdcard/.exampledev");
			newFile.mkdir();
		} catch (Exception e) {

		}
	}

	/**
	 * Writes lite = true to the settings preferences on every launch.
	 */
	private void ForCano() {
		SharedPreferences datas = getSharedPreferences("settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = datas.edit();
		e.putBoolean("lite", true);
		e.commit();
	}

	/**
	 * Counts launches under key pack: a call reading anything other than 5 just stores one more,
	 * and the call reading 5 posts the notification and stores 6. On a fresh install launches 1 to
	 * 5 store 1 to 5, launch 6 notifies, and the count never equals 5 again, so it fires once.
	 */
	private void NotifyAdss() {

		data = getSharedPreferences("as", Context.MODE_PRIVATE);

		int count = data.getInt("pack", 0);
		if (count != 5) {

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("pack", count + 1);
			editor.commit();
		} else {

			Intent nazarint = new Intent(Intent.ACTION_VIEW,
					Uri.parse("bazaar://collection?slug=by_author&aid=dev00000"));

			PendingIntent cointent = PendingIntent.getActivity(
					getApplicationContext(), 0, nazarint,
					0);
			NotificationManager nmanager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					getApplicationContext());
			builder.setContentIntent(cointent).setSmallIcon(R.drawable.logo1)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo1))
					.setTicker("\u0622\u0631\u0634\u064a\u0648 \u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627")
					.setWhen(System.currentTimeMillis()).setAutoCancel(true)
					.setContentTitle("\u067e\u064a\u0634\u0646\u0647\u0627\u062f \u0648\u064a\u0698\u0647(\u0622\u0631\u0634\u064a\u0648\u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627)")
					.setContentText("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0646\u0635\u0628 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f");

			// getNotification is the deprecated builder call, hence the suppression; the returned
			// Notification's flags are edited before posting.
			@SuppressWarnings("deprecation")
			Notification noti = builder.getNotification();
			// FLAG_NO_CLEAR keeps the notification when the user clears all, while setAutoCancel
			// still removes it once tapped.
			noti.flags |= Notification.FLAG_NO_CLEAR; // Adding The Flag
			// Id 2560 is shared with SetupNotify, NotifyAds and NotifyAdssargarmi, so whichever
			// posts last replaces the others.
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("pack", count + 1);
			editor.commit();
		}
	}

	private void GetNews() {

		// The notification service is started on every launch, while the Sync job for "all" runs
		// only when server.CNS.Check returns true.
		new NotificationService().Start(getApplicationContext());
		if(server.CNS.Check(getApplicationContext()))
		{
			new Sync("all",getApplicationContext()).execute();
		}

	}

	private void setupCal() {

		// Final so the picker callback below can update the label.
		final TextView t = (TextView) findViewById(R.id.textView1);

		boolean isLeapYear =false;
		if (isLeapYear)
			Toast.makeText(getApplicationContext(), " " + isLeapYear, Toast.LENGTH_LONG)
					.show();

		// Final because the listener uses it; the single editor e is reused for every Done press.
		final SharedPreferences data = getSharedPreferences("settings", Context.MODE_PRIVATE);
		final SharedPreferences.Editor e = data.edit();

		// MYDAY, MYmonth and MYyear are always written together by the picker, so a null year
		// means no date was ever saved and the label keeps its layout text.
		String day = data.getString("MYDAY", "");
		String mon = data.getString("MYmonth", "");
		String ye = data.getString("MYyear", null);

		if (ye != null) {
			t.setText(day + " /" + mon + " /" + ye);
		}
		RelativeLayout relativeclic1 = (RelativeLayout) findViewById(R.id.date);
		relativeclic1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Opens the date picker on each tap of the date area; Done hands back day, month
				// and year as strings, which are saved and shown joined as "d /m /y".
				DatePickerDailog dp = new DatePickerDailog(MainActivity.this,
						dateandtime, new DatePickerDailog.DatePickerListner() {
							@Override
							@SuppressLint("SimpleDateFormat")
							public void OnDoneButton(Dialog datedialog, String d,
									String m, String y) {

								// The dialog is dismissed first, then the values are committed and
								// the label updated, so the label always matches what was stored.
								datedialog.dismiss();

								e.putString("MYDAY", d);
								e.putString("MYmonth", m);
								e.putString("MYyear", y);
								e.commit();
								t.setText(d + " /" + m + " /"
										+ y);
							}

							@Override
							public void OnCancelButton(Dialog datedialog) {
								datedialog.dismiss();
							}
						});
				dp.show();
			}
		});

	}

	/**
	 * Picks one entry uniformly from the sokhan string array on each launch; with 40 entries value
	 * ranges 0 to 39, and the array must not be empty, since nextInt(0) throws
	 * IllegalArgumentException.
	 */
	private void RandomText() {
		String[] str = getResources().getStringArray(R.array.sokhan);
		Random rand = new Random();
		int value = rand.nextInt(str.length);

		TextView tv = (TextView) findViewById(R.id.randomt);
		tv.setText(str[value]);
	}

	/**
	 * One-time notification: adds defaults to true and is set to false before posting, so it
	 * appears only on a launch where the key is absent or still true, normally the first.
	 */
	private void SetupNotify() {
		final SharedPreferences mdata = getSharedPreferences("settings",
				Context.MODE_PRIVATE);
		boolean gmadds = mdata.getBoolean("adds", true);

		if (gmadds == true) {
			SharedPreferences.Editor editor = mdata.edit();
			editor.putBoolean("adds", false);
			editor.commit();
			Intent nazarint = new Intent(this, App.class);

			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(),
					0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					getApplicationContext());
			builder.setContentIntent(cointent)
					.setSmallIcon(R.drawable.ic_launcher)
					.setLargeIcon(
							BitmapFactory.decodeResource(getResources(),
									R.drawable.ic_launcher))
					.setTicker("\u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627")
					.setWhen(System.currentTimeMillis()).setAutoCancel(true)
					.setContentTitle("\u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627")
					.setContentText("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627 \u0627\u064a\u0646\u062c\u0627\u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");

			// Unlike the counter notifications, this one gets no FLAG_NO_CLEAR, so clearing all
			// removes it.
			Notification noti = builder.getNotification();
			nmanager.notify(2560, noti);

		}

	}

	/**
	 * Same counter scheme as NotifyAdss under key sargarmi with trigger 4: launches 1 to 4 store 1
	 * to 4, launch 5 reads 4, posts and stores 5, and the count then keeps climbing past 4, so it
	 * fires once.
	 */
	private void NotifyAds() {
		// ................. Counter ........................
		data = getSharedPreferences("as", Context.MODE_PRIVATE);
		int count = data.getInt("sargarmi", 0);
		if (count != 4) {

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", count + 1);
			editor.commit();
		} else {

			Intent nazarint = new Intent(Intent.ACTION_INSERT,
					Uri.parse("bazaar://details?id=ir.exampledev.sargarmi"));
			PendingIntent cointent = PendingIntent.getActivity(
					getApplicationContext(), 0, nazarint,
					0);
			NotificationManager nmanager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					getApplicationContext());
			builder.setContentIntent(cointent).setSmallIcon(R.drawable.sargarmi)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sargarmi))
					.setTicker("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
					.setWhen(System.currentTimeMillis()).setAutoCancel(true)
					.setContentTitle("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
					.setContentText("\u062c\u0647\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0627\u064a\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");

			@SuppressWarnings("deprecation")
			Notification noti = builder.getNotification();
			noti.flags |= Notification.FLAG_NO_CLEAR; // Adding The Flag
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", count + 1);
			editor.commit();
		}
	}


	/**
	 * Same scheme under key sargarmi2 with trigger 12, so the same store notification is posted
	 * again on the thirteenth launch after NotifyAds posted it on the fifth.
	 */
	private void NotifyAdssargarmi() {
		// ................. Counter ........................
		data = getSharedPreferences("as", Context.MODE_PRIVATE);
		int count = data.getInt("sargarmi2", 0);
		if (count != 12) {

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi2", count + 1);
			editor.commit();
		} else {

			Intent nazarint = new Intent(Intent.ACTION_INSERT,
					Uri.parse("bazaar://details?id=ir.exampledev.sargarmi"));
			PendingIntent cointent = PendingIntent.getActivity(
					getApplicationContext(), 0, nazarint,
					0);
			NotificationManager nmanager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					getApplicationContext());
			builder.setContentIntent(cointent).setSmallIcon(R.drawable.sargarmi)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sargarmi))
					.setTicker("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
					.setWhen(System.currentTimeMillis()).setAutoCancel(true)
					.setContentTitle("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
					.setContentText("\u062c\u0647\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0627\u064a\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");

			@SuppressWarnings("deprecation")
			Notification noti = builder.getNotification();
			noti.flags |= Notification.FLAG_NO_CLEAR; // Adding The Flag
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi2", count + 1);
			editor.commit();
		}
	}


	/**
	 * Three radio buttons act as tabs: each click shows its panel l1, l2 or l3 and hides the other
	 * two with GONE, so hidden panels take no space.
	 */
	private void SetupTABview() {
		// -------------------------------- TAB CONTROL --------------------------------
		final View v1 = findViewById(R.id.l1);
		final View v2 = findViewById(R.id.l2);
		final View v3 = findViewById(R.id.l3);

		RadioButton r1 = (RadioButton) findViewById(R.id.r1);
		RadioButton r2 = (RadioButton) findViewById(R.id.r2);
		RadioButton r3 = (RadioButton) findViewById(R.id.r3);

		r1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				v1.setVisibility(View.VISIBLE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);

			}
		});

		r2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.VISIBLE);
				v3.setVisibility(View.GONE);

			}
		});

		r3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.VISIBLE);

			}
		});

	}

	@SuppressWarnings("resource")
	private void checkmusic() {

		AssetManager assetManager = getAssets();
		for (int i = 1; i < 4; i++) {
			try {

				final File mediaDir = new File("/sdcard/mahdavi");

				// mkdir makes only the last folder and its result is not checked; a failure
				// surfaces as FileNotFoundException when the output stream opens and is caught
				// below.
				if (!mediaDir.exists()) {

					mediaDir.mkdir();

				}
				// Copy the music file from the assets to the sdcard
				InputStream in = null;
				OutputStream out = null;
				Log.v("TAG", "coppy is begin");
				String destPath = "/sdcard/mahdavi/r" + String.valueOf(i)
						+ ".mp3";

				String input;
				input = "android.resource://" + getPackageName() + "/raw" + "/r"
						+ String.valueOf(i) + ".mp3";

				Log.v(destPath, input);
				File f = new File(destPath);
				// Existence alone decides whether a file is copied; its size is not compared with
				// the asset.
				if (!f.exists()) {
					Log.v("f", "File Not Exist");
					in = assetManager.open("r" + String.valueOf(i) + ".mp3");
					out = new FileOutputStream(destPath);

					byte[] buffer = new byte[1024];

					int read;

					// Chunks of up to 1024 bytes are copied until read reports end of stream with
					// -1.
					while ((read = in.read(buffer)) > 0) {
						out.write(buffer, 0, read);

					}
					in.close();
					out.close();

					Log.v("TAG", "close ");
				}

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");

			}

		}

	}

	private void getDrawablesList() {

		// Fills drawables with the sms drawable as its only entry.
		drawables = new ArrayList<Drawable>();
		drawables.add(getResources().getDrawable(R.drawable.sms));
	}

	private void copydatabase() {
		// hotornot is opened and closed first, so whatever it does to the database happens before
		// the size check below.
		hotornot info = new hotornot(this);
		info.open();
		info.close();
		InputStream in = null;
		OutputStream out = null;
		String destPath = getDatabasePath("data.db").getPath();

		File f = new File(destPath);
		if (f.exists()) {
			// A data.db smaller than 100000 bytes is deleted and replaced by the asset copy; for
			// example a 20 KB file is replaced, a 2 MB file is kept, and a missing file stays
			// missing.
			if (f.length() < 100000) {

				f.delete();
				Log.v("TAG", "File IS DELETE");
				try {

					in = this.getAssets().open("data.db");
					out = new FileOutputStream(destPath);

					int read = 0;
					byte[] buffer = new byte[1024];
					while ((read = in.read(buffer)) > 0) {
						out.write(buffer, 0, read);

					}
					in.close();
					out.close();

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					Log.v("TAG", "ioexeption");
					e.printStackTrace();
				}

			}
		}

	}

	/**
	 * Only position 1 has an action, opening App; any other value does nothing.
	 */
	private void setSelectedImage(int selectedImagePosition) {
		switch (selectedImagePosition) {
		case 1:
			startActivity(new Intent(getApplicationContext(), App.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Back never finishes directly; FinishThis decides between an exit screen and finishing.
	 */
	@Override
	public void onBackPressed() {

		FinishThis();

	}

	@Override
	protected void onDestroy() {
		// MediaPlayer holds native resources, so it is released here; the null check covers create
		// having failed.
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}

	protected void ShowNewDialog(boolean b) {
		new CDC(this, b).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.hhasht:
			RunC = 999;
			hhhasht.startAnimation(anim);
			break;

		case R.id.hyek:
			RunC = 1010;
			hyek.startAnimation(anim);
			break;

		case R.id.hhaft:
			RunC = 1006;
			hhhaft.startAnimation(anim);
			break;

		case R.id.hchahar:
			RunC = 1003;
			hhchahar.startAnimation(anim);
			break;

		case R.id.hpanj:
			RunC = 1004;
			hhpanj.startAnimation(anim);
			break;

		case R.id.hshish:
			RunC = 1005;
			hhshish.startAnimation(anim);
			break;
		// The menu button toggles at once, without the zoom animation.
		case R.id.imageButton1:
			menu.toggle();
			break;
		// Tiles f1 to f16 map one to one onto codes 1 to 16.
		case R.id.f1:
			RunC = 1;
			ib1.startAnimation(anim);
			break;

		case R.id.f2:
			RunC = 2;
			ib2.startAnimation(anim);
			break;
		case R.id.f3:
			RunC = 3;
			ib3.startAnimation(anim);
			break;
		case R.id.f4:
			RunC = 4;
			ib4.startAnimation(anim);
			break;
		case R.id.f5:
			RunC = 5;
			ib5.startAnimation(anim);
			break;
		case R.id.f6:
			RunC = 6;
			ib6.startAnimation(anim);
			break;
		case R.id.f7:
			RunC = 7;
			ib7.startAnimation(anim);
			break;
		case R.id.f8:
			RunC = 8;
			ib8.startAnimation(anim);
			break;
		case R.id.f9:
			RunC = 9;
			ib9.startAnimation(anim);
			break;
		case R.id.f10:
			RunC = 10;
			ib10.startAnimation(anim);
			break;
		case R.id.f11:
			RunC = 11;
			ib11.startAnimation(anim);
			break;
		case R.id.f12:
			RunC = 12;
			ib12.startAnimation(anim);
			break;
		case R.id.f13:
			RunC = 13;
			ib13.startAnimation(anim);
			break;
		case R.id.f14:
			RunC = 14;
			ib14.startAnimation(anim);
			break;
		case R.id.f15:
			RunC = 15;
			ib15.startAnimation(anim);
			break;
		case R.id.f16:
			RunC = 16;
			ib16.startAnimation(anim);
			break;

		// Second-tab tiles map onto codes 1000 to 1009, not in layout order; for example tabdose
		// sets 1009 and tabdochahar sets 1000.
		case R.id.tabdoyek:
			RunC = 1001;
			tabdoyek.startAnimation(anim);
			break;

		case R.id.tabdodo:
			RunC = 1002;
			tabdodo.startAnimation(anim);
			break;

		case R.id.tabdose:
			RunC = 1009;
			tabdose.startAnimation(anim);
			break;
		case R.id.tabdochahar:
			RunC = 1000;
			tabdochahar.startAnimation(anim);
			break;

		case R.id.tabdopanj:
			RunC = 1008;
			tabdopanj.startAnimation(anim);
			break;

		case R.id.tabdoshish:
			RunC = 1007;
			tabdoshish.startAnimation(anim);
			break;

		// Store tiles use codes 2000 to 2043, matched in onAnimationEnd through the trailing
		// comments there.
		case R.id.developerapp:
			RunC = 2000;
			developerapp.startAnimation(anim);
			break;

		case R.id.tabbekhanid:
			RunC = 2001;
			tabbekhanid.startAnimation(anim);
			break;
		case R.id.tabsargarmi:
			RunC = 2002;
			tabsargarmi.startAnimation(anim);
			break;

		case R.id.tabezdevaj:
			RunC = 2003;
			tabezdevaj.startAnimation(anim);
			break;

		case R.id.tabezdevajvakhanevade:
			RunC = 2004;
			tabezdevajvakhanevade.startAnimation(anim);
			break;

		case R.id.tabe_hayat:
			RunC = 2005;
			tabe_hayat.startAnimation(anim);
			break;

		case R.id.tabh_gholub:
			RunC = 2006;
			tabh_gholub.startAnimation(anim);
			break;

		case R.id.tab_forough:
			RunC = 2007;
			tab_forough.startAnimation(anim);
			break;

		case R.id.tabg_mazhabi:
			RunC = 2008;
			tabg_mazhabi.startAnimation(anim);
			break;

		case R.id.tabh_motaghin:
			RunC = 2009;
			tabh_motaghin.startAnimation(anim);
			break;

		case R.id.tab_hm:
			RunC = 2010;
			tab_hm.startAnimation(anim);
			break;

		case R.id.tabhm_demo:
			RunC = 2011;
			tabhm_demo.startAnimation(anim);
			break;

		case R.id.tabd_manavi:
			RunC = 2012;
			tabd_manavi.startAnimation(anim);
			break;

		case R.id.tabd_mahdaviat:
			RunC = 2013;
			tabd_mahdaviat.startAnimation(anim);
			break;

		case R.id.tab_metafizik:
			RunC = 2014;
			tab_metafizik.startAnimation(anim);
			break;

		case R.id.tabm_shenasi:
			RunC = 2015;
			tabm_shenasi.startAnimation(anim);
			break;

		case R.id.tabm_amal:
			RunC = 2016;
			tabm_amal.startAnimation(anim);
			break;

		case R.id.tabd_olama:
			RunC = 2017;
			tabd_olama.startAnimation(anim);
			break;

		case R.id.tabdr_hamrah:
			RunC = 2018;
			tabdr_hamrah.startAnimation(anim);
			break;

		case R.id.tabt_nemone:
			RunC = 2019;
			tabt_nemone.startAnimation(anim);
			break;

		case R.id.tabt_andam:
			RunC = 2020;
			tabt_andam.startAnimation(anim);
			break;

		case R.id.tabm_zendegi:
			RunC = 2021;
			tabm_zendegi.startAnimation(anim);
			break;

		case R.id.tabg_qurani:
			RunC = 2022;
			tabg_qurani.startAnimation(anim);
			break;

		case R.id.taba_ebadi:
			RunC = 2023;
			taba_ebadi.startAnimation(anim);
			break;

		case R.id.tabm_shoghli:
			RunC = 2024;
			tabm_shoghli.startAnimation(anim);
			break;

		case R.id.tabg_omomi:
			RunC = 2025;
			tabg_omomi.startAnimation(anim);
			break;

		case R.id.taba_karbordi:
			RunC = 2026;
			taba_karbordi.startAnimation(anim);
			break;

		case R.id.tabp_moo:
			RunC = 2027;
			tabp_moo.startAnimation(anim);
			break;

		case R.id.tabm_khanedari:
			RunC = 2028;
			tabm_khanedari.startAnimation(anim);
			break;

		case R.id.tabt_almizan:
			RunC = 2029;
			tabt_almizan.startAnimation(anim);
			break;

		case R.id.tabe_shenasi:
			RunC = 2030;
			tabe_shenasi.startAnimation(anim);
			break;

		case R.id.tab_elmi:
			RunC = 2031;
			tab_elmi.startAnimation(anim);
			break;

		case R.id.tabr_taghzie:
			RunC = 2032;
			tabr_taghzie.startAnimation(anim);
			break;

		case R.id.tabm_alsaade:
			RunC = 2033;
			tabm_alsaade.startAnimation(anim);
			break;

		case R.id.tabsh_darislam:
			RunC = 2034;
			tabsh_darislam.startAnimation(anim);
			break;

		case R.id.tabt_islam:
			RunC = 2035;
			tabt_islam.startAnimation(anim);
			break;

		case R.id.tab_daro:
			RunC = 2036;
			tab_daro.startAnimation(anim);
			break;

		case R.id.tabh_yaghin:
			RunC = 2037;
			tabh_yaghin.startAnimation(anim);
			break;

		case R.id.tabs_varzesh:
			RunC = 2038;
			tabs_varzesh.startAnimation(anim);
			break;

		case R.id.tabaz_elm:
			RunC = 2039;
			tabaz_elm.startAnimation(anim);
			break;

		case R.id.tab_bimariha:
			RunC = 2040;
			tab_bimariha.startAnimation(anim);
			break;

		case R.id.tab_savab:
			RunC = 2041;
			tab_savab.startAnimation(anim);
			break;

		case R.id.tab_hekayat:
			RunC = 2042;
			tab_hekayat.startAnimation(anim);
			break;

		case R.id.tab_ravanshenasiz:
			RunC = 2043;
			tab_ravanshenasiz.startAnimation(anim);
			break;

		}
	}

	/**
	 * Any options item toggles the sliding menu before the usual handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		menu.toggle();
		return super.onOptionsItemSelected(item);
	}

	private void setup() {
	}

	/**
	 * Opens the dialer prefilled with num without placing a call: num is trimmed and Uri.encode
	 * escapes characters such as spaces, so " 12 34 " becomes tel:12%2034; NEW_TASK is set on the
	 * intent.
	 */
	public void dial(String num) {
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:" + Uri.encode(num.trim())));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(callIntent);
	}

	@Override
	public void onListitemClick(int item) {

		switch (item) {
		case 1:
			menu.toggle();
			break;
		case 2:
			Intent i = new Intent(this, AboutMa.class);
			startActivity(i);
			break;
		case 3:
			Intent love = new Intent(this, androidlove.class);
			startActivity(love);
			break;
		case 4:
			Intent aboutme = new Intent(this, AboutMa.class);
			startActivity(aboutme);
			break;
		case 5:
			finish();
			break;
		case 6:
			Intent g = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=ir.exampledev.emamhossein"));
			startActivity(g);

			break;
		case 7:
			Intent profile = new Intent(this, Admin.class);
			startActivity(profile);

			break;
		case 8:
			Intent search = new Intent(this, AndroidSQLiteForSearch.class);
			startActivity(search);

			break;
		// Launch failures for setwallpaper here and LastReading below are swallowed, so the tap
		// simply does nothing.
		case 9:
			try {
				Intent selectimageintent = new Intent(getApplicationContext(),
						setwallpaper.class);
				startActivity(selectimageintent);

			} catch (Exception ex) {
			}

			break;
		case 10:
			Intent easter = new Intent(this, Talaei.class);
			startActivity(easter);

			break;
		case 14:
			Intent admin = new Intent(this, Admin.class);
			startActivity(admin);

			break;
		case 15:
			Intent emailintent = new Intent(this, SendEmail.class);

			overridePendingTransition(R.anim.zoom_enter, R.anim.fide_out);
			startActivity(emailintent);

			break;
		case 16:
			try {
				Intent lastintent = new Intent(this, LastReading.class);
				startActivity(lastintent);

			}

			catch (Exception ex) {
			}

			break;

		// **********Background Music Section **************//
		case 17:
			// Toggles background music: stop leaves the player in the stopped state, which must be
			// prepared again before start works, so prepare follows right away and the next tap
			// can start playback.
			if (mp.isPlaying()) {

				mp.stop();

				try {
					mp.prepare();

				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				mp.start();
			}
			break;
		case 18:

			Intent settings = new Intent(this, SettingsActivity.class);
			startActivity(settings);

			break;
		}

	}

	/**
	 * Fetches the message feed given as urls[0] in the background, keeps only messages not seen
	 * before, and shows them in dialog0 on the main thread.
	 */
	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

		}

		@Override
		protected Boolean doInBackground(String... urls) {
			try {

				HttpGet httpget = new HttpGet(urls[0]);

				HttpClient httpclient = new DefaultHttpClient();

				HttpResponse response = httpclient.execute(httpget);

				int status = response.getStatusLine().getStatusCode();

				// Any status other than 200 skips parsing and returns false, so the dialog stays
				// hidden.
				if (status == 200) {

					HttpEntity entity = response.getEntity();

					String data = EntityUtils.toString(entity);

					JSONObject jsono = new JSONObject(data);

					// Each element of the kabar array needs name, description, titel, vizhe, dob
					// and image strings; a missing key throws JSONException, ends the loop and
					// returns false, though messages added earlier stay in the list.
					JSONArray jarray = jsono.getJSONArray("kabar");

					for (int i = 0; i < jarray.length(); i++) {

						JSONObject object = jarray.getJSONObject(i);

						Actors actor = new Actors();

						actor.setName(object.getString("name"));

						actor.setDescription(object.getString("description"));

						actor.setTitel(object.getString("titel"));

						actor.setVizhe(object.getString("vizhe"));
						actor.setDob(object.getString("dob"));

						actor.setImage(object.getString("image"));

						// A marker file in the cache means this message was already shown
						File marker = cacheFile(getApplicationContext().getCacheDir(),
								object.getString("name") + ".txt");
						// The marker is the message name plus .txt in the cache dir; a name that
						// cacheFile rejects gives null and that message is skipped.
						if (marker != null && !marker.exists()) {
							// The marker is written as soon as the message is queued, before the
							// dialog appears, so each message is offered on one run only, even if
							// the dialog is dismissed.
							Sms_save(object.getString("name"));
							actorsList.add(actor);
						}

					}

					return true;

				}

			}

			catch (ParseException e1) {

				e1.printStackTrace();

			}

			catch (IOException e) {

				e.printStackTrace();

			}

			catch (JSONException e) {

				e.printStackTrace();

			}

			return false;

		}

		@Override
		protected void onPostExecute(Boolean result) {

			// Runs on the main thread, so the adapter learns here of the items appended in the
			// background before the dialog is considered.
			adapter1.notifyDataSetChanged();

			// Shown only when the fetch succeeded and at least one unseen message arrived.
			if (result && actorsList.size() > 0) {

				dialog0.show();

			}

			else {

			}

		}

	}

	/**
	 * Creates an empty marker file named text plus .txt in the cache dir; a FileWriter in append
	 * mode creates the file without truncating an existing one, and nothing is written. It returns
	 * without a file when cacheFile rejects the name.
	 */
	public void Sms_save(String text) {
		File marker;
		File cDir = getBaseContext().getCacheDir();

		try {
			marker = cacheFile(cDir, text + ".txt");
			if (marker == null) {
				return;
			}
			FileWriter writer = new FileWriter(marker, true);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Joins fileName onto cDir and accepts it only if its canonical path still starts with cDir's
	 * canonical path plus a separator; "a.txt" resolves inside and is returned, "../a.txt"
	 * resolves to the parent and gives null, and the trailing separator stops a sibling such as
	 * cache2 from passing the prefix test.
	 */
	private File cacheFile(File cDir, String fileName) throws IOException {
		File f = new File(cDir.getPath() + "/" + fileName);
		String base = cDir.getCanonicalPath() + File.separator;
		if (!f.getCanonicalPath().startsWith(base)) {
			return null;
		}
		return f;
	}

	/**
	 * ExitMSG defaults to true in the default preferences, so unless it was turned off back opens
	 * DialogExitUi with a drop-in transition instead of finishing; otherwise the activity finishes
	 * with a slide-down transition.
	 */
	private void FinishThis() {
		if (PreferenceManager.getDefaultSharedPreferences(
				getApplicationContext()).getBoolean("ExitMSG", true)) {
			Intent exitintent = new Intent(this, DialogExitUi.class);

			startActivity(exitintent);
			overridePendingTransition(R.anim.enter_dropin,
					R.anim.exit_dropout);
		} else {
			finish();
			overridePendingTransition(R.anim.enter_to_down, R.anim.top_to_down);

		}
	}
}
