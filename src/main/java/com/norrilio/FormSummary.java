/*
 * Creates or edits a project's summary; this is screen one of the fifteen-step wizard, and the
 * project id used by every later form comes from here. onCreate reads PROJECTID from the default
 * shared preferences, styles the views and loads the matching summary row. clickNext requires a
 * project name, then either inserts a new summary and stores its id as PROJECTID, or updates the
 * loaded row. In both cases it opens the demand screen. Prev and Back go to the dashboard, and
 * every transition finishes this activity.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import model.Contact;

public class FormSummary extends Activity {

    Button btn_next, btn_prev;
    Typeface fontHeader, fontText;
    SharedPreferences prefs;
    int id;
    /**
     * Shared handler, closed after setData's read and after each save in clickNext.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Mirrors of the summary row's columns. remark and createdat are loaded but never put into any
     * view.
     */
    String projectid, ProjectName, ProvideCustomer, Need, Size, ProjectProfit, Qualification, remark, createdat, isfinish;
    private EditText etProjectName, etProvideCustomer, etNeed, etSize, etProjectProfit, etQualification;
    private TextView tvProjectName, tvProvideCustomer, tvNeed, tvSize, tvProjectProfit, tvQualification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences must be read before setData uses projectid. headerView creates fontText and
        // finds the buttons before findViews and the listeners use them.
        setContentView(R.layout.form_summary);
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
        // "0" is the default when no project has been chosen, for example when starting a new one.
        projectid = prefs.getString("PROJECTID", "0");
        isfinish = prefs.getString("ISFINISH", "0");
    }

    public void headerView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
        fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
        TextView header_title = (TextView) findViewById(R.id.tv_header);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        // Fixed step label; this screen is first in the wizard.
        tv_count.setText("1/15");

        rl_header.setBackgroundColor(ContextCompat.getColor(this, R.color.header_blue));
        header_title.setText("Summary");
        header_title.setTypeface(fontHeader);
    }

    private void findViews() {
        tvProjectName = (TextView) findViewById(R.id.tv_project_name);
        etProjectName = (EditText) findViewById(R.id.et_project_name);
        tvProvideCustomer = (TextView) findViewById(R.id.tv_provide_customer);
        etProvideCustomer = (EditText) findViewById(R.id.et_provide_customer);
        tvNeed = (TextView) findViewById(R.id.tv_need);
        etNeed = (EditText) findViewById(R.id.et_need);
        tvSize = (TextView) findViewById(R.id.tv_size);
        etSize = (EditText) findViewById(R.id.et_size);
        tvProjectProfit = (TextView) findViewById(R.id.tv_project_profit);
        etProjectProfit = (EditText) findViewById(R.id.et_project_profit);
        tvQualification = (TextView) findViewById(R.id.tv_qualification);
        etQualification = (EditText) findViewById(R.id.et_qualification);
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

    public void setData() {
        // parseInt throws if the stored id is not a decimal integer.
        if (!projectid.toString().trim().equalsIgnoreCase("0")) {
            List<Contact> contacts = db.getSummaryByID(Integer.parseInt(projectid));
            // Each row overwrites the fields, and the last one wins. With no rows, id stays 0,
            // which clickNext treats as "insert".
            for (Contact cn : contacts) {
                id = cn.getID();
                projectid = cn.getprojectid();
                ProjectName = cn.getProjectname();
                ProvideCustomer = cn.getProvidecustomers();
                Need = cn.getNeed();
                Size = cn.getSize();
                ProjectProfit = cn.getProjectprofit();
                Qualification = cn.getProjectqualification();
                remark = cn.getremark();
                createdat = cn.getCreated_at();

                // Stores the summary row's id as PROJECTID, so the later forms key their rows on
                // it. commit writes synchronously before the loop continues.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("PROJECTID", String.valueOf(id));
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

    public void clickNext() {
        // An empty or whitespace-only name blocks saving; the toast is shown and the screen stays
        // open.
        if (etProjectName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast toast = Toast.makeText(FormSummary.this, "Please enter project name.", Toast.LENGTH_SHORT);
            // Places the toast near the top, horizontally centred, with a y offset of 100 pixels.
            toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 100);
            toast.show();
        } else {
            // With "0", or a stored id whose row setData did not find (the project was deleted),
            // no project exists yet: a new summary row is inserted and its id becomes the project
            // id for the whole wizard.
            if (projectid.toString().trim().equalsIgnoreCase("0") || id == 0) {

                // Creation time in whole Unix seconds. For example, 5,432 ms becomes 5, because
                // integer division drops the remainder.
                Long tsLong = System.currentTimeMillis() / 1000;
                String ts = tsLong.toString();

                Contact cn = new Contact();
                cn.setProjectname(etProjectName.getText().toString().trim());
                cn.setProvidecustomers(etProvideCustomer.getText().toString().trim());
                cn.setNeed(etNeed.getText().toString().trim());
                cn.setSize(etSize.getText().toString().trim());
                cn.setProjectprofit(etProjectProfit.getText().toString().trim());
                cn.setProjectqualification(etQualification.getText().toString().trim());
                // Every saved summary gets this same fixed remark text.
                cn.setremark("Remarks");
                cn.setCreated_at(ts.toString().trim());

                db.addSummarys(cn);

                // Reads back the id of the summary just added and saves it as PROJECTID, so the
                // demand screen and later forms use it.
                String projectid1 = db.getLastEntryOfProjectSummary();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("PROJECTID", projectid1.toString().trim());
                editor.commit();
                db.close();

                // Finishing this activity means Back from the demand screen does not return to a
                // stale summary.
                Intent in = new Intent(FormSummary.this, FormDemand.class);
                startActivity(in);
                finish();
            } else {

                // The update branch stamps a fresh timestamp onto the object as well, so
                // created_at is not carried over from the loaded row.
                Long tsLong = System.currentTimeMillis() / 1000;
                String ts = tsLong.toString();

                Contact cn = new Contact();
                cn.setProjectname(etProjectName.getText().toString().trim());
                cn.setProvidecustomers(etProvideCustomer.getText().toString().trim());
                cn.setNeed(etNeed.getText().toString().trim());
                cn.setSize(etSize.getText().toString().trim());
                cn.setProjectprofit(etProjectProfit.getText().toString().trim());
                cn.setProjectqualification(etQualification.getText().toString().trim());
                cn.setremark("Remarks");
                cn.setCreated_at(ts.toString().trim());
                // UpdateSummary matches on the summary id, which setData loaded with the row.
                cn.setID(id);
                cn.setprojectid(projectid);

                // The returned value is only printed to standard output and never checked, so
                // navigation proceeds whatever UpdateSummary returns.
                int i = db.UpdateSummary(cn);
                System.out.println("vla i " + i);
                db.getLastEntryOfProjectSummary();
                SharedPreferences.Editor editor = prefs.edit();
                // Writes back the projectid field, which setData replaced with the loaded row's
                // own project id value.
                editor.putString("PROJECTID", projectid.toString().trim());
                editor.commit();
                db.close();

                Intent in = new Intent(FormSummary.this, FormDemand.class);
                startActivity(in);
                finish();
            }
        }
    }

    public void clickPrev() {
        // Leaving for the dashboard drops unsaved edits.
        Intent in = new Intent(FormSummary.this, DashBoard.class);
        startActivity(in);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and the dashboard is then started, so Back behaves like
        // Prev.
        super.onBackPressed();
        Intent in = new Intent(FormSummary.this, DashBoard.class);
        startActivity(in);
        finish();
    }
}
