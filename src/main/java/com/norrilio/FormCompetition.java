/*
 * Shows the saved competition answers for the current project in four text boxes, and when Next is
 * pressed stores them and opens FormLicenses; Prev and back both open FormMarket. onCreate's order
 * matters: getSharedPreff sets projectid before setData reads it. headerView must run before
 * findViews and the listeners, since it loads fontText and finds btn_next and btn_prev. The row id
 * and project id that setData keeps are what clickNext uses to choose between inserting a row and
 * updating the loaded one.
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
 * One step of the project form sequence: edits the competition level section of the project named
 * by the PROJECTID preference, then moves on to FormLicenses.
 */
public class FormCompetition extends Activity{

    private TextView tvWho, tvWhere, tvStrength, tvWeakness;
    private EditText etWho, etWhere, etStrength, etWeakness;
    Typeface fontHeader, fontText;
    Button btn_next, btn_prev;
    /**
     * Id of the competition row setData loaded, or 0 if none was; clickNext's update path writes
     * to this id.
     */
    int id;
    String who, where, strength, weakness, projectid, isfinish;
    SharedPreferences prefs;
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_competition);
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
        tvWho = (TextView) findViewById(R.id.tv_who);
        etWho = (EditText) findViewById(R.id.et_who);
        tvWhere = (TextView) findViewById(R.id.tv_where);
        etWhere = (EditText) findViewById(R.id.et_where);
        tvStrength = (TextView) findViewById(R.id.tv_strength);
        etStrength = (EditText) findViewById(R.id.et_strength);
        tvWeakness = (TextView) findViewById(R.id.tv_weakness);
        etWeakness = (EditText) findViewById(R.id.et_weakness);
        
        tvWho.setTypeface(fontText);
        tvWhere.setTypeface(fontText);
        tvStrength.setTypeface(fontText);
        tvWeakness.setTypeface(fontText);
        etWho.setTypeface(fontText);
        etWhere.setTypeface(fontText);
        etStrength.setTypeface(fontText);
        etWeakness.setTypeface(fontText);
    }

    public void getSharedPreff()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Reads PROJECTID as a string, with "0" when it is absent. "0" marks that no project is
		// selected; any other value must be a decimal int for setData.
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
		
		header_count.setText("4/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_blue));
		header_title.setText("Competition Level");
		header_title.setTypeface(fontHeader);
	}
	
	public void setData()
	{
		// Skips loading when no project is selected, leaving the boxes as the layout defines them;
		// the trim lets "0" with surrounding spaces count too.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			List<Contact> contacts = db.getCompetitionlevelByID(Integer.parseInt(projectid));
		    // Each row overwrites the fields, so with several rows the last one wins, both on
		    // screen and in clickNext. With none, the fields stay null and the boxes show nothing.
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	// The row's own project id replaces the preference value and is written back on
		    	// Next.
		    	projectid		=	cn.getprojectid();
		    	who			=	cn.getCompwho();
		    	where			=	cn.getCompwhere();
		    	strength	=	cn.getCompstrength();
		    	weakness		=	cn.getCompweakness();
		  		db.close();
		    }
		    etWho.setText(who);
		    etWhere.setText(where);
		    etStrength.setText(strength);
		    etWeakness.setText(weakness);
		}
	}

	public void clickNext()
	{
		// A count of 0 means nothing is stored for this project yet, so a new row is added without
		// an id; otherwise the loaded row is updated by its id. For example, a project opened for
		// the first time takes the insert path. Once its row exists and the count includes it,
		// later visits take the update path. Either way the trimmed text is saved, FormLicenses is
		// started and this screen finishes.
		int count = db.getCompetitionCount(projectid);
		if (count == 0)
		{
					Contact cn = new Contact();
					cn.setprojectid(projectid);
					cn.setCompwho(etWho.getText().toString().trim());
				 	cn.setCompwhere(etWhere.getText().toString().trim());
				 	cn.setCompstrength(etStrength.getText().toString().trim());
				 	cn.setCompweakness(etWeakness.getText().toString().trim());
					db.addCompetitionlevel(cn);
				  	db.close();
				  	Intent in = new Intent(this, FormLicenses.class);
					startActivity(in);
					finish();
		}
		else
		{
				 	Contact cn = new Contact();
				 	cn.setID(id);
					cn.setprojectid(projectid);
					cn.setCompwho(etWho.getText().toString().trim());
				 	cn.setCompwhere(etWhere.getText().toString().trim());
				 	cn.setCompstrength(etStrength.getText().toString().trim());
				 	cn.setCompweakness(etWeakness.getText().toString().trim());
				 	db.UpdateCompetitionlevel(cn);
				 	db.close();
				 	Intent in = new Intent(this, FormLicenses.class);
					startActivity(in);
					finish();
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, FormMarket.class);
		startActivity(in);
		finish();
	}
	/**
	 * Going back always reopens FormMarket as a new screen instead of returning to whatever is
	 * underneath.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent in = new Intent(this, FormMarket.class);
		startActivity(in);
		finish();
	}
}
