/*
 * Shows four text fields about pricing for the current project, loads them when a project is set,
 * and saves them on Next before opening FormSite. The project comes from the PROJECTID preference,
 * read once in onCreate. A value of "0" means nothing is loaded. clickNext asks getPriceCount
 * whether a price row exists for that project: with none it calls addPrices, otherwise
 * UpdatePrices with the id found by setData. Previous and Back lead to FormLicenses.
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

public class FormPrices extends Activity{

    private TextView tvAttract, tvDiscount, tvAmount, tvCost;
    private EditText etAttract, etDiscount, etAmount, etCost;
    Typeface fontHeader, fontText;
    Button btn_next, btn_prev;
    int id;
    String attract, discount, amount, cost, projectid, isfinish;
	SharedPreferences prefs;
    /**
     * Constructed with this activity as context when the object is created, and used by both
     * setData and clickNext.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_prices);
        // Order matters: projectid is needed by setData, and headerView supplies the fonts and
        // buttons used by findViews and the listeners.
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
    
    public void getSharedPreff()
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to "0" if the key was never written, which makes setData skip loading.
		projectid	= prefs.getString("PROJECTID", "0");
		isfinish	= prefs.getString("ISFINISH", "0");
	}
    
    private void findViews() 
    {
        tvAttract	= 	(TextView) 	findViewById(R.id.tv_attract);
        etAttract	= 	(EditText) 	findViewById(R.id.et_attract);
        tvDiscount 	= 	(TextView) 	findViewById(R.id.tv_discount);
        etDiscount 	= 	(EditText)  findViewById(R.id.et_discount);
        tvAmount 	= 	(TextView) 	findViewById(R.id.tv_amount);
        etAmount 	= 	(EditText)  findViewById(R.id.et_amount);
        tvCost 		= 	(TextView) 	findViewById(R.id.tv_cost);
        etCost 		= 	(EditText) 	findViewById(R.id.et_cost);
        
        tvAttract.setTypeface(fontText);
        tvDiscount.setTypeface(fontText);
        tvAmount.setTypeface(fontText);
        tvCost.setTypeface(fontText);
        etAttract.setTypeface(fontText);
        etDiscount.setTypeface(fontText);
        etAmount.setTypeface(fontText);
        etCost.setTypeface(fontText);
    }

	public void headerView()
	{
		// Prevents the keyboard from popping up automatically on this edit-text screen.
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		fontHeader 	= 	Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
	    fontText 	= 	Typeface.createFromAsset(getAssets(), "Calibri.ttf");
			
	    btn_next	= 	(Button)        findViewById(R.id.btn_next);
	    btn_prev	= 	(Button)        findViewById(R.id.btn_prev);
		RelativeLayout rl_header    =   (RelativeLayout)findViewById(R.id.rl_header);
		TextView header_title       =   (TextView)      findViewById(R.id.tv_header);
		TextView header_count       =   (TextView)      findViewById(R.id.tv_count);
		
		// Fixed counter text and greenish header colour identify this step.
		header_count.setText("6/15");
		rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_greenish));
		header_title.setText("Prices");
		header_title.setTypeface(fontHeader);
	}
    

	public void setData()
	{
		// parseInt below throws NumberFormatException on a non-numeric PROJECTID.
		if ((!projectid.toString().trim().equalsIgnoreCase("0")))
		{
			List<Contact> contacts = db.getPricesByID(Integer.parseInt(projectid));
		    // If more than one row is returned, the last row's id, project id and text win.
		    for (Contact cn : contacts)
		    {
		    	id				=	cn.getID();
		    	projectid		=	cn.getprojectid();
		    	attract			=	cn.getPriceattract();
		    	discount		=	cn.getPricediscount();
		    	amount			=	cn.getPriceamount();
		    	cost			=	cn.getPricecost();
		  		db.close();
		    }
		    etAttract.setText(attract);
		    etDiscount.setText(discount);
		    etAmount.setText(amount);
		    etCost.setText(cost);
		}
	}
	public void clickNext()
	{
		// Zero rows for the project means insert; any other count means update of the row loaded
		// earlier.
		int count = db.getPriceCount(projectid);
		if (count == 0)
		{
					Contact cn = new Contact();
					cn.setprojectid(projectid);
					cn.setPriceattract(etAttract.getText().toString().trim());
				 	cn.setPricediscount(etDiscount.getText().toString().trim());
				 	cn.setPriceamount(etAmount.getText().toString().trim());
				 	cn.setPricecost(etCost.getText().toString().trim());
					db.addPrices(cn);
				  	db.close();
				  	// finish() drops this screen from the back stack after FormSite opens.
				  	Intent in = new Intent(this, FormSite.class);
					startActivity(in);
					finish();
		}
		else
		{
				 	Contact cn = new Contact();
				 	// id comes from setData; the update uses it to target the existing row.
				 	cn.setID(id);
					cn.setprojectid(projectid);
					cn.setPriceattract(etAttract.getText().toString().trim());
				 	cn.setPricediscount(etDiscount.getText().toString().trim());
				 	cn.setPriceamount(etAmount.getText().toString().trim());
				 	cn.setPricecost(etCost.getText().toString().trim());
				 	db.UpdatePrices(cn);
				 	db.close();
				 	Intent in = new Intent(this, FormSite.class);
					startActivity(in);
					finish();
		}
	}
	public void clickPrev()
	{
	  	Intent in = new Intent(this, FormLicenses.class);
		startActivity(in);
		finish();
	}
	public void onBackPressed()
	{
		// The default handling finishes this activity, then FormLicenses is opened so Back mirrors
		// the Previous button.
		super.onBackPressed();
		Intent in = new Intent(this, FormLicenses.class);
		startActivity(in);
		finish();
	}
}
