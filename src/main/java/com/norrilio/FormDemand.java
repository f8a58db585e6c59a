/*
 * Shows a four-field demand form for the project id held in default shared preferences, fills it
 * from a stored row, and on Next saves it and opens FormMarket. The setup order in onCreate
 * matters: preferences, then the header (fonts and buttons), then the fields, then the data, since
 * each step uses what the one before it set. Prev and Back return to one of two summary screens,
 * chosen by the stored isMODIFIED flag. Each of these routes finishes this activity.
 */
package com.norrilio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import model.Contact;

public class FormDemand extends Activity {

	private TextView tvNeed, tvRegion, tvAdvantage, tvServices;
	private EditText etNeed, etRegion, etAdvantage, etServices;
	Button btn_next, btn_prev;
	Typeface fontHeader, fontText;
	/**
	 * Created along with the activity, so it is ready for both the load in setData and the save in
	 * clickNext.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	SharedPreferences prefs;
	/**
	 * isModified picks which summary screen to go back to; projectid is overwritten with the
	 * loaded row's value in setData.
	 */
	String projectid, need, region, advantage, service, isfinish, isModified;
	/**
	 * Id of the loaded row, used for the update; it stays 0 when no row was read.
	 */
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_demand);
		getSharedPreff();
		headerView();
		findViews();
		setData();
		btn_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickPrev();
			}
		});
		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickNext();
			}
		});
	}

	public void getSharedPreff() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		projectid = prefs.getString("PROJECTID", "0");
		isfinish = prefs.getString("ISFINISH", "0");
		// The default "0" means not in modify mode, so Prev and Back go to FormSummary.
		isModified = prefs.getString("isMODIFIED", "0");
	}

	public void headerView() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
		fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");
		btn_next = (Button) findViewById(R.id.btn_next);
		btn_prev = (Button) findViewById(R.id.btn_prev);
		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
		TextView header_title = (TextView) findViewById(R.id.tv_header);
		TextView tv_pageIndex = (TextView) findViewById(R.id.tv_count);
		tv_pageIndex.setText("2/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this,R.color.header_blue));
		header_title.setText("Demand");
		header_title.setTypeface(fontHeader);
	}

	private void findViews() {
		tvNeed = (TextView) findViewById(R.id.tv_need);
		etNeed = (EditText) findViewById(R.id.et_need);
		tvRegion = (TextView) findViewById(R.id.tv_region);
		etRegion = (EditText) findViewById(R.id.et_region);
		tvAdvantage = (TextView) findViewById(R.id.tv_advantage);
		etAdvantage = (EditText) findViewById(R.id.et_advantage);
		tvServices = (TextView) findViewById(R.id.tv_services);
		etServices = (EditText) findViewById(R.id.et_services);

		tvNeed.setTypeface(fontText);
		tvRegion.setTypeface(fontText);
		tvAdvantage.setTypeface(fontText);
		tvServices.setTypeface(fontText);

		etNeed.setTypeface(fontText);
		etRegion.setTypeface(fontText);
		etAdvantage.setTypeface(fontText);
		etServices.setTypeface(fontText);
	}


	public void setData() {

		// Skips the lookup when no project is stored: "0" leaves the fields blank, while "12" is
		// parsed to 12 and queried. A non-numeric id would throw NumberFormatException.
		if (!projectid.toString().trim()
				.equalsIgnoreCase("0")) {

			List<Contact> contacts = db.getDemandByID(Integer
					.parseInt(projectid));

			// Every pass overwrites the fields, so the last returned row wins; an empty list
			// leaves them null.
			for (Contact cn : contacts) {

				id = cn.getID();
				projectid = cn.getprojectid();
				need = cn.getCustmneed();
				region = cn.getCustmregion();
				advantage = cn.getAdvantage();
				service = cn.getServiceguarantee();
				db.close();
			}

			etNeed.setText(need);
			etRegion.setText(region);
			etAdvantage.setText(advantage);
			etServices.setText(service);
		}
	}

	public void clickNext() {
		// A count of 0 means no demand row exists yet for this project, so a new one is inserted;
		// otherwise the existing row is updated.
		int count = db.getDemandCount(projectid);
		if (count == 0) {

			// The insert carries only the project id and the trimmed field text, with no row id.
			Contact cn = new Contact();
			cn.setprojectid(projectid);
			cn.setCustmneed(etNeed.getText().toString().trim());
			cn.setCustmregion(etRegion.getText().toString().trim());
			cn.setAdvantage(etAdvantage.getText().toString().trim());
			cn.setServiceguarantee(etServices.getText().toString().trim());
			db.addDemands(cn);
			db.close();
			Intent in = new Intent(FormDemand.this, FormMarket.class);
			startActivity(in);

			finish();
		} else {
			// The update uses the id read in setData to find the row.
			Contact cn = new Contact();
			cn.setID(id);
			cn.setprojectid(projectid);
			cn.setCustmneed(etNeed.getText().toString().trim());
			cn.setCustmregion(etRegion.getText().toString().trim());
			cn.setAdvantage(etAdvantage.getText().toString().trim());
			cn.setServiceguarantee(etServices.getText().toString().trim());
			db.UpdateDemand(cn);
			db.close();
			Intent in = new Intent(FormDemand.this, FormMarket.class);
			startActivity(in);
			finish();
		}
	}

	public void clickPrev() {
		
		// A trimmed, case-insensitive match, so "modify" or " MODIFY " opens FormModifySummary;
		// the default "0" or any other value opens FormSummary.
		if (isModified.toString().trim().equalsIgnoreCase("modify"))
		{
		Intent in = new Intent(FormDemand.this,
				FormModifySummary.class);
		startActivity(in);
		finish();
		}
		else
		{	
		Intent in = new Intent(FormDemand.this, FormSummary.class);
		startActivity(in);
		finish();
		}
	}


	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		
		// Makes the same choice of summary screen as clickPrev, after the default back handling.
		if (isModified.toString().trim().equalsIgnoreCase("modify"))
		{
		Intent in = new Intent(FormDemand.this,
				FormModifySummary.class);
		startActivity(in);
		finish();
		}
		else
		{	
		Intent in = new Intent(FormDemand.this, FormSummary.class);
		startActivity(in);
		finish();
		}
	}

}
