/*
 * Shows and saves four site answers for the current project; this is screen seven of the
 * fifteen-step wizard. The project id comes from the default shared preferences. setData loads the
 * site row stored under that id into the fields. clickNext counts the project's site rows to
 * decide between insert and update before moving on to the human-resource screen. Prev and Back
 * return to the prices screen, and each move finishes this activity.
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

public class FormSite extends Activity{

    Button btn_next,btn_prev;
    Typeface fontHeader,fontText;
    SharedPreferences prefs;
    /**
     * One handler is shared by all methods here. Each operation below ends with close, and the
     * next call reuses the same object.
     */
    DatabaseHandler db=new DatabaseHandler(this);
    /**
     * Key of the site row read by setData. It remains 0 if nothing was loaded, and UpdateSite
     * receives it in the else branch of clickNext.
     */
    int id;
    String projectid,bestsite,bestway,place,isfinish,stock;
    private EditText etBestSite,etBestWay,etPlace,etStock;
    private TextView tvBestSite,tvBestWay,tvPlace,tvStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // headerView must run before findViews, because it loads the fontText applied there and
        // finds the buttons that receive listeners below. getSharedPreff must precede setData,
        // which needs projectid.
        setContentView(R.layout.form_site);
        getSharedPreff();
        headerView();
        findViews();
        setData();


        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPrev();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickNext();
            }
        });
    }
    public void getSharedPreff() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "0", meaning no project yet.
        projectid=prefs.getString("PROJECTID", "0");
        isfinish=prefs.getString("ISFINISH", "0");
    }
    private void findViews() {
        tvBestSite= (TextView)findViewById(R.id.tv_best_site);
        etBestSite = (EditText)findViewById(R.id.et_best_site);
        tvBestWay= (TextView)findViewById(R.id.tv_best_way);
        etBestWay = (EditText)findViewById(R.id.et_best_way);
        tvPlace= (TextView)findViewById(R.id.tv_place);
        etPlace = (EditText)findViewById(R.id.et_place);
        tvStock= (TextView)findViewById(R.id.tv_stock);
        etStock = (EditText)findViewById(R.id.et_stock);
        tvBestSite.setTypeface(fontText);
        tvBestWay.setTypeface(fontText);
        tvPlace.setTypeface(fontText);
        tvStock.setTypeface(fontText);
        etBestSite.setTypeface(fontText);
        etBestWay.setTypeface(fontText);
        etPlace.setTypeface(fontText);
        etStock.setTypeface(fontText);
    }
    public void headerView(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
        fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

        btn_next=(Button)findViewById(R.id.btn_next);
        btn_prev=(Button)findViewById(R.id.btn_prev);
        RelativeLayout rl_header=(RelativeLayout)findViewById(R.id.rl_header);
        TextView header_title=(TextView)findViewById(R.id.tv_header);
        TextView tv_count=(TextView)findViewById(R.id.tv_count);
        // Step label for this screen; its number is fixed in code, not derived.
        tv_count.setText("7/15");
        rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_greenish));
        header_title.setText("Site");
        header_title.setTypeface(fontHeader);
    }

    public void setData(){
        // With "0" nothing is queried. Any other value must parse as an int, or parseInt throws.
        if (!projectid.toString().trim().equalsIgnoreCase("0")){
            List<Contact> contacts = db.getSitesByID(Integer.parseInt(projectid));
            // The loop keeps the last row's values. If the list is empty, the four fields stay
            // null and the boxes stay blank. projectid is also replaced by the row's own value.
            for (Contact cn : contacts) {
                id=cn.getID();
                projectid=cn.getprojectid();
                bestsite=cn.getSitesite();
                bestway=cn.getSiteway();
                place=cn.getSiteselect();
                stock=cn.getSitestock();
                db.close();
            }
            etBestSite.setText(bestsite);
            etBestWay.setText(bestway);
            etPlace.setText(place);
            etStock.setText(stock);
        }
    }

    public void clickNext(){
        // Zero rows means this project has no site entry yet, so the first branch inserts one. Any
        // other count updates the row keyed by id.
        int count=db.getSiteCount(projectid);
        if(count==0){
            Contact cn = new Contact();
            cn.setprojectid(projectid);
            cn.setSitesite(etBestSite.getText().toString().trim());
            cn.setSiteway(etBestWay.getText().toString().trim());
            cn.setSiteselect(etPlace.getText().toString().trim());
            cn.setSitestock(etStock.getText().toString().trim());
            db.addSites(cn);
            db.close();


            // Finishing after the start keeps a single wizard screen open at a time.
            Intent in=new Intent(FormSite.this,FormHumanResource.class);
            startActivity(in);
            finish();
        }
        else {
            Contact cn = new Contact();
            // The id from setData picks which row UpdateSite rewrites.
            cn.setID(id);
            cn.setprojectid(projectid);
            cn.setSitesite(etBestSite.getText().toString().trim());
            cn.setSiteway(etBestWay.getText().toString().trim());
            cn.setSiteselect(etPlace.getText().toString().trim());
            cn.setSitestock(etStock.getText().toString().trim());
            db.UpdateSite(cn);
            db.close();


            Intent in=new Intent(FormSite.this,FormHumanResource.class);
            startActivity(in);
            finish();

        }
    }
    /**
     * Unsaved edits are dropped when moving back.
     */
    public void clickPrev(){
        Intent in=new Intent(FormSite.this,FormPrices.class);
        startActivity(in);
        finish();
    }
    @Override
    public void onBackPressed() {
        // The default handling already finishes the activity. The prices screen is then started so
        // that Back matches Prev.
        super.onBackPressed();
        Intent in=new Intent(FormSite.this,FormPrices.class);
        startActivity(in);
        finish();
    }

}
