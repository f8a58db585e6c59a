/*
 * Shows four text fields of market data for the current project and saves them as one market row
 * before moving on to FormCompetition. The current project comes from the PROJECTID string in the
 * default shared preferences. When PROJECTID is not "0", setData fills the fields from
 * getMarketsByID. clickNext inserts a row when getMarketCount reports none for that project;
 * otherwise it updates the row whose id setData loaded. The Previous button and the Back key both
 * open FormDemand and finish this screen.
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

public class FormMarket extends Activity{

    private TextView tvRegion, tvIncome, tvProductivity, tvProduction;
    private EditText etRegion, etIncome, etProductivity, etProduction;
    Typeface fontHeader, fontText;
    Button btn_next, btn_prev;
    int id;
    String region, income, productivity, production, projectid, isfinish;
    SharedPreferences prefs;
    /**
     * Created with this activity as its context when the instance is constructed; setData and
     * clickNext both use it.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_market);
        // Must come first, because setData reads projectid.
        getSharedPreff();
        // headerView assigns fontText and the two buttons, so it must run before findViews applies
        // the font and before the listeners below are attached.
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
        tvRegion = (TextView) findViewById(R.id.tv_region);
        etRegion = (EditText) findViewById(R.id.et_region);
        tvIncome = (TextView) findViewById(R.id.tv_income);
        etIncome = (EditText) findViewById(R.id.et_income);
        tvProductivity = (TextView) findViewById(R.id.tv_productivity);
        etProductivity = (EditText) findViewById(R.id.et_productivity);
        tvProduction = (TextView) findViewById(R.id.tv_production);
        etProduction = (EditText) findViewById(R.id.et_production);
        
        tvRegion.setTypeface(fontText);
        tvIncome.setTypeface(fontText);
        tvProductivity.setTypeface(fontText);
        tvProduction.setTypeface(fontText);
        etRegion.setTypeface(fontText);
        etIncome.setTypeface(fontText);
        etProductivity.setTypeface(fontText);
        etProduction.setTypeface(fontText);
    }

    public void getSharedPreff()
	{
		// Both keys are read as strings and default to "0" when absent, so a fresh install behaves
		// as "no current project".
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		projectid	= prefs.getString("PROJECTID", "0");
		isfinish	= prefs.getString("ISFINISH", "0");
	}

	public void headerView()
	{
		// Keeps the soft keyboard closed when the form opens, even though the screen starts with
		// edit texts.
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader 	= 	Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
	    fontText 	= 	Typeface.createFromAsset(getAssets(), "Calibri.ttf");
			
	    btn_next	= 	(Button)        findViewById(R.id.btn_next);
	    btn_prev	= 	(Button)        findViewById(R.id.btn_prev);
		RelativeLayout rl_header    =   (RelativeLayout)findViewById(R.id.rl_header);
		TextView header_title       =   (TextView)      findViewById(R.id.tv_header);
		TextView header_count       =   (TextView)      findViewById(R.id.tv_count);
		
		header_count.setText("3/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_blue));
		header_title.setText("Market");
		header_title.setTypeface(fontHeader);
	}
	
	public void setData()
	{
		// parseInt throws NumberFormatException if PROJECTID holds anything but a decimal integer.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			List<Contact> contacts = db.getMarketsByID(Integer.parseInt(projectid));
		    // With several rows the fields keep the last row's values, and projectid is replaced
		    // by that row's project id.
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	projectid		=	cn.getprojectid();
		    	region			=	cn.getMrktregion();
		    	income			=	cn.getMrktincome();
		    	productivity	=	cn.getMrktcapacity();
		    	production		=	cn.getMrktplan();
		  		db.close();
		    }
		    etRegion.setText(region);
		    etIncome.setText(income);
		    etProductivity.setText(productivity);
		    etProduction.setText(production);
		}
	}

	public void clickNext()
	{
		// The count decides insert or update: 0 adds a new row tied to projectid, anything else
		// rewrites the row identified by id.
		int count = db.getMarketCount(projectid);
		if (count == 0)
		{
					Contact cn = new Contact();
					cn.setprojectid(projectid);
					cn.setMrktregion(etRegion.getText().toString().trim());
				 	cn.setMrktincome(etIncome.getText().toString().trim());
				 	cn.setMrktcapacity(etProductivity.getText().toString().trim());
				 	cn.setMrktplan(etProduction.getText().toString().trim());
					db.addMarkets(cn);
				  	db.close();
				  	Intent in = new Intent(this, FormCompetition.class);
					startActivity(in);
					finish();
		}
		else
		{
				 	Contact cn = new Contact();
				 	// id was set by setData from the loaded row; the update relies on it to pick
				 	// the row.
				 	cn.setID(id);
					cn.setprojectid(projectid);
					cn.setMrktregion(etRegion.getText().toString().trim());
				 	cn.setMrktincome(etIncome.getText().toString().trim());
				 	cn.setMrktcapacity(etProductivity.getText().toString().trim());
				 	cn.setMrktplan(etProduction.getText().toString().trim());
				 	db.UpdateMarket(cn);
				 	db.close();
				 	Intent in = new Intent(this, FormCompetition.class);
					startActivity(in);
					finish();
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, FormDemand.class);
		startActivity(in);
		finish();
	}
	public void onBackPressed()
	{
		// The default handling finishes this activity; FormDemand is then started so Back steps to
		// the earlier form, not to whatever was below in the task.
		super.onBackPressed();
		Intent in = new Intent(this, FormDemand.class);
		startActivity(in);
		finish();
	}
}
