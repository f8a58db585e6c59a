/*
 * Shows the project summary form of six text fields, and on Next saves it and moves to FormDemand.
 * Unlike the other form screens it creates the project. When PROJECTID in the default preferences
 * is "0", clickNext inserts a new summary. Otherwise setData has loaded the existing summary, and
 * clickNext updates that row and stores its id as PROJECTID. Both save paths stamp the row with
 * "Remarks" and the current time in seconds, and set the isMODIFIED preference to "modify".
 * Previous and Back return to DashBoard.
 */
package com.norrilio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import model.Contact;

public class FormModifySummary extends Activity{

    private TextView tvProjectName, tvProvideCustomer, tvNeed, tvSize, tvProjectProfit, tvQualification;
    private EditText etProjectName, etProvideCustomer, etNeed, etSize, etProjectProfit, etQualification;

    Button btn_next, btn_prev;
    Typeface fontHeader, fontText;
    int id;
    String ProjectName, ProvideCustomer, Need, Size, ProjectProfit, Qualification, projectid, 
    isfinish, remark, createdat;
	SharedPreferences prefs;
    /**
     * Built with this activity as context at construction time; used by setData and by both save
     * paths in clickNext.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
	protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_summary);
        // projectid must be read before setData, which decides from it whether to load anything.
        getSharedPreff();
        // Assigns the fonts and buttons that findViews and the click listeners below depend on.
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
		// Missing keys come back as "0", which the rest of the class treats as "no project yet".
		prefs 		=	PreferenceManager.getDefaultSharedPreferences(this);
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
		
		// The counter text and header colour are fixed for this screen.
		header_count.setText("1/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_blue));
		header_title.setText("Summary");
		header_title.setTypeface(fontHeader);
	}
    
    private void findViews() 
    {
        tvProjectName = (TextView)	findViewById(R.id.tv_project_name);
        etProjectName = (EditText)	findViewById(R.id.et_project_name);
        
        tvProvideCustomer = (TextView)	findViewById(R.id.tv_provide_customer);
        etProvideCustomer = (EditText)	findViewById(R.id.et_provide_customer);
        
        tvNeed = (TextView)	findViewById(R.id.tv_need);
        etNeed = (EditText)	findViewById(R.id.et_need);
        
        tvSize = (TextView)	findViewById(R.id.tv_size);
        etSize = (EditText)	findViewById(R.id.et_size);
        
        tvProjectProfit = (TextView)	findViewById(R.id.tv_project_profit);
        etProjectProfit = (EditText)	findViewById(R.id.et_project_profit);
        
        tvQualification = (TextView)	findViewById(R.id.tv_qualification);
        etQualification = (EditText)	findViewById(R.id.et_qualification);
        
        tvProjectName.setTypeface(fontText);
        tvProvideCustomer.setTypeface(fontText);
        tvNeed.setTypeface(fontText);
        tvSize.setTypeface(fontText);
        tvProjectProfit.setTypeface(fontText);
        tvQualification.setTypeface(fontText);

        etProjectName.setTypeface(fontText);
        etProvideCustomer.setTypeface(fontText);
        etNeed.setTypeface(fontText);
        etSize.setTypeface(fontText);
        etProjectProfit.setTypeface(fontText);
        etQualification.setTypeface(fontText);
    }


    public void setData()
	{
		// With the default "0" the fields stay empty and the screen acts as a new-project form.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			// parseInt fails with NumberFormatException if the stored value is not a decimal
			// integer.
			List<Contact> contacts = db.getSummaryByID(Integer.parseInt(projectid));
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	// projectid takes the loaded row's value, and the editor below writes it back to
		    	// PROJECTID with a synchronous commit. With several rows the last one wins, both
		    	// here and in the fields filled after the loop.
		    	projectid		=	cn.getprojectid();
		    	ProjectName		=	cn.getProjectname();
		    	ProvideCustomer	=	cn.getProvidecustomers();
		    	Need			=	cn.getNeed();
		    	Size			=	cn.getSize();
		    	ProjectProfit	=	cn.getProjectprofit();
		    	Qualification	=	cn.getProjectqualification();
		    	remark			=	cn.getremark();
		    	createdat		=	cn.getCreated_at();
		    	SharedPreferences.Editor editor = prefs.edit();
				editor.putString("PROJECTID", String.valueOf(projectid));
				editor.commit();
		  		db.close();
		    }
		    etProjectName.setText(ProjectName);
		    etProvideCustomer.setText(ProvideCustomer);
		    etNeed.setText(Need);
		    etSize.setText(Size);
		    etProjectProfit.setText(ProjectProfit);
		    etQualification.setText(Qualification);
		}
	}

	public void clickNext()
	{
		// A name that is empty or only spaces shows a toast 100 pixels below the top edge and
		// saves nothing; the user stays on this screen.
		if (etProjectName.getText().toString().trim().equalsIgnoreCase(""))
		{
			Toast toast	=	Toast.makeText(this, "Please enter project name.", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 100);
			toast.show();
		}
		else
		{
			// "0" means no summary was loaded, so a new row is added rather than updated.
			if ((projectid.toString().trim().equalsIgnoreCase("0")))
			{
					// Integer division drops the milliseconds, for example 90061500 ms gives
					// "90061".
					Long tsLong 	= 	System.currentTimeMillis()/1000;
					String ts	=	tsLong.toString();
					
					Contact cn 	=	new Contact();
					cn.setProjectname(etProjectName.getText().toString().trim());
				 	cn.setProvidecustomers(etProvideCustomer.getText().toString().trim());
				 	cn.setNeed(etNeed.getText().toString().trim());
				 	cn.setSize(etSize.getText().toString().trim());
				 	cn.setProjectprofit(etProjectProfit.getText().toString().trim());
				 	cn.setProjectqualification(etQualification.getText().toString().trim());
				 	cn.setremark("Remarks");
				 	cn.setCreated_at(ts.toString().trim());
				 	db.addSummarys(cn);
				  	db.close();
				  	
				  	// The insert path writes only isMODIFIED; PROJECTID keeps whatever value it
				  	// had.
				  	SharedPreferences.Editor editor = prefs.edit();
					editor.putString("isMODIFIED", "modify");
					editor.commit();
				  	
				  	Intent in = new Intent(this, FormDemand.class);
					startActivity(in);
					finish();
			}
			else
			{
					// created_at is overwritten with the current time on every update as well, not
					// only on insert.
					Long tsLong 	= 	System.currentTimeMillis()/1000;
					String ts	=	tsLong.toString();
				
				 	Contact cn = new Contact();
				 	// id is the summary row id that setData loaded; it selects the row to update.
				 	cn.setID(id);
					cn.setProjectname(etProjectName.getText().toString().trim());
					cn.setProvidecustomers(etProvideCustomer.getText().toString().trim());
					cn.setNeed(etNeed.getText().toString().trim());
					cn.setSize(etSize.getText().toString().trim());
					cn.setProjectprofit(etProjectProfit.getText().toString().trim());
					cn.setProjectqualification(etQualification.getText().toString().trim());
				 	cn.setremark("Remarks");
				 	cn.setCreated_at(ts.toString().trim());
				 	db.UpdateSummary(cn);
				 	
				 	SharedPreferences.Editor editor = prefs.edit();
					// The summary row's id, not projectid, is what the following screens will read
					// as PROJECTID.
					editor.putString("PROJECTID", String.valueOf(id));
					editor.putString("isMODIFIED", "modify");
					editor.commit();
				 	
				 	db.close();
				 	Intent in = new Intent(this, FormDemand.class);
					startActivity(in);
					finish();
			}
			
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, DashBoard.class);
		startActivity(in);
		finish();
	}
	public void onBackPressed()
	{
		// The default Back handling finishes the activity; DashBoard is then opened explicitly,
		// matching the Previous button.
		super.onBackPressed();
		Intent in = new Intent(this, DashBoard.class);
		startActivity(in);
		finish();
	}
    
}
