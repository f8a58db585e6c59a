/*
 * Shows a four-field customer-services form for the project whose id is kept in default shared
 * preferences, fills the fields from any saved row, and saves them when the user moves on.
 * onCreate reads preferences first, then builds the header (which also loads the fonts and finds
 * the buttons), then finds the fields, then fills them, so each step relies on what the one before
 * it set up. Next inserts or updates one row keyed by project id and opens FormProjectCost. Prev
 * and Back both open FormWorkingHours, and every route finishes this activity.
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

public class FormCustomerServices extends Activity {

	private TextView tvCommunicate, tvHandle, tvDevelop, tvTraining;
	private EditText etCommunicate, etHandle, etDevelop, etTraining;
	Button btn_next, btn_prev;
	Typeface fontHeader, fontText;
	/**
	 * Created along with the activity object, so the same handler serves both loading in setData
	 * and saving in clickNext.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	SharedPreferences prefs;
	/**
	 * projectid starts as the stored preference and is then replaced by the value on the loaded
	 * row; the four text fields hold the last row read.
	 */
	String projectid, communicate, handle, develop, training, isfinish;
	/**
	 * Row id of the loaded record; it stays 0 when nothing was loaded, and clickNext passes it on
	 * for an update.
	 */
	int id; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_cutomerservices);
		// Must run before setData, which needs projectid.
		getSharedPreff();
		// headerView sets fontText and the buttons, so it must run before findViews applies the
		// font and before the listeners below are attached.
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
		// A missing key yields "0", which setData treats as no project to load.
		projectid = prefs.getString("PROJECTID", "0"); 
		isfinish = prefs.getString("ISFINISH", "0");
	}
	
	private void findViews() {
		tvCommunicate = (TextView) findViewById(R.id.tv_communicate);
		etCommunicate = (EditText) findViewById(R.id.et_communicate);
		tvHandle = (TextView) findViewById(R.id.tv_handle);
		etHandle = (EditText) findViewById(R.id.et_handle);
		tvDevelop = (TextView) findViewById(R.id.tv_develop);
		etDevelop = (EditText) findViewById(R.id.et_develop);
		tvTraining = (TextView) findViewById(R.id.tv_training);
		etTraining = (EditText) findViewById(R.id.et_training);

		tvCommunicate.setTypeface(fontText);
		tvHandle.setTypeface(fontText);
		tvDevelop.setTypeface(fontText);
		tvTraining.setTypeface(fontText);

		etCommunicate.setTypeface(fontText);
		etHandle.setTypeface(fontText);
		etDevelop.setTypeface(fontText);
		etTraining.setTypeface(fontText);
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
		tv_pageIndex.setText("10/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this,R.color.header_greenish));
		header_title.setText("Customer Services");
		header_title.setTypeface(fontHeader);
	}
	
	public void setData(){
		  // Only an id other than "0" is looked up: "7" is parsed to 7 and passed to the query,
		  // while "0" leaves the fields empty. A non-numeric value would make parseInt throw
		  // NumberFormatException.
		  if (!projectid.toString().trim().equalsIgnoreCase("0")) {
			  
		   List<Contact> contacts =db.getCustomerServicesByID(Integer.parseInt(projectid));
		   
		   // Each pass overwrites the fields, so if several rows come back the last one is shown;
		   // with no rows the fields stay null.
		   for (Contact cn : contacts) {  
			   
		    id = cn.getID();
		    projectid = cn.getprojectid();
			communicate = cn.getCscommunicate();
			handle = cn.getCshandleproblems();
			develop = cn.getCsdevelopteam();
			training = cn.getCstraining();
			 db.close();
		   }		   
		   etCommunicate.setText(communicate);
		   etHandle.setText(handle);
		   etDevelop.setText(develop);
		   etTraining.setText(training);
		  }
	}

	public void clickNext() {
		   // The number of saved rows for this project decides between inserting a new row and
		   // updating the existing one.
		   int count = db.getCustomerserviceCount(projectid);
		   if (count == 0) {
		    
		    // New row: no id is set, only the project id and the trimmed text of each field.
		    Contact cn = new Contact();
		    cn.setprojectid(projectid);
		    cn.setCscommunicate(etCommunicate.getText().toString().trim());
			cn.setCshandleproblems(etHandle.getText().toString().trim());
			cn.setCsdevelopteam(etDevelop.getText().toString().trim());
			cn.setCstraining(etTraining.getText().toString().trim());
			db.addCustomerServices(cn);
		    db.close();
		    Intent in = new Intent(FormCustomerServices.this, FormProjectCost.class);
			startActivity(in); 
			
			finish();
		   }
		   else
		   {
		    // Existing row: the id captured in setData identifies which record to update.
		    Contact cn = new Contact();
		    cn.setID(id);
		    cn.setprojectid(projectid);
			cn.setCscommunicate(etCommunicate.getText().toString().trim());
			cn.setCshandleproblems(etHandle.getText().toString().trim());
			cn.setCsdevelopteam(etDevelop.getText().toString().trim());
			cn.setCstraining(etTraining.getText().toString().trim());
		    db.UpdateCustomerservices(cn);
		    db.close();
		    Intent in = new Intent(FormCustomerServices.this, FormProjectCost.class);
			startActivity(in); 
			finish();
		   }
	}

	public void clickPrev() {
		Intent in = new Intent(FormCustomerServices.this, FormWorkingHours.class);
		startActivity(in); 
		
		finish();
	}


	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// After the default back handling, opens the previous form so the user returns to the
		// working-hours page.
		Intent in = new Intent(FormCustomerServices.this, FormWorkingHours.class);
		startActivity(in); 
		
		finish();
	}

}
