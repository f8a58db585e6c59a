/*
 * Decides at launch between the Profile screen and the dashboard, then swaps fragments into the
 * container below the header. The "logged" check in onCreate runs before setContentView, so an
 * unregistered user never inflates the dashboard. The four buttons and the first start all go
 * through showFragment, which replaces whatever the container holds, so only one screen shows
 * there at a time.
 */
package com.norrilio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fragments.FragmentAboutus;
import fragments.FragmentBusinessPlan;
import fragments.FragmentContact;
import fragments.FragmentMyProjects;

/**
 * The launcher. A user who has not registered yet (no "logged" preference, which Profile writes)
 * is sent to Profile; otherwise the dashboard shows one of its four screens below the header,
 * Business Plan first.
 */
public class DashBoard extends FragmentActivity {
	SharedPreferences prefs;
	Typeface fontHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The comparison ignores case, and a missing key reads as an empty string, so only a
		// stored "logged" in any letter case lets the user through. Returning right after finish
		// stops the rest of onCreate from touching a layout that was never set.
		if (!prefs.getString("logged", "").equalsIgnoreCase("logged")) {
			startActivity(new Intent(DashBoard.this, Profile.class));
			finish();
			return;
		}
		setContentView(R.layout.dashboard);
		headerView();

		findViewById(R.id.btn_business_plan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(new FragmentBusinessPlan());
			}
		});
		findViewById(R.id.btn_my_projects).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(new FragmentMyProjects());
			}
		});
		findViewById(R.id.btn_about_us).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(new FragmentAboutus());
			}
		});
		findViewById(R.id.btn_contact_us).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(new FragmentContact());
			}
		});
		// On recreation the fragment manager restores the screen that was showing, so the default
		// is added only on a fresh start; otherwise a rotation would reset the user to Business
		// Plan.
		if (savedInstanceState == null) {
			showFragment(new FragmentBusinessPlan());
		}
	}

	public void headerView() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");

		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
		TextView header_title = (TextView) findViewById(R.id.tv_header);
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_yellow));
		header_title.setText(R.string.app_name);
		header_title.setTypeface(fontHeader);
	}

	void showFragment(Fragment fragment) {
		// No back stack entry is added, so the back button leaves the dashboard instead of
		// stepping back through earlier screens.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
}
