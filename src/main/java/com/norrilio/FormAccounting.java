/*
 * Loads the accounting answers saved for the current project into four text boxes, and on Next
 * writes them back before opening FormStoring; Prev and the back button both open FormProjectCost.
 * onCreate fixes the call order: getSharedPreff supplies projectid to setData, and headerView
 * loads the fonts and finds the two buttons that findViews and the listeners then use. setData
 * leaves id and projectid set for clickNext, which either adds a new row or updates the loaded one
 * by that id.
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
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import model.Contact;

/**
 * One step of the project form sequence: edits the accounting section of the project named by the
 * PROJECTID preference, then moves on to FormStoring.
 */
public class FormAccounting extends Activity{

    private TextView tvSystem, tvPerson, tvBank, tvDeal;
    private EditText etSystem, etPerson, etBank, etDeal;
    Typeface fontHeader, fontText;
    Button btn_next, btn_prev;
    /**
     * Id of the accounting row loaded by setData. It stays 0 when no row was loaded, and clickNext
     * passes it to the update.
     */
    int id;
    String system, person, bank, deal, projectid, isfinish;
    SharedPreferences prefs;
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_accounting);
        getSharedPreff();
        headerView();
        findViews();
        setData();
        
        btn_prev.setOnClickListener(new OnClickListener() 
    	{
	        public void onClick(View v) 
	        {
	               clickPrev();
	        }
        });
        btn_next.setOnClickListener(new OnClickListener() 
    	{
	        public void onClick(View v) 
	        {
	               clickNext(); 
	        }
        });
    }
    
    private void findViews() 
    {
        tvSystem = (TextView) findViewById(R.id.tv_system);
        etSystem = (EditText) findViewById(R.id.et_system);
        tvPerson = (TextView) findViewById(R.id.tv_person);
        etPerson = (EditText) findViewById(R.id.et_person);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        etBank = (EditText) findViewById(R.id.et_bank);
        tvDeal = (TextView) findViewById(R.id.tv_deal);
        etDeal = (EditText) findViewById(R.id.et_deal);
        
        tvSystem.setTypeface(fontText);
        tvPerson.setTypeface(fontText);
        tvBank.setTypeface(fontText);
        tvDeal.setTypeface(fontText);
        etSystem.setTypeface(fontText);
        etPerson.setTypeface(fontText);
        etBank.setTypeface(fontText);
        etDeal.setTypeface(fontText);
    }

    public void getSharedPreff()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// PROJECTID holds the project's id as a decimal string; "0", which is also returned when
		// the key is missing, means no project is selected.
		projectid	= prefs.getString("PROJECTID", "0");
		isfinish	= prefs.getString("ISFINISH", "0");
	}

	public void headerView()
	{
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader 	= 	Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
	    fontText 	= 	Typeface.createFromAsset(getAssets(), "Calibri.ttf");
			
	    btn_next	= 	(Button)        findViewById(R.id.btn_next);
	    btn_prev	= 	(Button)        findViewById(R.id.btn_prev);
		RelativeLayout rl_header    =   (RelativeLayout)findViewById(R.id.rl_header);
		TextView header_title       =   (TextView)      findViewById(R.id.tv_header);
		TextView header_count       =   (TextView)      findViewById(R.id.tv_count);
		
		header_count.setText("12/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_redish));
		header_title.setText("Accounting");
		header_title.setTypeface(fontHeader);
	}
	
	public void setData()
	{
		// With no selected project the boxes keep their layout defaults, and the trim lets "0"
		// with spaces around it count as well. Any other value must parse as an int, or
		// Integer.parseInt throws NumberFormatException.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			List<Contact> contacts = db.getAccountsByID(Integer.parseInt(projectid));
		    // When several rows come back, each one overwrites the fields, so the last row is what
		    // the screen shows and what clickNext later updates. With no rows the fields stay
		    // null, and setText(null) leaves the boxes empty.
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	// projectid is replaced with the value stored in the row, and clickNext writes
		    	// that value back.
		    	projectid		=	cn.getprojectid();
		    	system			=	cn.getAccsystem();
		    	person			=	cn.getAccperson();
		    	bank	=	cn.getAccbank();
		    	deal		=	cn.getAccdeal();
		  		db.close();
		    }
		    etSystem.setText(system);
		    etPerson.setText(person);
		    etBank.setText(bank);
		    etDeal.setText(deal);
		}
	}

	public void clickNext()
	{
		// The row count the handler reports for this project picks the path. With 0, a new row is
		// inserted without an id; with anything else, the row whose id setData loaded is updated.
		// Both paths store the trimmed box text, then open FormStoring and finish this screen so
		// it is not left under the next step.
		int count = db.getAccountCount(projectid);
		if (count == 0)
		{
					Contact cn = new Contact();
					cn.setprojectid(projectid);
					cn.setAccsystem(etSystem.getText().toString().trim());
				 	cn.setAccperson(etPerson.getText().toString().trim());
				 	cn.setAccbank(etBank.getText().toString().trim());
				 	cn.setAccdeal(etDeal.getText().toString().trim());
					db.addAccountings(cn);
				  	db.close();
				  	Intent in = new Intent(this, FormStoring.class);
					startActivity(in);
					finish();
		}
		else
		{
				 	Contact cn = new Contact();
				 	cn.setID(id);
					cn.setprojectid(projectid);
					cn.setAccsystem(etSystem.getText().toString().trim());
				 	cn.setAccperson(etPerson.getText().toString().trim());
				 	cn.setAccbank(etBank.getText().toString().trim());
				 	cn.setAccdeal(etDeal.getText().toString().trim());
				 	db.UpdateAccount(cn);
				 	db.close();
				 	Intent in = new Intent(this, FormStoring.class);
					startActivity(in);
					finish();
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, FormProjectCost.class);
		startActivity(in);
		finish();
	}
	/**
	 * Going back always reopens FormProjectCost as a new screen instead of returning to whatever is
	 * underneath.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent in = new Intent(this, FormProjectCost.class);
		startActivity(in);
		finish();
	}
}
