/*
 * Shows the Human Resources step of a multi-screen project form, fills its fields with any answers
 * already saved for the current project, and stores them again when the user moves on. onCreate
 * reads the project id from the default shared preferences, builds the header and fonts, binds the
 * fields, and then loads stored values through setData. The Next button counts the stored rows for
 * the project to choose between inserting a new Contact and updating the loaded one, then opens
 * FormWorkingHours. Prev and Back open FormSite. The id and projectid fields carry state from
 * setData to clickNext.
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

public class FormHumanResource extends Activity {
    //Header
    Button btn_next, btn_prev;
    /**
     * Both faces are created in headerView, and findViews applies fontText, so headerView must run
     * first or the fields would get a null typeface.
     */
    Typeface fontHeader, fontText;

    //body
    private TextView tvHrrun, tvHrqualification, tvHrneed, tvHrsource, tvHrqty, tvHrspec;
    /**
     * Project-run and qualification answers, each a single free-text field stored through
     * setHrrunproject and setHrqualifications.
     */
    private EditText etHrrun, etHrqualification;
    /**
     * Rows 1 to 7 form a table of source, quantity and spec; row n maps to the Contact fields
     * Hrsrc n, Hrqty n and Hrspc n, in setData and clickNext alike.
     */
    private EditText etHrsrc1, etHrqty1, etHrspec1;
    private EditText etHrsrc2, etHrqty2, etHrspec2;
    private EditText etHrsrc3, etHrqty3, etHrspec3;
    private EditText etHrsrc4, etHrqty4, etHrspec4;
    private EditText etHrsrc5, etHrqty5, etHrspec5;
    private EditText etHrsrc6, etHrqty6, etHrspec6;
    private EditText etHrsrc7, etHrqty7, etHrspec7;

    /**
     * Built at field initialisation with this activity as its context; setData and clickNext both
     * use it and call close after their work.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    SharedPreferences prefs;

    /**
     * projectid comes from preferences, where "0" means no project is chosen; setData replaces it
     * with the value stored on the loaded row.
     */
    String projectid, isfinish;
    /**
     * Row id of the record loaded in setData, which the update branch of clickNext sends back; it
     * keeps the default 0 when nothing was loaded.
     */
    int id;
    /**
     * Buffers between the database row and the edit fields; they stay null for any value that no
     * loaded row provides.
     */
    String hrrun, hrqualification, hrsrc1, hrsrc2, hrsrc3, hrsrc4, hrsrc5, hrsrc6, hrsrc7,
            hrqty1, hrqty2, hrqty3, hrqty4, hrqty5, hrqty6, hrqty7,
            hrspec1, hrspec2, hrspec3, hrspec4, hrspec5, hrspec6, hrspec7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below run in a fixed order: preferences supply projectid for setData, and
        // headerView creates the buttons and fonts that findViews and the listeners need.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_humanresources);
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
        // Reads the same PROJECTID and ISFINISH keys as FormLicenses, with "0" as the default when
        // a key is absent.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        projectid = prefs.getString("PROJECTID", "0");
        isfinish = prefs.getString("ISFINISH", "0");
    }

    public void headerView(){
        // Keeps the soft keyboard hidden when the form opens, even though the first focused view
        // is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
        fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");


        //set header
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
        TextView header_title = (TextView) findViewById(R.id.tv_header);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        // Fixed step indicator: this is screen 8 of the 15-screen sequence.
        tv_count.setText("8/15");

        // header_greenish is the colour for this step; FormLicenses uses header_blue.
        rl_header.setBackgroundColor(ContextCompat.getColor(this,R.color.header_greenish));
        header_title.setText("Human Resources");
        header_title.setTypeface(fontHeader);
    }

    private void findViews() {
        tvHrrun = (TextView)findViewById(R.id.tv_hrrun);
        etHrrun = (EditText)findViewById(R.id.et_hrrun);
        tvHrqualification = (TextView)findViewById(R.id.tv_hrqualification);
        etHrqualification = (EditText)findViewById(R.id.et_hrqualification);

        tvHrneed = (TextView)findViewById(R.id.tv_hrneed);
        tvHrsource = (TextView)findViewById(R.id.tv_hrsource);
        tvHrqty = (TextView)findViewById(R.id.tv_hrqty);
        tvHrspec = (TextView)findViewById(R.id.tv_hrspec);

        etHrsrc1 = (EditText)findViewById(R.id.et_hrsrc1);
        etHrqty1 = (EditText)findViewById(R.id.et_hrqty1);
        etHrspec1 = (EditText)findViewById(R.id.et_hrspec1);

        etHrsrc2 = (EditText)findViewById(R.id.et_hrsrc2);
        etHrqty2 = (EditText)findViewById(R.id.et_hrqty2);
        etHrspec2 = (EditText)findViewById(R.id.et_hrspec2);

        etHrsrc3 = (EditText)findViewById(R.id.et_hrsrc3);
        etHrqty3 = (EditText)findViewById(R.id.et_hrqty3);
        etHrspec3 = (EditText)findViewById(R.id.et_hrspec3);

        etHrsrc4 = (EditText)findViewById(R.id.et_hrsrc4);
        etHrqty4 = (EditText)findViewById(R.id.et_hrqty4);
        etHrspec4 = (EditText)findViewById(R.id.et_hrspec4);

        etHrsrc5 = (EditText)findViewById(R.id.et_hrsrc5);
        etHrqty5 = (EditText)findViewById(R.id.et_hrqty5);
        etHrspec5 = (EditText)findViewById(R.id.et_hrspec5);

        etHrsrc6 = (EditText)findViewById(R.id.et_hrsrc6);
        etHrqty6 = (EditText)findViewById(R.id.et_hrqty6);
        etHrspec6 = (EditText)findViewById(R.id.et_hrspec6);

        etHrsrc7 = (EditText)findViewById(R.id.et_hrsrc7);
        etHrqty7 = (EditText)findViewById(R.id.et_hrqty7);
        etHrspec7 = (EditText)findViewById(R.id.et_hrspec7);

        //set fonts
        tvHrrun.setTypeface(fontText);
        // Every label and input on the form gets the regular Calibri face; only the header title
        // uses the bold one.
        etHrrun.setTypeface(fontText);
        tvHrqualification.setTypeface(fontText);
        etHrqualification.setTypeface(fontText);
        tvHrneed.setTypeface(fontText);
        tvHrsource.setTypeface(fontText);
        tvHrqty.setTypeface(fontText);
        tvHrspec.setTypeface(fontText);

        etHrsrc1.setTypeface(fontText);
        etHrsrc2.setTypeface(fontText);
        etHrsrc3.setTypeface(fontText);
        etHrsrc4.setTypeface(fontText);
        etHrsrc5.setTypeface(fontText);
        etHrsrc6.setTypeface(fontText);
        etHrsrc7.setTypeface(fontText);

        etHrqty1.setTypeface(fontText);
        etHrqty2.setTypeface(fontText);
        etHrqty3.setTypeface(fontText);
        etHrqty4.setTypeface(fontText);
        etHrqty5.setTypeface(fontText);
        etHrqty6.setTypeface(fontText);
        etHrqty7.setTypeface(fontText);

        etHrspec1.setTypeface(fontText);
        etHrspec2.setTypeface(fontText);
        etHrspec3.setTypeface(fontText);
        etHrspec4.setTypeface(fontText);
        etHrspec5.setTypeface(fontText);
        etHrspec6.setTypeface(fontText);
        etHrspec7.setTypeface(fontText);

    }

    public void setData(){
        // Loading is skipped when no project is chosen, so a new project opens with empty fields.
        if (!projectid.toString().trim().equalsIgnoreCase("0")) {
            // projectid must hold a decimal integer here, since Integer.parseInt throws
            // NumberFormatException for any other text, such as " 12" with a leading space.
            List<Contact> contacts = db.getHumanresourceByID(Integer.parseInt(projectid));
            // If the query returns several rows, each pass overwrites the buffers, so the last row
            // wins; an empty list leaves id and the buffers unchanged.
            for (Contact cn : contacts){
                id = cn.getID();
                projectid = cn.getprojectid();

                hrsrc1 = cn.getHrsrc1();
                hrsrc2 = cn.getHrsrc2();
                hrsrc3 = cn.getHrsrc3();
                hrsrc4 = cn.getHrsrc4();
                hrsrc5 = cn.getHrsrc5();
                hrsrc6 = cn.getHrsrc6();
                hrsrc7 = cn.getHrsrc7();

                // The getters are spelled Hrspc while the fields say spec; both name the third
                // column of each row.
                hrspec1 = cn.getHrspc1();
                hrspec2 = cn.getHrspc2();
                hrspec3 = cn.getHrspc3();
                hrspec4 = cn.getHrspc4();
                hrspec5 = cn.getHrspc5();
                hrspec6 = cn.getHrspc6();
                hrspec7 = cn.getHrspc7();

                hrqty1 = cn.getHrqty1();
                hrqty2 = cn.getHrqty2();
                hrqty3 = cn.getHrqty3();
                hrqty4 = cn.getHrqty4();
                hrqty5 = cn.getHrqty5();
                hrqty6 = cn.getHrqty6();
                hrqty7 = cn.getHrqty7();

                hrqualification = cn.getHrqualifications();
                hrrun =  cn.getHrrunproject();

                db.close();
            }

            // The buffers are copied into the fields only after the loop, so the fields show the
            // values of the last row read.
            etHrsrc1.setText(hrsrc1);
            etHrsrc2.setText(hrsrc2);
            etHrsrc3.setText(hrsrc3);
            etHrsrc4.setText(hrsrc4);
            etHrsrc5.setText(hrsrc5);
            etHrsrc6.setText(hrsrc6);
            etHrsrc7.setText(hrsrc7);

            etHrspec1.setText(hrspec1);
            etHrspec2.setText(hrspec2);
            etHrspec3.setText(hrspec3);
            etHrspec4.setText(hrspec4);
            etHrspec5.setText(hrspec5);
            etHrspec6.setText(hrspec6);
            etHrspec7.setText(hrspec7);

            etHrqty1.setText(hrqty1);
            etHrqty2.setText(hrqty2);
            etHrqty3.setText(hrqty3);
            etHrqty4.setText(hrqty4);
            etHrqty5.setText(hrqty5);
            etHrqty6.setText(hrqty6);
            etHrqty7.setText(hrqty7);

            etHrqualification.setText(hrqualification);
            etHrrun.setText(hrrun);
        }
    }


    public void clickNext() {
        // A count of 0 for this project means no human-resources row exists yet, so a new one is
        // inserted; any other count updates the row whose id setData loaded.
        int count = db.getHumanresourceCount(projectid);
        if (count == 0){
            //ADD
            Contact cn = new Contact();
            cn.setprojectid(projectid);
            // Every value is trimmed before it is saved, so " Local hire " is stored as "Local
            // hire" and a field holding only spaces is stored as an empty string.
            cn.setHrsrc1(etHrsrc1.getText().toString().trim());
            cn.setHrsrc2(etHrsrc2.getText().toString().trim());
            cn.setHrsrc3(etHrsrc3.getText().toString().trim());
            cn.setHrsrc4(etHrsrc4.getText().toString().trim());
            cn.setHrsrc5(etHrsrc5.getText().toString().trim());
            cn.setHrsrc6(etHrsrc6.getText().toString().trim());
            cn.setHrsrc7(etHrsrc7.getText().toString().trim());

            cn.setHrspc1(etHrspec1.getText().toString().trim());
            cn.setHrspc2(etHrspec2.getText().toString().trim());
            cn.setHrspc3(etHrspec3.getText().toString().trim());
            cn.setHrspc4(etHrspec4.getText().toString().trim());
            cn.setHrspc5(etHrspec5.getText().toString().trim());
            cn.setHrspc6(etHrspec6.getText().toString().trim());
            cn.setHrspc7(etHrspec7.getText().toString().trim());

            // Quantities are kept as text exactly as typed; nothing here parses or checks them as
            // numbers.
            cn.setHrqty1(etHrqty1.getText().toString().trim());
            cn.setHrqty2(etHrqty2.getText().toString().trim());
            cn.setHrqty3(etHrqty3.getText().toString().trim());
            cn.setHrqty4(etHrqty4.getText().toString().trim());
            cn.setHrqty5(etHrqty5.getText().toString().trim());
            cn.setHrqty6(etHrqty6.getText().toString().trim());
            cn.setHrqty7(etHrqty7.getText().toString().trim());

            cn.setHrqualifications(etHrqualification.getText().toString().trim());
            cn.setHrrunproject(etHrrun.getText().toString().trim());

            // The insert carries no id, since the Contact leaves it at its default; only the
            // update branch sets one.
            db.addHumanresource(cn);
            db.close();

            // finish removes this screen after FormWorkingHours starts, so Back from the next
            // screen does not return to a stale copy of this form.
            Intent in = new Intent(this, FormWorkingHours.class);
            startActivity(in);
            finish();
        }else{
            //Update
            Contact cn = new Contact();
            // The update targets the row read by setData, using the id it stored and the projectid
            // it replaced.
            cn.setID(id);
            cn.setprojectid(projectid);
            cn.setHrsrc1(etHrsrc1.getText().toString().trim());
            cn.setHrsrc2(etHrsrc2.getText().toString().trim());
            cn.setHrsrc3(etHrsrc3.getText().toString().trim());
            cn.setHrsrc4(etHrsrc4.getText().toString().trim());
            cn.setHrsrc5(etHrsrc5.getText().toString().trim());
            cn.setHrsrc6(etHrsrc6.getText().toString().trim());
            cn.setHrsrc7(etHrsrc7.getText().toString().trim());

            cn.setHrspc1(etHrspec1.getText().toString().trim());
            cn.setHrspc2(etHrspec2.getText().toString().trim());
            cn.setHrspc3(etHrspec3.getText().toString().trim());
            cn.setHrspc4(etHrspec4.getText().toString().trim());
            cn.setHrspc5(etHrspec5.getText().toString().trim());
            cn.setHrspc6(etHrspec6.getText().toString().trim());
            cn.setHrspc7(etHrspec7.getText().toString().trim());

            cn.setHrqty1(etHrqty1.getText().toString().trim());
            cn.setHrqty2(etHrqty2.getText().toString().trim());
            cn.setHrqty3(etHrqty3.getText().toString().trim());
            cn.setHrqty4(etHrqty4.getText().toString().trim());
            cn.setHrqty5(etHrqty5.getText().toString().trim());
            cn.setHrqty6(etHrqty6.getText().toString().trim());
            cn.setHrqty7(etHrqty7.getText().toString().trim());

            cn.setHrqualifications(etHrqualification.getText().toString().trim());
            cn.setHrrunproject(etHrrun.getText().toString().trim());

            db.UpdateHumanresource(cn);
            db.close();

            Intent in = new Intent(this, FormWorkingHours.class);
            startActivity(in);
            finish();
        }
    }

    /**
     * Steps back to FormSite, the screen before this one in the sequence, and closes this form
     * without saving its fields.
     */
    public void clickPrev() {
        Intent in = new Intent(this, FormSite.class);
        startActivity(in);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the next lines then open FormSite, so
        // Back behaves like Prev and discards unsaved edits.
        super.onBackPressed();
        Intent in = new Intent(this, FormSite.class);
        startActivity(in);
        finish();
    }
}
