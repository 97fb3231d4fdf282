/*
 * Base for Robolectric tests of the app. Every AsyncTask runs inline on the calling thread, and
 * animations are cleared after each test. The static helpers launch MainActivity, drive the main
 * looper, and inspect started intents, notifications and views.
 */
package com.melnera.slidingexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app's background work inline, and starts screens as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@Before
	public void runBackgroundWorkInline() {
		// Makes AsyncTask work finish before execute returns, so its results are ready by the time
		// launch returns.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@After
	public void stopPulse() {
		ValueAnimator.clearAllAnimations();
	}

	static MainActivity launch() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling the main looper runs the work the launch posted, so each test sees the screen
		// after start-up.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Taps a view of MainActivity and lets its animation end. */
	static void tap(MainActivity main, int id) {
		main.findViewById(id).performClick();
		// One second of simulated time lets the click's animation finish before any assertion
		// runs.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
	}

	static Intent started(Activity from) {
		// Each call consumes the next started intent and returns null once none is left.
		return shadowOf(from).getNextStartedActivity();
	}

	/** Starts the screen that an activity asked for. */
	static <T extends Activity> T open(Class<T> screen, Activity from) {
		Intent intent = started(from);
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building the screen from the same intent carries its extras over.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
