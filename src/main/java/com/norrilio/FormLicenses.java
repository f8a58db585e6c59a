/*
 * Shows the Licenses step of the multi-screen project form, loading saved answers for the current
 * project into its fields and storing them when the user moves on. onCreate reads the project id
 * from the default shared preferences, builds the header and fonts, binds the fields, and then
 * fills them through setData. Next counts stored license rows for the project to decide between
 * inserting a new Contact and updating the loaded one, then opens FormPrices. Prev and Back open
 * FormCompetition. The fields id and projectid pass the loaded row from setData to clickNext.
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

public class FormLicenses extends Activity {

    //Header
    Button btn_next, btn_prev;
    /**
     * Created in headerView before findViews applies fontText, so the call order in onCreate must
     * keep headerView first.
     */
    Typeface fontHeader, fontText;

    //body
    private TextView tvWho, tvTotal, tvLicenses;
    /**
     * Seven rows of two columns; row n maps to Contact fields Licsrc n and Liclic n when loading
     * and saving.
     */
    private EditText etSource1, etSource2, etSource3, etSource4, etSource5, etSource6, etSource7;
    private EditText etLic1, etLic2, etLic3, etLic4, etLic5, etLic6, etLic7;
    private TextView tvgetlic;
    /**
     * Single free-text answer stored through setLicget, separate from the seven-row table.
     */
    private EditText etgetlic;

    /**
     * Built at field initialisation with this activity as context; setData and clickNext both use
     * it and call close after their work.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    SharedPreferences prefs;

    /**
     * projectid is "0" when no project is chosen, which makes setData skip loading; otherwise
     * setData replaces it with the stored row's value.
     */
    String projectid, isfinish;
    /**
     * Row id loaded by setData and reused by the update branch of clickNext; it stays 0 when
     * nothing was loaded.
     */
    int id;
    String getlic, src1, src2, src3, src4, src5, src6, src7,
            lic1, lic2, lic3, lic4, lic5, lic6, lic7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getSharedPreff must run before setData, which needs projectid, and headerView before
        // findViews and the listeners, which need its fonts and buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_licenses);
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

    public void getSharedPreff(){
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Same keys and "0" defaults as FormHumanResource, so every step reads the one project
        // chosen earlier in the sequence.
        projectid = prefs.getString("PROJECTID", "0");
        isfinish = prefs.getString("ISFINISH", "0");
    }

    public void headerView(){
        // The soft keyboard stays hidden when the form opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
        fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");


        //set header
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
        TextView header_title = (TextView) findViewById(R.id.tv_header);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        // Fixed step indicator: this is screen 5 of the 15-screen sequence.
        tv_count.setText("5/15");

        // header_blue marks this step; FormHumanResource uses header_greenish.
        rl_header.setBackgroundColor(ContextCompat.getColor(this,R.color.header_blue));
        header_title.setText("Licenses");
        header_title.setTypeface(fontHeader);
    }

    private void findViews() {
        tvWho = (TextView)findViewById(R.id.tv_who);
        tvTotal = (TextView)findViewById(R.id.tv_total);
        tvLicenses = (TextView)findViewById(R.id.tv_licenses);

        etSource1 = (EditText)findViewById(R.id.et_source1);
        etLic1 = (EditText)findViewById(R.id.et_lic1);

        etSource2 = (EditText)findViewById(R.id.et_source2);
        etLic2 = (EditText)findViewById(R.id.et_lic2);

        etSource3 = (EditText)findViewById(R.id.et_source3);
        etLic3 = (EditText)findViewById(R.id.et_lic3);

        etSource4 = (EditText)findViewById(R.id.et_source4);
        etLic4 = (EditText)findViewById(R.id.et_lic4);

        etSource5 = (EditText)findViewById(R.id.et_source5);
        etLic5 = (EditText)findViewById(R.id.et_lic5);

        etSource6 = (EditText)findViewById(R.id.et_source6);
        etLic6 = (EditText)findViewById(R.id.et_lic6);

        etSource7 = (EditText)findViewById(R.id.et_source7);
        etLic7 = (EditText)findViewById(R.id.et_lic7);

        tvgetlic = (TextView)findViewById(R.id.tv_getlic);
        etgetlic = (EditText)findViewById(R.id.et_getlic);
        //set Font
        tvWho.setTypeface(fontText);
        // Labels and inputs get the regular face; only the header title uses Calibribold.
        tvTotal.setTypeface(fontText);
        tvLicenses.setTypeface(fontText);
        tvgetlic.setTypeface(fontText);
        etgetlic.setTypeface(fontText);

        etSource1.setTypeface(fontText);
        etSource2.setTypeface(fontText);
        etSource3.setTypeface(fontText);
        etSource4.setTypeface(fontText);
        etSource5.setTypeface(fontText);
        etSource6.setTypeface(fontText);
        etSource7.setTypeface(fontText);

        etLic1.setTypeface(fontText);
        etLic2.setTypeface(fontText);
        etLic3.setTypeface(fontText);
        etLic4.setTypeface(fontText);
        etLic5.setTypeface(fontText);
        etLic6.setTypeface(fontText);
        etLic7.setTypeface(fontText);

    }

    public void setData(){
        // With no project chosen the fields keep their layout defaults and nothing is read from
        // the database.
        if (!projectid.toString().trim().equalsIgnoreCase("0")) {
            // Integer.parseInt needs projectid to be a plain decimal integer; any other text
            // throws NumberFormatException before the query runs.
            List<Contact> contacts = db.getLicensesByID(Integer.parseInt(projectid));
            // With several rows, each pass overwrites the buffers and the last row wins; with
            // none, id and the buffers keep their previous values, null for the strings.
            for (Contact cn : contacts){
                id = cn.getID();
                projectid = cn.getprojectid();
                getlic = cn.getLicget();

                src1 = cn.getLicsrc1();
                src2 = cn.getLicsrc2();
                src3 = cn.getLicsrc3();
                src4 = cn.getLicsrc4();
                src5 = cn.getLicsrc5();
                src6 = cn.getLicsrc6();
                src7 = cn.getLicsrc7();

                lic1 = cn.getLiclic1();
                lic2 = cn.getLiclic2();
                lic3 = cn.getLiclic3();
                lic4 = cn.getLiclic4();
                lic5 = cn.getLiclic5();
                lic6 = cn.getLiclic6();
                lic7 = cn.getLiclic7();

                db.close();
            }

            // Filled only after the loop, so the fields reflect the last row read.
            etgetlic.setText(getlic);
            etSource1.setText(src1);
            etSource2.setText(src2);
            etSource3.setText(src3);
            etSource4.setText(src4);
            etSource5.setText(src5);
            etSource6.setText(src6);
            etSource7.setText(src7);

            etLic1.setText(lic1);
            etLic2.setText(lic2);
            etLic3.setText(lic3);
            etLic4.setText(lic4);
            etLic5.setText(lic5);
            etLic6.setText(lic6);
            etLic7.setText(lic7);
        }
    }


    public void clickNext() {
        // Zero stored license rows for this project selects the insert branch; any other count
        // selects an update of the row loaded by setData.
        int count = db.getLicensesCount(projectid);
        if (count == 0){
            //ADD
            Contact cn = new Contact();
            cn.setprojectid(projectid);
            // Text is trimmed before saving, so " 3 " is stored as "3" and a blank field becomes
            // an empty string.
            cn.setLicget(etgetlic.getText().toString().trim());
            cn.setLicsrc1(etSource1.getText().toString().trim());
            cn.setLicsrc2(etSource2.getText().toString().trim());
            cn.setLicsrc3(etSource3.getText().toString().trim());
            cn.setLicsrc4(etSource4.getText().toString().trim());
            cn.setLicsrc5(etSource5.getText().toString().trim());
            cn.setLicsrc6(etSource6.getText().toString().trim());
            cn.setLicsrc7(etSource7.getText().toString().trim());

            cn.setLiclic1(etLic1.getText().toString().trim());
            cn.setLiclic2(etLic2.getText().toString().trim());
            cn.setLiclic3(etLic3.getText().toString().trim());
            cn.setLiclic4(etLic4.getText().toString().trim());
            cn.setLiclic5(etLic5.getText().toString().trim());
            cn.setLiclic6(etLic6.getText().toString().trim());
            cn.setLiclic7(etLic7.getText().toString().trim());

            // The inserted Contact has no id set here; only the update branch sets one.
            db.addLicense(cn);
            db.close();

            // finish drops this screen once FormPrices starts, so going back later starts a fresh
            // copy that reloads from the database.
            Intent in = new Intent(this, FormPrices.class);
            startActivity(in);
            finish();
        }else{
            //Update
            Contact cn = new Contact();
            // Identifies the row to change by the id and projectid that setData read from it.
            cn.setID(id);
            cn.setprojectid(projectid);
            cn.setLicget(etgetlic.getText().toString().trim());
            cn.setLicsrc1(etSource1.getText().toString().trim());
            cn.setLicsrc2(etSource2.getText().toString().trim());
            cn.setLicsrc3(etSource3.getText().toString().trim());
            cn.setLicsrc4(etSource4.getText().toString().trim());
            cn.setLicsrc5(etSource5.getText().toString().trim());
            cn.setLicsrc6(etSource6.getText().toString().trim());
            cn.setLicsrc7(etSource7.getText().toString().trim());

            cn.setLiclic1(etLic1.getText().toString().trim());
            cn.setLiclic2(etLic2.getText().toString().trim());
            cn.setLiclic3(etLic3.getText().toString().trim());
            cn.setLiclic4(etLic4.getText().toString().trim());
            cn.setLiclic5(etLic5.getText().toString().trim());
            cn.setLiclic6(etLic6.getText().toString().trim());
            cn.setLiclic7(etLic7.getText().toString().trim());

            db.UpdateLicenses(cn);
            db.close();

            Intent in = new Intent(this, FormPrices.class);
            startActivity(in);
            finish();
        }
    }

    /**
     * Returns to FormCompetition, the previous step, without saving anything typed on this screen.
     */
    public void clickPrev() {
        Intent in = new Intent(this, FormCompetition.class);
        startActivity(in);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before FormCompetition is started, so Back
        // matches Prev and any unsaved input is lost.
        super.onBackPressed();
        Intent in = new Intent(this, FormCompetition.class);
        startActivity(in);
        finish();
    }
}
