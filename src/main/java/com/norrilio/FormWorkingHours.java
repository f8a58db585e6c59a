/*
 * Shows and saves one step of a multi-screen project form: four free-text answers about working
 * hours, working method, production plan and incentive for the project whose id is kept in default
 * shared preferences. On creation it reads that id, builds the header, binds the fields and, when
 * the id is not "0", fills them from the rows the database handler returns for it. Next inserts a
 * new row when the handler counts none for the project, and otherwise updates the row whose id was
 * captured while loading; either way it then opens FormCustomerServices. Previous and Back open
 * FormHumanResource, and every navigation finishes this screen.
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

public class FormWorkingHours extends Activity {
	private TextView tvWorkingHrs, tvBestMethod, tvProductionPlan,
			tvIncentive;
	private EditText etWorkingHrs, etBestMethod, etProductionPlan, etIncentive;
	Button btn_prev, btn_next;
	Typeface fontHeader, fontText;
	String  projectid, workingHr,
			bestMethod, productionPlan, incentive, isfinish; 
	int id;
	DatabaseHandler db = new DatabaseHandler(this);
	SharedPreferences prefs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_workinghrs);
		// Order matters: headerView loads fontText, which findViews then applies, and it binds the
		// two buttons that receive listeners below; setData needs projectid from the preferences
		// and the fields bound by findViews.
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

	
	/**
	 * A missing "PROJECTID" key yields "0", which setData treats as no project to load.
	 */
	public void getSharedPreff(){
	         prefs = PreferenceManager.getDefaultSharedPreferences(this);
	         projectid = prefs.getString("PROJECTID", "0");// Individual
														// Project
														// Identifier
	         isfinish = prefs.getString("ISFINISH", "0"); 
	 }


	private void findViews() {
		tvWorkingHrs = (TextView) findViewById(R.id.tv_working_hrs);
		etWorkingHrs = (EditText) findViewById(R.id.et_working_hrs);
		tvBestMethod = (TextView) findViewById(R.id.tv_best_method);
		etBestMethod = (EditText) findViewById(R.id.et_best_method);
		tvProductionPlan = (TextView) findViewById(R.id.tv_production_plan);
		etProductionPlan = (EditText) findViewById(R.id.et_production_plan);
		tvIncentive = (TextView) findViewById(R.id.tv_incentive);
		etIncentive = (EditText) findViewById(R.id.et_incentive);

		tvWorkingHrs.setTypeface(fontText);
		tvBestMethod.setTypeface(fontText);
		tvProductionPlan.setTypeface(fontText);
		tvIncentive.setTypeface(fontText);
		etWorkingHrs.setTypeface(fontText);
		etBestMethod.setTypeface(fontText);
		etProductionPlan.setTypeface(fontText);
		etIncentive.setTypeface(fontText);
	}

	public void headerView() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Loading Font Face
		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
		fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

		btn_next = (Button) findViewById(R.id.btn_next);
		btn_prev = (Button) findViewById(R.id.btn_prev);
		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);

		TextView header_title = (TextView) findViewById(R.id.tv_header);
		TextView header_count = (TextView) findViewById(R.id.tv_count);
		header_count.setText("9/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this,
				R.color.header_greenish));
		header_title.setText("Working Hours");

		header_title.setTypeface(fontHeader);
	}
	public void setData(){
 		// Nothing is loaded for "0"; any other id must parse as an int or parseInt throws
 		// NumberFormatException.
 		if(projectid.toString().trim().equalsIgnoreCase("0")){
		}else{
			// Reading all contacts
				List<Contact> contacts = db.getWorkinghrsByID(Integer
						.parseInt(projectid));
				// When several rows come back, each pass overwrites the fields, so the last row
				// supplies both the texts shown and the id used by a later update; with no rows
				// the texts stay unset and id stays 0.
				for (Contact cn : contacts) {
					id = cn.getID();
					projectid = cn
							.getprojectid();
					workingHr = cn
							.getWorkinghours();
					bestMethod = cn.getWorkingmethod();
					productionPlan = cn.getWorkingplan();
					incentive = cn.getWorkingincentive();
					db.close();
				} 
			    etWorkingHrs.setText(workingHr);
				etBestMethod.setText(bestMethod);
				etProductionPlan.setText(productionPlan);
				etIncentive.setText(incentive);
			   }
	}

	public void clickNext() {
		// The count decides between insert and update; each answer is stored trimmed, and the
		// update targets the id that setData captured.
		int count = db.getWorkinghrCount(projectid);
		if (count == 0) {
		// Inserting Contacts
		Contact cn = new Contact();
		cn.setprojectid(projectid);
		cn.setWorkinghours(etWorkingHrs.getText().toString()
				.trim());
		cn.setWorkingmethod(etBestMethod.getText().toString()
				.trim());
		cn.setWorkingplan(etProductionPlan.getText().toString()
				.trim());
		cn.setWorkingincentive(etIncentive.getText().toString()
				.trim());
		// Both the insert and the update close the handler right after writing, then move on to
		// the next form.
		db.addWorkingHours(cn);
		db.close();
		
		Intent in = new Intent(FormWorkingHours.this,
				FormCustomerServices.class);
		startActivity(in);
		FormWorkingHours.this.finish();
	     }else{
		    // Updating Contacts
		    Contact cn = new Contact();
		    cn.setID(id);
		    cn.setprojectid(projectid);
		    cn.setWorkinghours(etWorkingHrs.getText().toString()
		    		.trim());
		    cn.setWorkingmethod(etBestMethod.getText().toString()
		    		.trim());
		    cn.setWorkingplan(etProductionPlan.getText().toString()
		    		.trim());
		    cn.setWorkingincentive(etIncentive.getText().toString()
		    		.trim());
			db.UpdateWorkingHrs(cn);
			db.close();
			
			Intent in = new Intent(FormWorkingHours.this,
					FormCustomerServices.class);
			startActivity(in);
			FormWorkingHours.this.finish();
	}
	}

	public void clickPrev() {
		Intent in = new Intent(FormWorkingHours.this, FormHumanResource.class);
		startActivity(in);
		FormWorkingHours.this.finish();
	}
	
	/**
	 * Back first runs the default handling, then still opens the previous form explicitly.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent in = new Intent(FormWorkingHours.this, FormHumanResource.class);
		startActivity(in);
		FormWorkingHours.this.finish();
	}
}
