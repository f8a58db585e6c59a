/*
 * Shows a project needs form with four rows each of equipment, raw material and services, for the
 * project id held in default shared preferences, and saves it through DatabaseHandler. onCreate
 * runs getSharedPreff, headerView, findViews and setData in that order. The fonts must exist
 * before findViews applies them, and the views must be bound before setData fills them. setData
 * loads any stored record into the fields and keeps its row id, which clickNext uses when it
 * updates rather than inserts. Next then opens Finish, while Prev and Back return to
 * FormPromotion, and each of these closes this screen.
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

public class FormProjectNeeds extends Activity{

	  /**
	   * Default shared preferences; getSharedPreff reads the current project id and finish flag
	   * from them.
	   */
	  SharedPreferences prefs;
	  Typeface fontHeader, fontText;
	  /**
	   * Row id of the loaded record; it stays 0 unless setData finds a row, and the update branch
	   * of clickNext writes it into the Contact.
	   */
	  int id;
	  /**
	   * Both values default to the string "0" when the preference key is missing; setData treats a
	   * projectid of "0" as meaning there is no stored project.
	   */
	  String projectid,isfinish;
	  /**
	   * Holding values for the equipment rows (source, quantity, equipment, 1 to 4); setData fills
	   * them from the stored record and copies them into the matching EditTexts.
	   */
	  String peqsrc1,peqsrc2,peqsrc3,peqsrc4,peqqty1,peqqty2,peqqty3,peqqty4, peqeq1,peqeq2,peqeq3,peqeq4;                                       
	  /**
	   * Holding values for the raw material rows (source, quantity, item, 1 to 4).
	   */
	  String prmsrc1,prmsrc2,prmsrc3,prmsrc4,prmqty1,prmqty2,prmqty3,prmqty4,prmitm1,prmitm2,prmitm3,prmitm4;
	  /**
	   * Holding values for the service rows, which have only a source and a service, with no
	   * quantity.
	   */
	  String psvsrc1,psvsrc2,psvsrc3,psvsrc4,psvser1,psvser2,psvser3,psvser4;
	  private TextView tvProjectequipments,tvPeqsource,tvPeqquantity,tvPeqequipments,tvProjectrawmaterial,tvPrmsource,tvPrmquantity,
      					tvPrmitems,tvProjectservice,tvPsvsource,tvPsvservices;
	  private EditText etPeqsrc1,etPeqqty1,etPeqeq1,etPeqsrc2,etPeqqty2,etPeqeq2,etPeqsrc3,etPeqqty3,etPeqeq3,etPeqsrc4,etPeqqty4,etPeqeq4;
	  private EditText etPrmsrc1,etPrmqty1,etPrmitm1,etPrmsrc2,etPrmqty2,etPrmitm2,etPrmsrc3,etPrmqty3,etPrmitm3,etPrmsrc4,etPrmqty4,etPrmitm4;
	  private EditText etPsvsrc1,etPsvser1,etPsvsrc2,etPsvser2,etPsvsrc3,etPsvser3,etPsvsrc4,etPsvser4;
	  Button btn_next,btn_prev;
	  /**
	   * One handler shared by setData and clickNext, each of which calls close on it after using
	   * it.
	   */
	  DatabaseHandler db = new DatabaseHandler(this);
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  // The layout must be inflated before any findViewById call in headerView or findViews.
		  setContentView(R.layout.form_projectneeds);
		  // Order matters: projectid is needed by setData, fonts by findViews, and bound views by
		  // setData.
		  getSharedPreff();
		  headerView();
		  findViews();
		  setData();
		  // Prev leaves without saving, so edits made on this screen are discarded.
		  btn_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				clickPrev();
			}
		});
		  // Next persists the form before moving on.
		  btn_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				clickNext();
			}
		  });
		  
		  
	  }
	  
	  /**
	   * Reads the project id and finish flag as strings, with "0" when a key has never been
	   * written.
	   */
	  public void getSharedPreff(){
		  prefs = PreferenceManager.getDefaultSharedPreferences(this);
		  projectid=prefs.getString("PROJECTID", "0");
		  isfinish=prefs.getString("ISFINISH", "0");
	  }

	  public void headerView()
	    {
	   	 // Keeps the soft keyboard hidden when the screen opens, even though the form is made of
	   	 // EditTexts.
	   	 getWindow ().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	   	 // Both typefaces are loaded from the app's assets here; findViews reads fontText, so this
	   	 // method has to run first.
	   	 fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
	   	 fontText=Typeface.createFromAsset(getAssets(), "Calibri.ttf");
	   	 
	        // The navigation buttons are bound here instead of in findViews, and onCreate needs
	        // them to attach the click listeners.
	        btn_next = (Button) findViewById(R.id.btn_next);
	        btn_prev = (Button) findViewById(R.id.btn_prev);
	        RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
	        TextView header_title = (TextView) findViewById(R.id.tv_header);
	        TextView header_count = (TextView) findViewById(R.id.tv_count);
	        
	        // The step counter is fixed text, not computed from anything.
	        header_count.setText("15/15");
	       
	        rl_header.setBackgroundColor(ContextCompat.getColor(this,R.color.header_redish));
	        header_title.setText("Project Needs");
	        header_title.setTypeface(fontHeader);
	  }

	 /**
	  * Binds the 11 label TextViews and the 32 EditTexts (12 equipment, 12 raw material, 8
	  * service), then gives all of them fontText.
	  */
	 private void findViews() {
		 //peq
	  		tvProjectequipments=(TextView)findViewById(R.id.tv_projectequipments);
	     	tvPeqsource=(TextView)findViewById(R.id.tv_peqsource);
	  		tvPeqquantity=(TextView)findViewById(R.id.tv_peqquantity);
	     	tvPeqequipments=(TextView)findViewById(R.id.tv_peqequipments);
	  		etPeqsrc1=(EditText)findViewById(R.id.et_peqsrc1);
	  		etPeqqty1=(EditText)findViewById(R.id.et_peqqty1);
	  		etPeqeq1=(EditText)findViewById(R.id.et_peqeq1);
	  		etPeqsrc2=(EditText)findViewById(R.id.et_peqsrc2);
	  		etPeqqty2=(EditText)findViewById(R.id.et_peqqty2);
	  		etPeqeq2=(EditText)findViewById(R.id.et_peqeq2);
	  		etPeqsrc3=(EditText)findViewById(R.id.et_peqsrc3);
	  		etPeqqty3=(EditText)findViewById(R.id.et_peqqty3);
	  		etPeqeq3=(EditText)findViewById(R.id.et_peqeq3);
	  		etPeqsrc4=(EditText)findViewById(R.id.et_peqsrc4);
	  		etPeqqty4=(EditText)findViewById(R.id.et_peqqty4);
	  		etPeqeq4=(EditText)findViewById(R.id.et_peqeq4);
	  		
	  		//prm
	  		tvProjectrawmaterial=(TextView)findViewById(R.id.tv_projectrawmaterial);
	     	tvPrmsource=(TextView)findViewById(R.id.tv_prmsource);
	  		tvPrmquantity=(TextView)findViewById(R.id.tv_prmquantity);
	     	tvPrmitems=(TextView)findViewById(R.id.tv_prmitems);
	  		etPrmsrc1=(EditText)findViewById(R.id.et_prmsrc1);
	  		etPrmqty1=(EditText)findViewById(R.id.et_prmqty1);
	  		etPrmitm1=(EditText)findViewById(R.id.et_prmitm1);
	  		etPrmsrc2=(EditText)findViewById(R.id.et_prmsrc2);
	  		etPrmqty2=(EditText)findViewById(R.id.et_prmqty2);
	  		etPrmitm2=(EditText)findViewById(R.id.et_prmitm2);
	  		etPrmsrc3=(EditText)findViewById(R.id.et_prmsrc3);
	  		etPrmqty3=(EditText)findViewById(R.id.et_prmqty3);
	  		etPrmitm3=(EditText)findViewById(R.id.et_prmitm3);
	  		etPrmsrc4=(EditText)findViewById(R.id.et_prmsrc4);
	  		etPrmqty4=(EditText)findViewById(R.id.et_prmqty4);
	  		etPrmitm4=(EditText)findViewById(R.id.et_prmitm4);
	  		
	  		//psv
	  		tvProjectservice=(TextView)findViewById(R.id.tv_projectservice);
	     	tvPsvsource=(TextView)findViewById(R.id.tv_psvsource);
	  		tvPsvservices=(TextView)findViewById(R.id.tv_psvservices);
	  		etPsvsrc1=(EditText)findViewById(R.id.et_psvsrc1);
	  		etPsvser1=(EditText)findViewById(R.id.et_psvser1);
	  		etPsvsrc2=(EditText)findViewById(R.id.et_psvsrc2);
	  		etPsvser2=(EditText)findViewById(R.id.et_psvser2);
	  		etPsvsrc3=(EditText)findViewById(R.id.et_psvsrc3);
	  		etPsvser3=(EditText)findViewById(R.id.et_psvser3);
	  		etPsvsrc4=(EditText)findViewById(R.id.et_psvsrc4);
	  		etPsvser4=(EditText)findViewById(R.id.et_psvser4);
	  		//--- set Font
	  		
	  		tvProjectequipments.setTypeface(fontText);
	         tvPeqsource.setTypeface(fontText);
	  		tvPeqquantity.setTypeface(fontText);
	         tvPeqequipments.setTypeface(fontText);
	  		etPeqsrc1.setTypeface(fontText);
	  		etPeqqty1.setTypeface(fontText);
	  		etPeqeq1.setTypeface(fontText);
	  		etPeqsrc2.setTypeface(fontText);
	  		etPeqqty2.setTypeface(fontText);
	  		etPeqeq2.setTypeface(fontText);
	  		etPeqsrc3.setTypeface(fontText);
	  		etPeqqty3.setTypeface(fontText);
	  		etPeqeq3.setTypeface(fontText);
	  		etPeqsrc4.setTypeface(fontText);
	  		etPeqqty4.setTypeface(fontText);
	  		etPeqeq4.setTypeface(fontText);
	  		
	  		//prm
	  		tvProjectrawmaterial.setTypeface(fontText);
	         tvPrmsource.setTypeface(fontText);
	  		tvPrmquantity.setTypeface(fontText);
	         tvPrmitems.setTypeface(fontText);
	  		etPrmsrc1.setTypeface(fontText);
	  		etPrmsrc2.setTypeface(fontText);
	  		etPrmsrc3.setTypeface(fontText);
	  		etPrmsrc4.setTypeface(fontText);
	  		etPrmqty1.setTypeface(fontText);
	  		etPrmqty2.setTypeface(fontText);
	  		etPrmqty3.setTypeface(fontText);
	  		etPrmqty4.setTypeface(fontText);
	  		etPrmitm1.setTypeface(fontText);
	  		etPrmitm2.setTypeface(fontText);
	  		etPrmitm3.setTypeface(fontText);
	  		etPrmitm4.setTypeface(fontText);
	  		
	  		//psv
	  		tvProjectservice.setTypeface(fontText);
	         tvPsvsource.setTypeface(fontText);
	  		tvPsvservices.setTypeface(fontText);
	  		etPsvsrc1.setTypeface(fontText);
	  		etPsvsrc2.setTypeface(fontText);
	  		etPsvsrc3.setTypeface(fontText);
	  		etPsvsrc4.setTypeface(fontText);
	  		etPsvser1.setTypeface(fontText);
	  		etPsvser2.setTypeface(fontText);
	  		etPsvser3.setTypeface(fontText);
	  		etPsvser4.setTypeface(fontText);
	  }


	  /**
	   * Fills the form from the stored record of the current project; nothing is loaded when
	   * projectid is "0".
	   */
	  public void setData(){
		  // The comparison trims and ignores case, so " 0" is also treated as having no project.
		  if(!(projectid.toString().trim().equalsIgnoreCase("0")))
	  		{
	  		
			// projectid must be numeric here; parseInt throws NumberFormatException for text such
			// as "abc".
			List<Contact> contacts = db.getProjectNeedsByID(Integer.parseInt(projectid));
			// Each row overwrites every field, so if the query returns several rows the last one
			// wins; if it returns none, the fields keep their previous values, which are null at
			// first.
			for (Contact cn : contacts) {
				id=cn.getID();
				// The project id is replaced by the value stored in the record.
				projectid=cn.getprojectid();
				peqsrc1=cn.getPeqsrc1();
				peqsrc2=cn.getPeqsrc2();
				peqsrc3=cn.getPeqsrc3();
				peqsrc4=cn.getPeqsrc4();
				peqqty1=cn.getPeqqty1();
				peqqty2=cn.getPeqqty2();
				peqqty3=cn.getPeqqty3();
				peqqty4=cn.getPeqqty4();
				peqeq1=cn.getPeqeq1();
				peqeq2=cn.getPeqeq2();
				peqeq3=cn.getPeqeq3();
				peqeq4=cn.getPeqeq4();
				prmsrc1=cn.getPrmsrc1();
				prmsrc2=cn.getPrmsrc2();
				prmsrc3=cn.getPrmsrc3();
				prmsrc4=cn.getPrmsrc4();
				prmqty1=cn.getPrmqty1();
				prmqty2=cn.getPrmqty2();
				prmqty3=cn.getPrmqty3();
				prmqty4=cn.getPrmqty4();
				prmitm1=cn.getPrmitm1();
				prmitm2=cn.getPrmitm2();
				prmitm3=cn.getPrmitm3();
				prmitm4=cn.getPrmitm4();
				psvsrc1=cn.getPsvsrc1();
				psvsrc2=cn.getPsvsrc2();
				psvsrc3=cn.getPsvsrc3();
				psvsrc4=cn.getPsvsrc4();
				psvser1=cn.getPsvser1();
				psvser2=cn.getPsvser2();
				psvser3=cn.getPsvser3();
				psvser4=cn.getPsvser4();
				// close is called inside the loop, once for each row returned.
				db.close();
			}
			// Copies all 32 cached values into their EditTexts; this runs whenever projectid is
			// not "0", even when no row was found.
			etPeqsrc1.setText(peqsrc1);
			etPeqsrc2.setText(peqsrc2);
			etPeqsrc3.setText(peqsrc3);
			etPeqsrc4.setText(peqsrc4);
			etPeqqty1.setText(peqqty1);
			etPeqqty2.setText(peqqty2);
			etPeqqty3.setText(peqqty3);
			etPeqqty4.setText(peqqty4);
			etPeqeq1.setText(peqeq1);
			etPeqeq2.setText(peqeq2);
			etPeqeq3.setText(peqeq3);
			etPeqeq4.setText(peqeq4);
			
			etPrmsrc1.setText(prmsrc1);
			etPrmsrc2.setText(prmsrc2);
			etPrmsrc3.setText(prmsrc3);
			etPrmsrc4.setText(prmsrc4);
			etPrmqty1.setText(prmqty1);
			etPrmqty2.setText(prmqty2);
			etPrmqty3.setText(prmqty3);
			etPrmqty4.setText(prmqty4);
			etPrmitm1.setText(prmitm1);
			etPrmitm2.setText(prmitm2);
			etPrmitm3.setText(prmitm3);
			etPrmitm4.setText(prmitm4);
			
			etPsvsrc1.setText(psvsrc1);
			etPsvsrc2.setText(psvsrc2);
			etPsvsrc3.setText(psvsrc3);
			etPsvsrc4.setText(psvsrc4);
			etPsvser1.setText(psvser1);
			etPsvser2.setText(psvser2);
			etPsvser3.setText(psvser3);
			etPsvser4.setText(psvser4);
	  		}
	  }
	  
	  /**
	   * Saves the form for the current project and then opens Finish. The record count decides
	   * whether to insert a new record or update the existing one.
	   */
	  public void clickNext(){
		  // A count of 0 means no record exists for this project yet, so the insert branch runs;
		  // any other count takes the update branch.
		  int count = db.getProjectNeedsCount(projectid);
		  if(count==0){
		   // The new record gets no ID, only the project id and the field values.
		   Contact cn = new Contact();
		   cn.setprojectid(projectid);
		   // Every value is the trimmed text of its EditText, so a field holding only spaces is
		   // saved as an empty string.
		   cn.setPeqsrc1(etPeqsrc1.getText().toString().trim());
		   cn.setPeqsrc2(etPeqsrc2.getText().toString().trim());
		   cn.setPeqsrc3(etPeqsrc3.getText().toString().trim());
		   cn.setPeqsrc4(etPeqsrc4.getText().toString().trim());
		   cn.setPeqqty1(etPeqqty1.getText().toString().trim());
		   cn.setPeqqty2(etPeqqty2.getText().toString().trim());
		   cn.setPeqqty3(etPeqqty3.getText().toString().trim());
		   cn.setPeqqty4(etPeqqty4.getText().toString().trim());
		   cn.setPeqeq1(etPeqeq1.getText().toString().trim());
		   cn.setPeqeq2(etPeqeq2.getText().toString().trim());
		   cn.setPeqeq3(etPeqeq3.getText().toString().trim());
		   cn.setPeqeq4(etPeqeq4.getText().toString().trim());
		   cn.setPrmsrc1(etPrmsrc1.getText().toString().trim());
		   cn.setPrmsrc2(etPrmsrc2.getText().toString().trim());
		   cn.setPrmsrc3(etPrmsrc3.getText().toString().trim());
		   cn.setPrmsrc4(etPrmsrc4.getText().toString().trim());
		   cn.setPrmqty1(etPrmqty1.getText().toString().trim());
		   cn.setPrmqty2(etPrmqty2.getText().toString().trim());
		   cn.setPrmqty3(etPrmqty3.getText().toString().trim());
		   cn.setPrmqty4(etPrmqty4.getText().toString().trim());
		   cn.setPrmitm1(etPrmitm1.getText().toString().trim());
		   cn.setPrmitm2(etPrmitm2.getText().toString().trim());
		   cn.setPrmitm3(etPrmitm3.getText().toString().trim());
		   cn.setPrmitm4(etPrmitm4.getText().toString().trim());
		   cn.setPsvsrc1(etPsvsrc1.getText().toString().trim());
		   cn.setPsvsrc2(etPsvsrc2.getText().toString().trim());
		   cn.setPsvsrc3(etPsvsrc3.getText().toString().trim());
		   cn.setPsvsrc4(etPsvsrc4.getText().toString().trim());
		   cn.setPsvser1(etPsvser1.getText().toString().trim());
		   cn.setPsvser2(etPsvser2.getText().toString().trim());
		   cn.setPsvser3(etPsvser3.getText().toString().trim());
		   cn.setPsvser4(etPsvser4.getText().toString().trim());
		   // Inserts the record built from the current contents of the form.
		   db.addProjectNeeds(cn);
		  
		   db.close();
		   // Finish is started and this activity is finished, so Back from Finish does not return
		   // to this form.
		   Intent in = new Intent(FormProjectNeeds.this,Finish.class);
			startActivity(in);
			finish();
		  }else{
			  // The update path builds the same 32 values as the insert path but also sets the row
			  // id.
			  Contact cn = new Contact();
			  // id comes from setData; it is 0 if no record was loaded when the screen opened.
			  cn.setID(id);
			   cn.setprojectid(projectid);
			   cn.setPeqsrc1(etPeqsrc1.getText().toString().trim());
			   cn.setPeqsrc2(etPeqsrc2.getText().toString().trim());
			   cn.setPeqsrc3(etPeqsrc3.getText().toString().trim());
			   cn.setPeqsrc4(etPeqsrc4.getText().toString().trim());
			   cn.setPeqqty1(etPeqqty1.getText().toString().trim());
			   cn.setPeqqty2(etPeqqty2.getText().toString().trim());
			   cn.setPeqqty3(etPeqqty3.getText().toString().trim());
			   cn.setPeqqty4(etPeqqty4.getText().toString().trim());
			   cn.setPeqeq1(etPeqeq1.getText().toString().trim());
			   cn.setPeqeq2(etPeqeq2.getText().toString().trim());
			   cn.setPeqeq3(etPeqeq3.getText().toString().trim());
			   cn.setPeqeq4(etPeqeq4.getText().toString().trim());
			   cn.setPrmsrc1(etPrmsrc1.getText().toString().trim());
			   cn.setPrmsrc2(etPrmsrc2.getText().toString().trim());
			   cn.setPrmsrc3(etPrmsrc3.getText().toString().trim());
			   cn.setPrmsrc4(etPrmsrc4.getText().toString().trim());
			   cn.setPrmqty1(etPrmqty1.getText().toString().trim());
			   cn.setPrmqty2(etPrmqty2.getText().toString().trim());
			   cn.setPrmqty3(etPrmqty3.getText().toString().trim());
			   cn.setPrmqty4(etPrmqty4.getText().toString().trim());
			   cn.setPrmitm1(etPrmitm1.getText().toString().trim());
			   cn.setPrmitm2(etPrmitm2.getText().toString().trim());
			   cn.setPrmitm3(etPrmitm3.getText().toString().trim());
			   cn.setPrmitm4(etPrmitm4.getText().toString().trim());
			   cn.setPsvsrc1(etPsvsrc1.getText().toString().trim());
			   cn.setPsvsrc2(etPsvsrc2.getText().toString().trim());
			   cn.setPsvsrc3(etPsvsrc3.getText().toString().trim());
			   cn.setPsvsrc4(etPsvsrc4.getText().toString().trim());
			   cn.setPsvser1(etPsvser1.getText().toString().trim());
			   cn.setPsvser2(etPsvser2.getText().toString().trim());
			   cn.setPsvser3(etPsvser3.getText().toString().trim());
			   cn.setPsvser4(etPsvser4.getText().toString().trim());
			   // Writes the form values over the stored record identified by the ID and project id
			   // set above.
			   db.UpdateProjectneeds(cn);
			  
			   db.close();
			   // Navigation after an update is the same as after an insert.
			   Intent in = new Intent(FormProjectNeeds.this,Finish.class);
				startActivity(in);		
				finish();
		  }
		  
		  
	  }
	  
	  /**
	   * Goes back to FormPromotion without saving and closes this screen.
	   */
	  public void clickPrev(){
		  Intent in = new Intent(FormProjectNeeds.this,FormPromotion.class);
			startActivity(in);		
			finish();
	  }
	  
	  @Override
	  public void onBackPressed() {
		  // The default back handling runs first, then FormPromotion is started explicitly and
		  // this activity is finished, as in clickPrev.
		  super.onBackPressed();
		  Intent in = new Intent(FormProjectNeeds.this,FormPromotion.class);
			startActivity(in);				
			finish();
	    }
	  
}
