package com.norrilio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher would, in Robolectric: the manifest's launcher activity, then each
 * activity it hands on to, and prints the texts on the screen it reaches. Kept out of the normal
 * test run (its name doesn't end in Test); the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norrilio");
		Activity activity = null;
		// Follows activities that hand on and finish in onCreate, such as the dashboard sending a
		// new user to Profile. It stops at the first one that stays open.
		while (intent != null) {
			activity = TestApp.open(intent);
			// Runs posted work, such as pending fragment commits, before the check and the print.
			ShadowLooper.idleMainLooper();
			intent = activity.isFinishing() ? Shadows.shadowOf(activity).getNextStartedActivity() : null;
		}
		System.out.println("Screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView());
	}

	private void print(View view) {
		// A hidden view is skipped with all its children, so only what is on screen is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Tested before TextView because an EditText is one. The hint shows what an empty field is
		// for.
		if (view instanceof EditText) {
			System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
