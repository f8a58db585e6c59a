/*
 * Robolectric tests for DashBoard's launch check and its four screen buttons. The first test
 * starts from empty preferences, so it sees the Profile redirect and the finishing activity. The
 * second starts from TestApp.registeredDashBoard and switches screens through TestApp.screen,
 * comparing each result by fragment class.
 */
package com.norrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
		DashBoard dashBoard = TestApp.registeredDashBoard();
		assertEquals("New", ((TextView) dashBoard.findViewById(R.id.tv_new)).getText().toString());
		assertEquals("Modify", ((TextView) dashBoard.findViewById(R.id.tv_modify)).getText().toString());

		assertEquals(FragmentMyProjects.class, TestApp.screen(dashBoard, R.id.btn_my_projects).getClass());
		assertEquals(FragmentAboutus.class, TestApp.screen(dashBoard, R.id.btn_about_us).getClass());
		assertEquals(FragmentContact.class, TestApp.screen(dashBoard, R.id.btn_contact_us).getClass());
		// Business Plan is checked last because it is already showing at start; since Contact
		// replaced it, this shows its button swaps it back in.
		assertEquals(FragmentBusinessPlan.class, TestApp.screen(dashBoard, R.id.btn_business_plan).getClass());
	}
}
