/*
 * Shows four text fields about project costs for the current project and saves them on Next before
 * opening FormAccounting. onCreate reads PROJECTID from the default preferences, builds the header
 * and fields, and then runs setData. setData fills the fields from getProjectCostsByID unless
 * PROJECTID is "0". clickNext uses getProjectcostCount to choose between addProjectCosts for a new
 * row and UpdateProjectcosts for the row id loaded earlier. Previous and Back go to
 * FormCustomerServices.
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

public class FormProjectCost extends Activity{

    private TextView tvProjPrice, tvDecrease, tvOptions, tvFuture;
    private EditText etProjPrice, etDecrease, etOptions, etFuture;
    
    Button btn_next, btn_prev;
    Typeface fontHeader, fontText;
    
    int id;
    String projectid, projprice, decrease, options, future, isfinish;
	SharedPreferences prefs;
	/**
	 * Created with this activity as context at construction; setData and clickNext both go through
	 * it.
	 */
	DatabaseHandler db = new DatabaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_projectcosts);
        // projectid has to be known before setData runs.
        getSharedPreff();
        // Supplies fontText and the buttons, which findViews and the listener setup below assume
        // are already assigned.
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
    
    public void getSharedPreff()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Both values default to "0"; a PROJECTID of "0" tells setData there is nothing to load.
		projectid	= prefs.getString("PROJECTID", "0");
		isfinish	= prefs.getString("ISFINISH", "0");
	}
    
    public void headerView()
	{
		// Keeps the soft keyboard hidden when the screen first appears.
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader 	= 	Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
	    fontText 	= 	Typeface.createFromAsset(getAssets(), "Calibri.ttf");
			
	    btn_next	= 	(Button)        findViewById(R.id.btn_next);
	    btn_prev	= 	(Button)        findViewById(R.id.btn_prev);
	    
		RelativeLayout rl_header    =   (RelativeLayout)findViewById(R.id.rl_header);
		TextView header_title       =   (TextView)      findViewById(R.id.tv_header);
		TextView header_count       =   (TextView)      findViewById(R.id.tv_count);
		
		// Counter text and reddish header colour are fixed for this screen.
		header_count.setText("11/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_redish));
		header_title.setText("Project Costs");
		header_title.setTypeface(fontHeader);
	}
    
    private void findViews() 
    {
        tvProjPrice = (TextView)	findViewById(R.id.tv_proj_price);
        etProjPrice = (EditText)	findViewById(R.id.et_proj_price);
        
        tvDecrease = (TextView)	findViewById(R.id.tv_decrease);
        etDecrease = (EditText)	findViewById(R.id.et_decrease);
        
        tvOptions = (TextView)	findViewById(R.id.tv_options);
        etOptions = (EditText)	findViewById(R.id.et_options);
        
        tvFuture = (TextView)	findViewById(R.id.tv_future);
        etFuture = (EditText)	findViewById(R.id.et_future);
        
        tvProjPrice.setTypeface(fontText);
        tvDecrease.setTypeface(fontText);
        tvOptions.setTypeface(fontText);
        tvFuture.setTypeface(fontText);
        
        etProjPrice.setTypeface(fontText);
        etDecrease.setTypeface(fontText);
        etOptions.setTypeface(fontText);
        etFuture.setTypeface(fontText);
    }

    public void setData()
	{
		// Integer.parseInt throws NumberFormatException when PROJECTID is not a decimal integer.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			List<Contact> contacts = db.getProjectCostsByID(Integer.parseInt(projectid));
		    // Each row overwrites the fields, so with several rows the last row's values and
		    // project id remain.
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	projectid		=	cn.getprojectid();
		    	projprice		=	cn.getBestprice();
		    	decrease		=	cn.getDecreasecost();
		    	options			=	cn.getBestoptions();
		    	future			=	cn.getFutureplan();
		  		db.close();
		    }
		    etProjPrice.setText(projprice);
		    etDecrease.setText(decrease);
		    etOptions.setText(options);
		    etFuture.setText(future);
		}
	}
	public void clickNext()
	{
		// A count of 0 inserts a new cost row for projectid; any other count updates the existing
		// row.
		int count = db.getProjectcostCount(projectid);
		if (count == 0)
		{
					Contact cn = new Contact();
					cn.setprojectid(projectid);
					cn.setBestprice(etProjPrice.getText().toString().trim());
					cn.setDecreasecost(etDecrease.getText().toString().trim());
				 	cn.setBestoptions(etOptions.getText().toString().trim());
				 	cn.setFutureplan(etFuture.getText().toString().trim());
					db.addProjectCosts(cn);
				  	db.close();
				  	// After FormAccounting starts, finish() removes this form from the back stack.
				  	Intent in = new Intent(this, FormAccounting.class);
					startActivity(in);
					finish();
		}
		else
		{
				 	Contact cn = new Contact();
				 	// id holds the row id that setData loaded, which selects the row to overwrite.
				 	cn.setID(id);
					cn.setprojectid(projectid);
					cn.setBestprice(etProjPrice.getText().toString().trim());
				 	cn.setDecreasecost(etDecrease.getText().toString().trim());
				 	cn.setBestoptions(etOptions.getText().toString().trim());
				 	cn.setFutureplan(etFuture.getText().toString().trim());
				 	db.UpdateProjectcosts(cn);
				 	db.close();
				 	Intent in = new Intent(this, FormAccounting.class);
					startActivity(in);
					finish();
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, FormCustomerServices.class);
		startActivity(in);
		finish();
	}
	public void onBackPressed()
	{
		// The default handling finishes this activity; FormCustomerServices is then opened
		// explicitly, so Back and Previous behave the same.
		super.onBackPressed();
		Intent in = new Intent(this, FormCustomerServices.class);
		startActivity(in);
		finish();
	}
}
