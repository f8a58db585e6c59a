/*
 * Shows and saves the four promotion answers for the current project; this is screen fourteen of a
 * fifteen-step wizard. onCreate reads the project id from the default shared preferences, styles
 * the header and fields, and fills the fields from the promotion row stored for that project. Next
 * inserts a row if the project has none, or updates the loaded row, then opens the project-needs
 * screen. Prev and Back open the storing screen. Every transition finishes this activity, so this
 * screen never stays on the back stack behind the next one.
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

public class FormPromotion extends Activity{

    Button btn_next,btn_prev;
    Typeface fontHeader,fontText;
    SharedPreferences prefs;
    /**
     * Created with the activity as its context when the object is built. It is closed after each
     * read or write below and reused for the next call.
     */
    DatabaseHandler db=new DatabaseHandler(this);
    /**
     * Primary key of the loaded promotion row. It stays 0 when setData finds no row, and clickNext
     * passes it to the update.
     */
    int id;
    String projectid,advertise,plan,advertising,attract,isfinish;
    private EditText etAdvertise,etPlan,etAdvertising,etAttract;
    private TextView tvAdvertise,tvPlan,tvAdvertising,tvAttract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these calls matters. The project id must be read before setData queries
        // with it. headerView loads fontText and finds both buttons, so it must run before
        // findViews applies that font and before the listeners below are attached.
        setContentView(R.layout.form_promotion);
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
        // "0" is the default before any project is chosen, and setData then skips loading.
        projectid=prefs.getString("PROJECTID", "0");
        isfinish=prefs.getString("ISFINISH", "0");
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
        // Fixed step label for this screen's place in the fifteen-step wizard.
        tv_count.setText("14/15");

        rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_redish));
        header_title.setText("Promotion");
        header_title.setTypeface(fontHeader);
    }
    private void findViews() {
        tvAdvertise= (TextView)findViewById(R.id.tv_advertise);
        etAdvertise = (EditText)findViewById(R.id.et_advertise);
        tvPlan= (TextView)findViewById(R.id.tv_plan);
        etPlan = (EditText)findViewById(R.id.et_plan);
        tvAdvertising= (TextView)findViewById(R.id.tv_advertising);
        etAdvertising = (EditText)findViewById(R.id.et_advertising);
        tvAttract= (TextView)findViewById(R.id.tv_attract);
        etAttract = (EditText)findViewById(R.id.et_attract);
        tvAdvertise.setTypeface(fontText);
        tvPlan.setTypeface(fontText);
        tvAdvertising.setTypeface(fontText);
        tvAttract.setTypeface(fontText);
        etAdvertise.setTypeface(fontText);
        etPlan.setTypeface(fontText);
        etAdvertising.setTypeface(fontText);
        etAttract.setTypeface(fontText);
    }

    public void setData(){
        // Only a stored project id is looked up. parseInt throws NumberFormatException if the
        // stored value is not a decimal integer.
        if (!projectid.toString().trim().equalsIgnoreCase("0")){
            List<Contact> contacts = db.getPromotionsByID(Integer.parseInt(projectid));
            // Each matching row overwrites the fields, so with several rows the last one wins.
            // With no rows the fields stay null and the boxes show no text.
            for (Contact cn : contacts) {
                id=cn.getID();
                projectid=cn.getprojectid();
                advertise=cn.getPromoadvertise();
                plan=cn.getPromopromoting();
                advertising=cn.getPromoadvertising();
                attract=cn.getPromoattract();
                db.close();
            }
            etAdvertise.setText(advertise);
            etPlan.setText(plan);
            etAdvertising.setText(advertising);
            etAttract.setText(attract);
        }
    }

    public void clickNext(){
        // The row count chooses insert or update. For example, 0 adds a new row, while 1 rewrites
        // the row whose id setData loaded.
        int count=db.getPromotionCount(projectid);
        if(count==0){
            // The new row carries only the project id and the trimmed texts, and its key is left
            // for the database to assign.
            Contact cn = new Contact();
            cn.setprojectid(projectid);
            cn.setPromoadvertise(etAdvertise.getText().toString().trim());
            cn.setPromopromoting(etPlan.getText().toString().trim());
            cn.setPromoadvertising(etAdvertising.getText().toString().trim());
            cn.setPromoattract(etAttract.getText().toString().trim());
            db.addPromotions(cn);
            db.close();


            Intent in=new Intent(FormPromotion.this,FormProjectNeeds.class);
            startActivity(in);
            finish();
        }
        else {
            Contact cn = new Contact();
            cn.setID(id);
            cn.setprojectid(projectid);
            cn.setPromoadvertise(etAdvertise.getText().toString().trim());
            cn.setPromopromoting(etPlan.getText().toString().trim());
            cn.setPromoadvertising(etAdvertising.getText().toString().trim());
            cn.setPromoattract(etAttract.getText().toString().trim());
            db.UpdatePromotion(cn);
            db.close();


            Intent in=new Intent(FormPromotion.this,FormProjectNeeds.class);
            startActivity(in);
            finish();

        }
    }
    /**
     * Leaving by Prev discards edits on this screen; only Next saves.
     */
    public void clickPrev(){
        Intent in=new Intent(FormPromotion.this,FormStoring.class);
        startActivity(in);
        finish();
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity, and the explicit start then shows the
        // storing screen, so Back behaves exactly like Prev.
        super.onBackPressed();
        Intent in=new Intent(FormPromotion.this,FormStoring.class);
        startActivity(in);
        finish();
    }
}
