/*
 * Shows and saves four storing answers for the current project; this is screen thirteen of the
 * fifteen-step wizard. The active project id is read from the default shared preferences, and the
 * stored storing row is loaded into the fields. On Next, the number of storing rows for the
 * project decides whether a new row is added or the loaded one is updated, and the promotion
 * screen follows. Prev and Back lead to the accounting screen instead. Each navigation finishes
 * this activity.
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

public class FormStoring extends Activity{

    Button btn_next,btn_prev;
    Typeface fontHeader,fontText;
    SharedPreferences prefs;
    /**
     * Constructed with this activity as its context. Every query or write below closes it
     * afterwards, and later calls use it again.
     */
    DatabaseHandler db=new DatabaseHandler(this);
    /**
     * Storing-row key filled in by setData. It is 0 when no row matched, and it identifies the row
     * for UpdateStoring.
     */
    int id;
    String projectid,conformity,register,storeStock,checkup,isfinish;
    private EditText etConformity,etRegister,etStoreStock,etCheckup;
    private TextView tvConformity,tvRegister,tvStoreStock,tvCheckup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSharedPreff runs first so setData has projectid. headerView runs before findViews
        // because it creates fontText and binds the buttons that the listeners below need.
        setContentView(R.layout.form_storing);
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
        // "0" signals that no project is selected yet.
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
        // Hard-coded position in the fifteen-step wizard.
        tv_count.setText("13/15");

        rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_redish));
        header_title.setText("Storing");
        header_title.setTypeface(fontHeader);
    }
    private void findViews() {
        tvConformity= (TextView)findViewById(R.id.tv_conformity);
        etConformity = (EditText)findViewById(R.id.et_conformity);
        tvRegister= (TextView)findViewById(R.id.tv_register);
        etRegister = (EditText)findViewById(R.id.et_register);
        tvStoreStock= (TextView)findViewById(R.id.tv_store_stock);
        etStoreStock = (EditText)findViewById(R.id.et_store_stock);
        tvCheckup= (TextView)findViewById(R.id.tv_checkup);
        etCheckup = (EditText)findViewById(R.id.et_checkup);
        tvConformity.setTypeface(fontText);
        tvRegister.setTypeface(fontText);
        tvStoreStock.setTypeface(fontText);
        tvCheckup.setTypeface(fontText);
        etConformity.setTypeface(fontText);
        etRegister.setTypeface(fontText);
        etStoreStock.setTypeface(fontText);
        etCheckup.setTypeface(fontText);
    }

    public void setData(){
        // A "0" id skips loading entirely. Other ids go through parseInt, which throws on
        // non-numeric text.
        if (!projectid.toString().trim().equalsIgnoreCase("0")){
            List<Contact> contacts = db.getStoringByID(Integer.parseInt(projectid));
            // Later rows overwrite earlier ones, so only the last row's values are shown. No rows
            // leaves the fields null and the inputs empty.
            for (Contact cn : contacts) {
                id=cn.getID();
                projectid=cn.getprojectid();
                conformity=cn.getStoreconformity();
                register=cn.getStoreregister();
                storeStock=cn.getStorestock();
                checkup=cn.getStorecheckup();
                db.close();
            }
            etConformity.setText(conformity);
            etRegister.setText(register);
            etStoreStock.setText(storeStock);
            etCheckup.setText(checkup);
        }
    }

    public void clickNext(){
        // The count for this project id decides the branch. For example, a count of 0 calls
        // addStoring, while a count of 1 calls UpdateStoring with the id from setData.
        int count=db.getStoringCount(projectid);
        if(count==0){
            // Only the project id and the four trimmed texts are set; the inserted row's key comes
            // from the database.
            Contact cn = new Contact();
            cn.setprojectid(projectid);
            cn.setStoreconformity(etConformity.getText().toString().trim());
            cn.setStoreregister(etRegister.getText().toString().trim());
            cn.setStorestock(etStoreStock.getText().toString().trim());
            cn.setStorecheckup(etCheckup.getText().toString().trim());
            db.addStoring(cn);
            db.close();


            // Starts the promotion screen and finishes this one, so Back there does not land here.
            Intent in=new Intent(FormStoring.this,FormPromotion.class);
            startActivity(in);
            finish();
        }
        else {
            Contact cn = new Contact();
            // Ties the update to the row setData loaded.
            cn.setID(id);
            cn.setprojectid(projectid);
            cn.setStoreconformity(etConformity.getText().toString().trim());
            cn.setStoreregister(etRegister.getText().toString().trim());
            cn.setStorestock(etStoreStock.getText().toString().trim());
            cn.setStorecheckup(etCheckup.getText().toString().trim());
            db.UpdateStoring(cn);
            db.close();


            Intent in=new Intent(FormStoring.this,FormPromotion.class);
            startActivity(in);
            finish();

        }
    }
    /**
     * Edits made here are not saved on this path.
     */
    public void clickPrev(){
        Intent in=new Intent(FormStoring.this,FormAccounting.class);
        startActivity(in);
        finish();
    }
    @Override
    public void onBackPressed() {
        // super finishes the activity. The accounting screen is then opened so Back does the same
        // as Prev.
        super.onBackPressed();
        Intent in=new Intent(FormStoring.this,FormAccounting.class);
        startActivity(in);
        finish();
    }
}
