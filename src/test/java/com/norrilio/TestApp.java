package com.norrilio;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the tests: the dashboard of a registered user, and waits for AsyncTasks. */
public class TestApp {

	/**
	 * Writes the "logged" value that a successful registration leaves. commit() writes
	 * synchronously, so the value is stored before setup() creates the dashboard.
	 */
	public static DashBoard registeredDashBoard() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("logged", "logged").commit();
		return Robolectric.buildActivity(DashBoard.class).setup().get();
	}

	/** Starts the activity an intent names, as the system would. */
	public static Activity open(Intent intent) throws Exception {
		// Only explicit intents work here: for an implicit one getComponent() is null and this
		// throws a NullPointerException.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	/** Taps a view and returns the activity that the tap started, if any. */
	public static Intent next(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// Null when the tap started nothing. The intent is taken off Robolectric's queue, so
		// asking again returns the next one.
		return Shadows.shadowOf(activity).getNextStartedActivity();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** An installed app that answers an intent. */
	public static ResolveInfo app(String name) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = name;
		info.activityInfo.name = name + ".Main";
		return info;
	}

	/** Taps one of the dashboard's buttons and returns the screen it shows. */
	public static Fragment screen(DashBoard dashBoard, int button) {
		dashBoard.findViewById(button).performClick();
		// Fragment transactions committed by the click only run when the main looper idles.
		// Without this, the old screen or null would come back.
		ShadowLooper.idleMainLooper();
		return dashBoard.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/** The app's AsyncTasks run on a real thread: wait for them, idling the main looper. */
	public static void until(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			// Idle before each check, so work that the background threads post back to the main
			// thread runs and its toasts appear.
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail() throws, which ends the loop after about 30 seconds.
				fail("timed out");
			}
			Thread.sleep(50);
		}
	}

	/** Waits until the n-th toast of the test is shown and returns its text. */
	public static String toast(int n) throws InterruptedException {
		// n counts toasts from the start of the test. The latest toast is returned, so this is the
		// n-th toast only if no later one has been shown by then.
		until(() -> ShadowToast.shownToastCount() >= n);
		return ShadowToast.getTextOfLatestToast();
	}
}
