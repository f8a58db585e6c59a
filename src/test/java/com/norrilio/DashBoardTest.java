package com.norrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import fragments.FragmentAboutus;
import fragments.FragmentBusinessPlan;
import fragments.FragmentContact;
import fragments.FragmentMyProjects;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

	@Test
	public void newUserIsSentToProfile() {
		DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
		Intent next = Shadows.shadowOf(dashBoard).getNextStartedActivity();
		assertEquals(Profile.class.getName(), next.getComponent().getClassName());
		assertTrue(dashBoard.isFinishing());
	}

	@Test
	public void registeredUserSeesTheDashboardAndEachOfItsScreens() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("logged", "logged").commit();
		DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
		assertEquals("New", ((TextView) dashBoard.findViewById(R.id.tv_new)).getText().toString());
		assertEquals("Modify", ((TextView) dashBoard.findViewById(R.id.tv_modify)).getText().toString());

		int[] buttons = { R.id.btn_my_projects, R.id.btn_about_us, R.id.btn_contact_us, R.id.btn_business_plan };
		Class<?>[] screens = { FragmentMyProjects.class, FragmentAboutus.class, FragmentContact.class,
				FragmentBusinessPlan.class };
		for (int i = 0; i < buttons.length; i++) {
			dashBoard.findViewById(buttons[i]).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals(screens[i],
					dashBoard.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
		}
	}
}
