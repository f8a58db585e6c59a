package com.norrilio;

import static org.junit.Assert.fail;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the tests: the dashboard of a registered user, and waits for AsyncTasks. */
public class TestApp {

	public static DashBoard registeredDashBoard() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("logged", "logged").commit();
		return Robolectric.buildActivity(DashBoard.class).setup().get();
	}

	/** Taps one of the dashboard's buttons and returns the screen it shows. */
	public static Fragment screen(DashBoard dashBoard, int button) {
		dashBoard.findViewById(button).performClick();
		ShadowLooper.idleMainLooper();
		return dashBoard.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/** The app's AsyncTasks run on a real thread: wait for them, idling the main looper. */
	public static void until(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(50);
		}
	}

	/** Waits until the n-th toast of the test is shown and returns its text. */
	public static String toast(int n) throws InterruptedException {
		until(() -> ShadowToast.shownToastCount() >= n);
		return ShadowToast.getTextOfLatestToast();
	}
}
