/*
 * Builds a multi-page PDF business plan for one project and lets the user share it through a send
 * intent or open it in a PDF viewer. onCreate reads the project id from default shared
 * preferences, fills dozens of String fields from fifteen DatabaseHandler lookups and wires three
 * clickable rows. Save runs LoadViewTask, whose background step calls createPDF: each of fifteen
 * sections becomes an XHTML table that iText's XMLWorker renders onto its own page, then the file
 * name goes to db.addPDFName and flag becomes true. Send and print look the name up again and act
 * only when flag is true, so a save in the same activity instance must come first.
 */
package com.norrilio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.Contact;

public class Finish extends Activity {

	/**
	 * Default shared preferences, kept so that onPostExecute can edit the same object that
	 * getSharedPreff read PROJECTID and ISFINISH from.
	 */
	SharedPreferences prefs;
	/**
	 * Writer for the PDF being built. createPDF assigns a new one on every run, before any section
	 * is rendered, and passes it to each XMLWorker parse and to every setPageEmpty call, so the
	 * writer and doc always belong to the same run.
	 */
	PdfWriter pdf;
	Button btn_prev, btn_next;
	/**
	 * Created while the activity object itself is being constructed, with the activity as
	 * argument. Every section lookup, the PDF-name insert and the lookups in the send and print
	 * listeners go through this one instance, from both the UI thread and the background thread of
	 * LoadViewTask.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	/**
	 * Held in a field so that the AsyncTask callbacks onPreExecute, onProgressUpdate and
	 * onPostExecute all reach the same dialog: the first creates and shows it, the last dismisses
	 * it.
	 */
	ProgressDialog progressDialog;
	/**
	 * Becomes true only as the final step of a createPDF run that rendered all fifteen sections
	 * and handed the file name to the database; nothing here sets it back to false. It is written
	 * on the background thread and read on the UI thread, so it reflects only saves made by this
	 * activity instance, not files saved on an earlier visit.
	 */
	boolean flag = false;
	/**
	 * The three action rows are plain LinearLayouts with click listeners attached in onCreate, not
	 * Button views; save builds the PDF, send shares it and print opens it.
	 */
	LinearLayout ll_save, ll_send, ll_print;
	/**
	 * Loaded from assets in headerView; fontHeader is applied to the header title.
	 */
	Typeface fontHeader, fontText;

	// Summary
	int id;
	/**
	 * Summary answers filled by the first lookup in GetDatabaseValues. projectid starts as the
	 * preference string and is replaced by the projectid of each row read, so it must stay a
	 * decimal integer string: every later query, the PDF-name record and the send and print
	 * lookups all pass it through Integer.parseInt. Need here is the Summary answer and is a
	 * different field from the Demand field need.
	 */
	String projectid, projectname, ProvideCustomer, Need, Size, ProjectProfit, Qualification, remark, createdat;

	// Demand
	String need, region, advantage, service;

	// Comptition Level
	String who, where, strength, weakness;

	// Market
	String mregion, income, productivity, production;

	// Licences
	String  getlic, src1, src2, src3, src4, src5, src6, src7, lic1, lic2, lic3,
	lic4, lic5, lic6, lic7;

	// Prices
	String attract, discount, amount, cost;

	// Site
	String bestsite, bestway, place, stock;

	// Human Resource
	String hrsrc1, hrsrc2, hrsrc3, hrsrc4, hrsrc5, hrsrc6, hrsrc7, hrspec1,
	hrspec2, hrspec3, hrspec4, hrspec5, hrspec6, hrspec7, hrqty1, hrqty2,
	hrqty3, hrqty4, hrqty5, hrqty6, hrqty7, hrqualification, hrrun;

	// Working Hours
	String workingHr, bestMethod, productionPlan, incentive;

	// Customer Service
	String communicate, handle, develop, training;

	// Project Costs
	String projprice, decrease, options, future;

	// Accounting
	String system, person, bank, dealpayment;

	// Storing
	String conformity, register, storeStock, checkup;

	// Promotions
	String advertise, plan, advertising, pattract;

	//Project Needs
	String peqsrc1,peqsrc2,peqsrc3,peqsrc4,peqqty1,peqqty2,peqqty3,peqqty4,peqeq1,peqeq2,peqeq3,peqeq4,
	prmsrc1,prmsrc2,prmsrc3,prmsrc4,prmqty1,prmqty2,prmqty3,prmqty4,prmitm1,prmitm2,prmitm3,prmitm4,
	psvsrc1,psvsrc2,psvsrc3,psvsrc4,psvser1,psvser2,psvser3,psvser4;

	/**
	 * Filled from the ISFINISH preference in getSharedPreff; onPostExecute stores "1" under the
	 * same key after a successful save.
	 */
	String isfinish;
	int id1, id2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before the activity touches its window. The steps after it form
		// a fixed chain: the layout must exist before views are looked up, and projectid must be
		// read before the database is queried.
		super.onCreate(savedInstanceState);
		// Inflating the layout first is required because headerView and findViews both look views
		// up in it; calling them earlier would give null views and a NullPointerException when
		// they are styled or given listeners.
		setContentView(R.layout.finish);
		// Must come before GetDatabaseValues, which parses the projectid read here; with no stored
		// project the id used is 0.
		getSharedPreff();
		headerView();

		// Must run before the listeners are attached below, since it assigns the three row fields
		// they are set on.
		findViews();
		// Reads every section synchronously on the UI thread before any row can be clicked, so by
		// the time createPDF runs in the background it only reads fields and never queries for
		// answers itself.
		GetDatabaseValues();

		// The save row starts the PDF build off the UI thread. The modal dialog shown in
		// onPreExecute keeps the user from pressing send or print until the build has ended and
		// flag has its final value.
		ll_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An AsyncTask object can be executed only once, so each click needs a new
				// instance; repeated saves each create a new timestamped file and a new name
				// record.
				LoadViewTask task = new LoadViewTask();
				task.execute();				
			}
		});

		// The send row shares the most recently recorded PDF of this project through any app that
		// accepts an ACTION_SEND of a PDF.
		ll_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same folder that createPDF writes into: the external-storage root plus
				// "/BusinessPlan". The send listener, the print listener and createPDF each build
				// this string separately, so moving the folder means changing all three places.
				String fileName = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/BusinessPlan";
				File dir = new File(fileName);

				// The file name comes from the latest PDF row for this project. If none exists,
				// fname is "", and new File(dir, "") names dir itself, which may exist. The check
				// against flag is what actually stops the intent.
				String fname = db.getLastEntryOfProjectPDF(Integer.parseInt(projectid));
				File outputFile = new File(dir, fname);

				// exists() also covers a file that was deleted from storage after saving, which
				// flag alone would not notice; both must hold before anything is sent.
				if (outputFile.exists() && flag == true) {
					// ACTION_SEND with type application/pdf limits the chooser to apps that accept
					// a single PDF attachment; the app itself never transmits anything and only
					// hands the file over.
					Intent email = new Intent(Intent.ACTION_SEND);
					email.setType("application/pdf");
					// EXTRA_EMAIL must be a String array even for a single recipient; mail apps
					// use it to prefill the recipient field.
					String[] email1 = { "contact@mail.example" };
					email.putExtra(Intent.EXTRA_EMAIL, email1);
					email.putExtra(Intent.EXTRA_SUBJECT, "Business Plan");
					email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
					// createChooser always shows the app picker, even when the user has chosen a
					// default app for this kind of intent, and titles the picker with the given
					// text.
					startActivity(Intent.createChooser(email, "Send Email..."));
				} else {
					// Shown both when no recorded file is found on storage and when no save has
					// completed in this activity instance.
					Toast.makeText(Finish.this, "Please SAVE File First.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The print row opens the latest recorded PDF in whatever viewer is installed; any
		// printing happens inside that viewer.
		ll_print.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String fileName = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/BusinessPlan";
				File dir = new File(fileName);

				// Same lookup as in the send listener. After a save, onPostExecute resets the
				// PROJECTID preference to "0", but the field projectid is untouched, so this still
				// asks for the project just saved.
				String fname = db.getLastEntryOfProjectPDF(Integer.parseInt(projectid));
				// The handler is closed right after this single lookup; the rest of the listener
				// works only with the returned name.
				db.close();
				File outputFile = new File(dir, fname);

				// Same double condition as in the send listener: the recorded file must exist and
				// a save must have finished in this instance.
				if (outputFile.exists() && flag == true) {
					// setDataAndType is required here rather than setData followed by setType,
					// because on Intent each of those two calls clears the value set by the other.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(outputFile), "application/pdf");
					// resolveActivity returns null when no installed app can view PDFs;
					// startActivity would then throw ActivityNotFoundException, so in that case
					// the click simply does nothing.
					if (null != intent.resolveActivity(getPackageManager())) {
						startActivity(intent);
					}
				} else {
					Toast.makeText(Finish.this, "Please SAVE File First.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/*************************************************************************
	 * Method { void getSharedPreff() } get data from sharedPreferences
	 *************************************************************************/
	public void getSharedPreff() {
		// The app-wide default preferences; both keys read below hold strings, not ints, so other
		// screens must write them with putString for these reads to succeed.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Defaults to "0" when no project has been chosen; that value still reaches
		// Integer.parseInt in GetDatabaseValues, so the lookups run with id 0 instead of failing.
		projectid = prefs.getString("PROJECTID", "0");
		// Defaults to "0" when the key is absent.
		isfinish = prefs.getString("ISFINISH", "0");

	}

	/**
	 * Styles the shared header bar: keeps the keyboard hidden, loads both Calibri typefaces,
	 * paints the bar with the yellow colour resource and shows the app name in the bold face. It
	 * looks views up with findViewById, so it must run after setContentView.
	 */
	public void headerView() {
		// SOFT_INPUT_STATE_HIDDEN asks the window to keep the soft keyboard hidden when it first
		// gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// createFromAsset opens the font files from the APK's assets folder by exact file name, so
		// renaming either asset means changing these strings too.
		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
		fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

		// Both views come from the inflated finish layout; the casts must match the view types
		// declared there or a ClassCastException is thrown.
		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
		TextView header_title = (TextView) findViewById(R.id.tv_header);

		// ContextCompat.getColor resolves the colour resource on every API level, using the
		// theme-aware platform call where it exists.
		rl_header
		.setBackgroundColor(ContextCompat.getColor(this, R.color.header_yellow));
		header_title.setText(R.string.app_name);
		// The title uses the bold face loaded just above, so fontHeader must be assigned before
		// this line runs.
		header_title.setTypeface(fontHeader);
	}

	/*************************************************************************
	 * Method { void findViews() } Find all views
	 *************************************************************************/

	private void findViews() {

		// The casts must match the layout's view types; each of these three fields must be
		// non-null before onCreate attaches the click listeners.
		ll_save = (LinearLayout) findViewById(R.id.ll_save);
		ll_send = (LinearLayout) findViewById(R.id.ll_send);
		ll_print = (LinearLayout) findViewById(R.id.ll_print);
	}

	/*************************************************************************
	 * Method { void GetDatabaseValues() } to get all data from DB
	 *************************************************************************/
	public void GetDatabaseValues() {

		// Summary
		List<Contact> contacts = db.getSummaryByID(Integer
				.parseInt(projectid));
		// Each lookup returns a list and its loop copies that row's getters into fields. With
		// several rows the last one wins; with none the loop body never runs and the fields keep
		// their earlier value, null on a first call, which escapeXml later prints as the text
		// "null".
		for (Contact cn : contacts) {

			id = cn.getID();
			// projectid is replaced by the id stored in the row, and the next query parses it
			// again. A row holding null or non-digits makes Integer.parseInt throw
			// NumberFormatException, which nothing in this method catches, so onCreate would fail.
			projectid = cn.getprojectid();
			projectname = cn.getProjectname();

			ProvideCustomer = cn.getProvidecustomers();
			Need = cn.getNeed();

			Size = cn.getSize();
			ProjectProfit = cn.getProjectprofit();
			Qualification = cn.getProjectqualification();

			remark = cn.getremark();

			// createdat and the other fields are overwritten on each pass, so with duplicate rows
			// only the last row's values survive.
			createdat = cn.getCreated_at();
			db.close();
		}

		// Demand
		List<Contact> contact_demand = db.getDemandByID(Integer
				.parseInt(projectid));
		// Demand answers: need, region, advantage and service come from the customer-need,
		// customer-region, advantage and service-guarantee getters; they feed the four rows of the
		// Demand page in that order.
		for (Contact cn : contact_demand) {
			id = cn.getID();
			projectid = cn.getprojectid();

			need = cn.getCustmneed();
			region = cn.getCustmregion();
			advantage = cn.getAdvantage();
			service = cn.getServiceguarantee();
			db.close();
		}

		// Market
		List<Contact> contact_market = db.getMarketsByID(Integer
				.parseInt(projectid));
		// Market answers. The field names differ from the getters: mregion comes from
		// getMrktregion, productivity from getMrktcapacity and production from getMrktplan.
		for (Contact cn : contact_market) {
			id = cn.getID();
			projectid = cn.getprojectid();

			mregion = cn.getMrktregion();
			income = cn.getMrktincome();
			productivity = cn.getMrktcapacity();
			production = cn.getMrktplan();
			db.close();
		}

		// Competition Level

		List<Contact> contact_comp = db.getCompetitionlevelByID(Integer
				.parseInt(projectid));
		// Competition answers, one per row of the Competition Level page: who, where, strength and
		// weakness.
		for (Contact cn : contact_comp) {
			id = cn.getID();
			projectid = cn.getprojectid();

			who = cn.getCompwho();
			where = cn.getCompwhere();
			strength = cn.getCompstrength();
			weakness = cn.getCompweakness();
			db.close();
		}

		// Licences

		List<Contact> contact_lic = db.getLicensesByID(Integer
				.parseInt(projectid));
		// License answers: seven numbered license and source pairs that become the seven rows of
		// the license table, plus getlic from getLicget, which is printed under the table. Pair n
		// always uses lic n with src n.
		for (Contact cn : contact_lic) {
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

		// Prices
		List<Contact> contact_prices = db.getPricesByID(Integer
				.parseInt(projectid));
		// Price answers for the four rows of the Prices page, copied in the order attract,
		// discount, amount, cost.
		for (Contact cn : contact_prices) {
			id = cn.getID();
			projectid = cn.getprojectid();
			attract = cn.getPriceattract();
			discount = cn.getPricediscount();
			amount = cn.getPriceamount();
			cost = cn.getPricecost();
			db.close();
		}

		// Site
		List<Contact> contact_site = db
				.getSitesByID(Integer.parseInt(projectid));
		// Site answers; place comes from getSiteselect, and stock here is a different field from
		// storeStock filled by the Storing lookup.
		for (Contact cn : contact_site) {
			id = cn.getID();
			projectid = cn.getprojectid();

			bestsite = cn.getSitesite();
			bestway = cn.getSiteway();
			place = cn.getSiteselect();
			stock = cn.getSitestock();
			db.close();
		}

		// Human Resource
		List<Contact> contact_hr = db.getHumanresourceByID(Integer
				.parseInt(projectid));
		// Human-resource answers: seven specialisation, quantity and source triples for the HR
		// table, with hrspec taken from the getHrspc getters, plus hrqualification and hrrun from
		// getHrrunproject for the two answer rows above the table.
		for (Contact cn : contact_hr) {
			id = cn.getID();
			projectid = cn.getprojectid();
			hrsrc1 = cn.getHrsrc1();
			hrsrc2 = cn.getHrsrc2();
			hrsrc3 = cn.getHrsrc3();
			hrsrc4 = cn.getHrsrc4();
			hrsrc5 = cn.getHrsrc5();
			hrsrc6 = cn.getHrsrc6();
			hrsrc7 = cn.getHrsrc7();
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
			hrrun = cn.getHrrunproject();
			db.close();

		}

		// Working Hours
		List<Contact> contact_wrkhr = db.getWorkinghrsByID(Integer
				.parseInt(projectid));
		// Working-hours answers for the four rows of that page: hours, best method, production
		// plan and incentive.
		for (Contact cn : contact_wrkhr) {
			id = cn.getID();
			projectid = cn.getprojectid();
			workingHr = cn.getWorkinghours();
			bestMethod = cn.getWorkingmethod();
			productionPlan = cn.getWorkingplan();
			incentive = cn.getWorkingincentive();
			db.close();
		}

		// Customer Service
		List<Contact> contact_cs = db.getCustomerServicesByID(Integer
				.parseInt(projectid));
		// Customer-service answers; handle comes from getCshandleproblems and develop from
		// getCsdevelopteam.
		for (Contact cn : contact_cs) {
			id = cn.getID();
			projectid = cn.getprojectid();
			communicate = cn.getCscommunicate();
			handle = cn.getCshandleproblems();
			develop = cn.getCsdevelopteam();
			training = cn.getCstraining();
			db.close();
		}

		// Project Costs
		List<Contact> contact_projcost = db.getProjectCostsByID(Integer
				.parseInt(projectid));
		// Project-cost answers; projprice comes from getBestprice, options from getBestoptions and
		// future from getFutureplan.
		for (Contact cn : contact_projcost) {
			id = cn.getID();
			projectid = cn.getprojectid();
			projprice = cn.getBestprice();
			decrease = cn.getDecreasecost();
			options = cn.getBestoptions();
			future = cn.getFutureplan();
			db.close();
		}

		// Accounting
		List<Contact> contact_accounts = db.getAccountsByID(Integer
				.parseInt(projectid));
		// Accounting answers; dealpayment comes from getAccdeal, and person and bank fill the
		// middle two rows of that page.
		for (Contact cn : contact_accounts) {
			id = cn.getID();
			projectid = cn.getprojectid();
			system = cn.getAccsystem();
			person = cn.getAccperson();
			bank = cn.getAccbank();
			dealpayment = cn.getAccdeal();
			db.close();
		}

		// Storing
		List<Contact> contact_storing = db.getStoringByID(Integer
				.parseInt(projectid));
		// Storing answers for the four rows of that page; storeStock is kept separate from the
		// Site field stock.
		for (Contact cn : contact_storing) {
			id = cn.getID();
			projectid = cn.getprojectid();
			conformity = cn.getStoreconformity();
			register = cn.getStoreregister();
			storeStock = cn.getStorestock();
			checkup = cn.getStorecheckup();
			db.close();
		}
		// Promotions
		List<Contact> contact_promo = db.getPromotionsByID(Integer
				.parseInt(projectid));
		// Promotion answers; advertise and advertising are two different questions, and plan comes
		// from getPromopromoting.
		for (Contact cn : contact_promo) {
			id = cn.getID();
			projectid = cn.getprojectid();
			advertise = cn.getPromoadvertise();
			plan = cn.getPromopromoting();
			advertising = cn.getPromoadvertising();
			pattract = cn.getPromoattract();
			db.close();
		}
		
		// Project Need

		List<Contact> contact_projneeds = db.getProjectNeedsByID(Integer.parseInt(projectid));
		// Project-needs answers in three groups of four: equipment (peqeq, peqqty, peqsrc), raw
		// materials (prmitm, prmqty, prmsrc) and services (psvser, psvsrc). Index n in each group
		// forms one table row.
		for(Contact cn : contact_projneeds) {

			id = cn.getID();
			projectid = cn.getprojectid();

			peqsrc1 = cn.getPeqsrc1();
			peqsrc2 = cn.getPeqsrc2();
			peqsrc3 = cn.getPeqsrc3();
			peqsrc4 = cn.getPeqsrc4();

			peqqty1 = cn.getPeqqty1();
			peqqty2 = cn.getPeqqty2();
			peqqty3 = cn.getPeqqty3();
			peqqty4 = cn.getPeqqty4();

			peqeq1 = cn.getPeqeq1();
			peqeq2 = cn.getPeqeq2();
			peqeq3 = cn.getPeqeq3();
			peqeq4 = cn.getPeqeq4();

			prmsrc1 = cn.getPrmsrc1();
			prmsrc2 = cn.getPrmsrc2();
			prmsrc3 = cn.getPrmsrc3();
			prmsrc4 = cn.getPrmsrc4();

			prmqty1 = cn.getPrmqty1();
			prmqty2 = cn.getPrmqty2();
			prmqty3 = cn.getPrmqty3();
			prmqty4 = cn.getPrmqty4();

			prmitm1 = cn.getPrmitm1();
			prmitm2 = cn.getPrmitm2();
			prmitm3 = cn.getPrmitm3();
			prmitm4 = cn.getPrmitm4();

			psvsrc1 = cn.getPsvsrc1();
			psvsrc2 = cn.getPsvsrc2();
			psvsrc3 = cn.getPsvsrc3();
			psvsrc4 = cn.getPsvsrc4();

			psvser1 = cn.getPsvser1();
			psvser2 = cn.getPsvser2();
			psvser3 = cn.getPsvser3();
			psvser4 = cn.getPsvser4();

			db.close();

		}

	}

	/*************************************************************************
	 * Method { void createPDF() } method for create PDF
	 *************************************************************************/
	public void createPDF() {
		// new Document() uses iText's default A4 page size with 36-point margins. doc is declared
		// outside the try block so that the finally block can close it on every path, including
		// failures before open().
		Document doc = new Document();

		// Everything from folder creation to the name insert sits in one try. An IOException or
		// DocumentException anywhere skips the remaining sections, the insert and the flag
		// assignment, so a false flag is how onPostExecute learns of the failure. Unchecked
		// exceptions still propagate after the finally block has run.
		try {
			// The same folder path that the send and print listeners rebuild to find the saved
			// file.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/BusinessPlan";

			File dir = new File(path);
			// mkdirs also creates missing parent folders. Its boolean result is not checked, so a
			// folder that cannot be created shows up a few lines later as the FileOutputStream
			// constructor failing.
			if (!dir.exists())
				dir.mkdirs();

			// Whole seconds since the epoch: integer division drops the milliseconds, so a clock
			// reading of 1234567890 ms gives 1234567. Two saves within the same second therefore
			// get the same value.
			Long tsLong = System.currentTimeMillis() / 1000;
			// ts is stored as the created_at of the PDF-name record, not used in the file name
			// itself.
			String ts = tsLong.toString();

			// Calendar.getInstance uses the device's default time zone, so the stamp in the file
			// name shows local wall-clock time while ts is independent of any zone.
			Calendar c = Calendar.getInstance();
			int date = c.get(Calendar.DATE);
			int month = c.get(Calendar.MONTH);
			int year = c.get(Calendar.YEAR);
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			int seconds = c.get(Calendar.SECOND);
			// The date parts are concatenated with two digits each but the year, so different
			// times give different strings, e.g. 1/11/2024 12:03:04 gives "01112024.120304".
			StringBuilder tmp = new StringBuilder();
			tmp.append(String.format(Locale.ENGLISH, "%02d", date));
			// Calendar.MONTH is zero-based, so 1 is added. January becomes 01.
			tmp.append(String.format(Locale.ENGLISH, "%02d", month + 1));
			// The year is appended without padding, giving four digits for any year from 1000 to
			// 9999.
			tmp.append(String.valueOf(year));
			// The dot separates the date half of the stamp from the time half.
			tmp.append(".");
			// HOUR_OF_DAY runs from 0 to 23, so 3 p.m. becomes "15"; HOUR would give "03" and
			// produce the same stamp as 3 a.m.
			tmp.append(String.format(Locale.ENGLISH, "%02d", hour));
			tmp.append(String.format(Locale.ENGLISH, "%02d", minute));
			tmp.append(String.format(Locale.ENGLISH, "%02d", seconds));

			// The leading "." makes the file hidden on Unix-style file listings. A null name gives
			// "null_...", and a "/" in the name becomes "-", so the file stays in dir.
			String fname = "." + String.valueOf(projectname).replace("/", "-") + "_" + tmp + ".pdf";

			// The stamp has one-second resolution, so two saves of the same project in the same
			// second produce the same name, and the stream below then replaces the earlier file's
			// content.
			File file = new File(dir, fname);

			// Creates the file, or truncates an existing one with the same name. It throws
			// FileNotFoundException, a kind of IOException, when the folder is missing or
			// unwritable; control then goes to the IOException handler with flag still false.
			FileOutputStream fOut = new FileOutputStream(file);
			// Binds doc to the file stream: from here on, everything added to doc is written into
			// fOut as PDF, and the writer object is what the XMLWorker parses and the page-empty
			// calls below need.
			pdf = PdfWriter.getInstance(doc, fOut);

			// The corners are lower-left (100, 30) and upper-right (550, 800), so the box is 450
			// points wide and 770 high; iText measures in points, 72 to the inch.
			Rectangle rect = new Rectangle(100, 30, 550, 800);
			// Registered under the name "art" before doc.open(), so it is already set when the
			// first page starts; a page event can read it back from the writer with
			// getBoxSize("art").
			pdf.setBoxSize("art", rect);
			rect.setBorder(Rectangle.TOP);
			rect.setBorderColorTop(BaseColor.GRAY);

			// The event receives projectname as it stands, without XML escaping and possibly null.
			HeaderFooterPageEvent event = new HeaderFooterPageEvent(projectname);
			// Setting the event before doc.open() means it is also notified of the start and end
			// of the very first page, not only of later ones.
			pdf.setPageEvent(event);
			// Content may be added only after open(), and open() must follow the writer, box and
			// event setup above. From here on, each parse below appends to the current page.
			doc.open();

			// Summary

			String html_summary = "<html>"
					+ "<head></head>" + "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>" + "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+"</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' valign='middle' style='height:80px; font-family: Calibri,Calibri,Arial, "
					+ "Helvetica, sans-serif; font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Summary</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_name) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.provide_customer) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(ProvideCustomer)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.need_prod) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(Need)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:100px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.size_of_inc) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:120px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(Size)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_profits) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(ProjectProfit)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.qualification) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(Qualification)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// getBytes() uses the platform default charset, and parseXHtml here does not receive
			// an explicit charset, so non-ASCII text depends on both defaults matching. Field
			// values go in through escapeXml, so a "<" or "&" in an answer stays text.
			ByteArrayInputStream in01 = new ByteArrayInputStream(
					html_summary.getBytes());
			// parseXHtml reads the byte stream as XHTML and appends the resulting elements to doc
			// at the current position; a table taller than the remaining space continues on the
			// following page.
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in01);
			// Closing a ByteArrayInputStream has no effect on the bytes, which stay in memory
			// until the stream is garbage collected.
			in01.close();
			// Ends the Summary page so that Demand starts on a fresh one. In iText, newPage() is
			// ignored while the current page is still empty.
			doc.newPage();
			// Marks the new, still blank page as non-empty, so the next newPage() call is not
			// skipped and every section keeps its own page even if a section renders nothing
			// visible.
			pdf.setPageEmpty(false);

			// Demand

			String html_demand = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+"</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Demand</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.demand_need) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(need)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.demand_region) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(region)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.demand_advantage)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(advantage)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.demand_guarantees) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(service)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Demand page: same frame as Summary, with the section title written in English in the
			// markup while the four row labels come from string resources. Those labels are
			// inserted without escaping, so a resource text must itself be valid XHTML: an "&" or
			// "<" in it would break the parse.
			ByteArrayInputStream in02 = new ByteArrayInputStream(
					html_demand.getBytes());
			// Appends the Demand elements after the Summary page break; each of the fifteen
			// sections uses the same XMLWorkerHelper singleton and its default CSS handling.
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in02);
			in02.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Market

			String html_Market = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+"</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Market</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.market_region) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(mregion)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.market_income) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(income)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.market_productivity)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(productivity)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.market_production_plan)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(production)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Market page: four label and answer rows for region, income, capacity and plan, each
			// separated by a 5-pixel spacer row, in the same 40/60 column split as Summary and
			// Demand.
			ByteArrayInputStream in03 = new ByteArrayInputStream(
					html_Market.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in03);
			in03.close();
			// Same page break and non-empty marking as after each earlier section; the pattern
			// repeats fourteen times, once after every section but the last.
			doc.newPage();
			pdf.setPageEmpty(false);

			// Competition Level

			String html_CompLevel = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+"</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Competition Level</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.competition_who) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(who)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.competition_where) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(where)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.competition_point_strength)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(strength)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.competition_point_weakness)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(weakness)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Competition Level page: four rows for who, where, strength and weakness. The title
			// is written in the markup, so renaming a section means editing this HTML string, not
			// a resource.
			ByteArrayInputStream in04 = new ByteArrayInputStream(
					html_CompLevel.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in04);
			in04.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Licenses

			String html_licenses = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+"</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Licenses</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='100%' align='left' valign='middle' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.licenses_due_licenses)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='middle' colspan='2'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' bgcolor='#e9ecf3' style='background:#e9ecf3; border:solid 1px #b9b9b9; border-collapse:collapse; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: center; color:#000000; line-height:normal;'>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
					+ getResources().getString(R.string.licenses_licenses)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' bgcolor='#ffc000'   style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
					+ getResources().getString(R.string.licenses_source)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic1)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src1)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic2)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src2)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic3)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src3)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic4)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src4)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic5)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src5)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic6)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src6)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(lic7)
					+ "</td>"
					+ "<td width='30%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(src7)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:30px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:30px;' >&nbsp;</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.licenses_how_could)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(getlic)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "<tr>"
					+ "<td align='center' valign='top'>&nbsp;</td>" + "</tr>"
					+ "</table>" + "</td>" + "</tr>" + "</table>" + "</body>"
					+ "</html>";

			// Licenses page: a full-width label row, then a nested table with a yellow header
			// (license 70%, source 30%) and one row per pair lic1/src1 through lic7/src7, always
			// all seven even when empty, and finally the getlic answer under its own label.
			ByteArrayInputStream in05 = new ByteArrayInputStream(
					html_licenses.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in05);
			in05.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Prices
			String html_price = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>" 
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Prices</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.prices_attract) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(attract)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.prices_discount) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(discount)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.prices_amount) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(amount)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.prices_cost) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(cost)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Prices page: four rows for attraction, discount, amount and cost, each answer shown
			// in a bordered 60% cell next to its resource label.
			ByteArrayInputStream in06 = new ByteArrayInputStream(
					html_price.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in06);
			in06.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Site

			String html_site = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Site</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.site_best_site) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(bestsite)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.site_best_way) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(bestway)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.site_place) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(place)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.site_best_stock) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(stock)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>"
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Site page: four rows for best site, best way, place and stock. stock here is the
			// Site field, not the Storing field storeStock.
			ByteArrayInputStream in07 = new ByteArrayInputStream(
					html_site.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in07);
			in07.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Human Resource

			String html_human_res = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Human Resources</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='left' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.hr_run_project) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(hrrun)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='left' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.hr_qualifications)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(hrqualification)
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='100%' align='left' valign='middle' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.hr_need) + "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='middle' colspan='2'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' bgcolor='#e9ecf3' style='background:#e9ecf3; border:solid 1px #b9b9b9; border-collapse:collapse; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: center; color:#000000; line-height:normal;'>"
					+ "<tr >"
					+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
					+ getResources().getString(R.string.hr_spec)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle' bgcolor='#ffc000'   style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
					+ getResources().getString(R.string.global_qty)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
					+ getResources().getString(R.string.global_source)
					+ "</td>"
					+ "</tr>"

					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec1)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty1)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc1)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec2)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty2)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc2)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec3)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty3)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc3)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec4)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty4)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc4)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec5)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty5)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc5)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec6)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty6)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc6)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrspec7)
					+ "</td>"
					+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrqty7)
					+ "</td>"
					+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
					+ escapeXml(hrsrc7)
					+ "</td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>" + "<tr>"
					+ "<td align='center' valign='top'>&nbsp;</td>" + "</tr>"
					+ "</table>" + "</td>" + "</tr>" + "</table>" + "</body>"
					+ "</html>";

			// Human Resources page: first the hrrun and hrqualification answers with left-aligned
			// labels, then the hr_need label and a yellow-headed table of seven rows with
			// specialisation 40%, quantity 20% and source 40%, matching hrspecN, hrqtyN and
			// hrsrcN.
			ByteArrayInputStream in08 = new ByteArrayInputStream(
					html_human_res.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in08);
			in08.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Working Hrs

			String html_working_hrs = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Working Hours</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.working_hrs) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(workingHr)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.working_best_method)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(bestMethod)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.working_plan) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(productionPlan)
					+ "</td>" + "</tr>" + "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.working_incentive) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(incentive)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Working Hours page: four rows for hours, best method, production plan and incentive.
			ByteArrayInputStream in09 = new ByteArrayInputStream(
					html_working_hrs.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in09);
			in09.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Customer Service

			String html_customer_service = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Customer Service</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.customer_best_communicate)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(communicate)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.customer_handle) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(handle)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.customer_develop) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(develop)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.customer_training) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(training)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Customer Service page: four rows for communication, problem handling, team
			// development and training.
			ByteArrayInputStream in10 = new ByteArrayInputStream(
					html_customer_service.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in10);
			in10.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Project Costs

			String html_project_cost = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Project Costs</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_best_price) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(projprice)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_decrease_cost)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(decrease)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_best_options)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(options)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.project_future) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(future)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Project Costs page: four rows for best price, cost reduction, best options and
			// future plan.
			ByteArrayInputStream in11 = new ByteArrayInputStream(
					html_project_cost.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in11);
			in11.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Accounting

			String html_accounting = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Accounting</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.accounting_best_sys) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(system)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.accounting_person) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(person)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.accounting_bank) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(bank)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.accounting_deal) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(dealpayment)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Accounting page: four rows for system, person, bank and payment dealing.
			ByteArrayInputStream in12 = new ByteArrayInputStream(
					html_accounting.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in12);
			in12.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Storing

			String html_storing = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Storing</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.storing_assure) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(conformity)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.storing_register) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(register)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.storing_store_stock) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(storeStock)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.storing_check_stock) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(checkup)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Storing page: four rows for conformity, register, stock storage and stock checkup.
			ByteArrayInputStream in13 = new ByteArrayInputStream(
					html_storing.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in13);
			in13.close();
			doc.newPage();
			pdf.setPageEmpty(false);

			// Promotions

			String html_promotion = "<html>"
					+ "<head></head>"
					+ "<body>"
					+ "<table width='100%' border='0' align='center' cellpadding='15' cellspacing='0' style='width:100%;'>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td align='center' valign='middle' style='height:80px; "
					+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;' >"
					+ escapeXml(projectname)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top' >"
					+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
					+ "<tr>"
					+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
					+ "</tr>"
					+ "</table>"
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='left' valign='middle' style='height:80px; font-family: Calibri,Arial, Helvetica, sans-serif; "
					+ "font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:10px; padding-top:10px;' >Promotion</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td align='center' valign='top'>"
					+ "<table width='100%' border='0' align='center' cellpadding='5' cellspacing='0' style='font-family: Calibri,Arial, Helvetica, "
					+ "sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.promotion_advertise) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(advertise)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.promotion_promoting) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(plan)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.promotion_advertising)
					+ "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(advertising)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
					+ getResources().getString(R.string.promotion_attract) + "</td>"
					+ "<td width='60%' align='center' valign='top' style='height:80px; padding-top:25px; padding-bottom:25px; border:solid 1px #b9b9b9; border-radius:4px; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: left; color:#000000;'>"
					+ escapeXml(pattract)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='40%' align='center' valign='middle' style='height:5px;' >&nbsp;</td> <td width='60%' align='center' valign='middle' style='height:5px;' >&nbsp;</td>"
					+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
					+ "</td>" + "</tr>" + "</table>" + "</body>" + "</html>";

			// Promotion page: four rows for advertise, promoting plan, advertising and attracting.
			ByteArrayInputStream in14 = new ByteArrayInputStream(
					html_promotion.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in14);
			in14.close();
			doc.newPage();
			pdf.setPageEmpty(false);
			
			// Project Needs

			String html_project_needs = "<html><head></head>"
				+ "<body>"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' style='width:100%;'>"
				+ "<tr>"
				+ "<td align='center' valign='top' style='padding:10px; '>"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0'>"
				+ "<tr>"
				+ "<td align='center' valign='middle' style='height:80px; border-bottom:solid 2px #b9b9b9; "
				+ "font-family: Calibri,Arial, Helvetica, sans-serif; font-size:24px; text-align: center; font-weight:bold; color:#0068ff; line-height:30px; padding-bottom:20px; padding-top:10px;'' >"
				+ escapeXml(projectname)
				+ "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td valign='top' bgcolor='#B9B9B9' height='2' align='center' style='background:#B9B9B9;'></td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='center' valign='middle' >"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
				+ "<tr>"
				+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
				+ "</tr>"
				+ "</table>"
				+ "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td height='10px'>"
				+ "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='left' valign='middle'  "
				+ "style='font-family: Calibri,Arial, Helvetica, sans-serif; font-size:20px; text-align: left; font-weight:bold; color:#0068ff; line-height:30px; padding:10px 0;' >"
				+ "Project Needs"
				+ "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='center' valign='middle' >"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='5'>"
				+ "<tr>"
				+ "<td width='100%' align='center' valign='middle' style='height:2px; border-bottom:solid 1px #b9b9b9;'></td>"
				+ "</tr>"
				+ "</table>"
				+ "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='100%' align='left' valign='middle' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
				+ getResources().getString(R.string.needs_equipment) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='center' valign='middle' colspan='2'>"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' bgcolor='#e9ecf3' style='background:#e9ecf3; border:solid 1px #b9b9b9; border-collapse:collapse; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: center; color:#000000; line-height:normal;'>"
				+ "<tr >"
				+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.needs_equip) + "</td>"
				+ "<td width='20%' align='center' valign='middle' bgcolor='#ffc000'   style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.global_qty) + "</td>"
				+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.global_source) + "</td>" + "</tr>" 

				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqeq1) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqqty1) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqsrc1) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqeq2) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqqty2) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqsrc2) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqeq3) + "</td>" 
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqqty3) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqsrc3) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqeq4) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqqty4) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(peqsrc4) + "</td>"
				+ "</tr>"

				+ "</table>"
				+ "</td>" 
				+ "</tr>"
				+ "<tr>"
				+ "<td width='100%' align='left' valign='middle' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
				+ getResources().getString(R.string.needs_raw_material) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='center' valign='middle' colspan='2'>"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' bgcolor='#e9ecf3' style='background:#e9ecf3; border:solid 1px #b9b9b9; border-collapse:collapse; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: center; color:#000000; line-height:normal;'>"
				+ "<tr >"
				+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.needs_items) + "</td>"
				+ "<td width='20%' align='center' valign='middle' bgcolor='#ffc000'   style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.global_qty) + "</td>"
				+ "<td width='40%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.global_source) + "</td>" + "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmitm1) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmqty1) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmsrc1) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmitm2) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmqty2) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmsrc2) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmitm3) + "</td>" 
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmqty3) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmsrc3) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='40%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmitm4) + "</td>"
				+ "<td width='20%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmqty4) + "</td>"
				+ "<td width='40%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(prmsrc4) + "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</td>" + "</tr>"
				+ "<tr>"
				+ "<td width='100%' align='left' valign='middle' style='height:80px; padding-top:25px; padding-bottom:25px; color:#0068ff;'>"
				+ getResources().getString(R.string.needs_services) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td align='center' valign='middle'>"
				+ "<table width='100%' border='0' align='center' cellpadding='0' cellspacing='0' bgcolor='#e9ecf3' style='background:#e9ecf3; border:solid 1px #b9b9b9; border-collapse:collapse; font-family: Calibri,Arial, Helvetica, sans-serif; font-size:16px; text-align: center; color:#000000; line-height:normal;'>"
				+ "<tr>"
				+ "<td width='62%' align='center' valign='middle' bgcolor='#ffc000'  style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.needs_serive) + "</td>"
				+ "<td width='38%' align='center' valign='middle' bgcolor='#ffc000'   style='height:50px; border:solid 1px #b9b9b9; padding:10px; text-align: center; background:#ffc000;'>"
				+ getResources().getString(R.string.global_source) + "</td>" + "</tr>"

				+ "<tr>"
				+ "<td width='62%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvser1) + "</td>"
				+ "<td width='38%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvsrc1) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='62%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvser2) + "</td>"
				+ "<td width='38%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvsrc2) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='62%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvser3) + "</td>"
				+ "<td width='38%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvsrc3) + "</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td width='62%' align='center' valign='middle'  style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvser4) + "</td>"
				+ "<td width='38%' align='center' valign='middle' style='height:40px; border:solid 1px #b9b9b9; padding:10px; text-align: center;'>"
				+ escapeXml(psvsrc4) + "</td>"
				+ "</tr>"

				+ "</table>"
				+ "</td>"
				+ "</tr>"
				+ "<tr>" + "<td align='center' valign='top'>&nbsp;</td>"
				+ "</tr>" + "</table>" + "</td>" + "</tr>" + "</table>"
				+ "</body>" + "</html>";

			// Project Needs page: three yellow-headed tables of four rows each, equipment and raw
			// materials with item 40%, quantity 20% and source 40%, and services with service 62%
			// and source 38%.
			ByteArrayInputStream in15 = new ByteArrayInputStream(
							html_project_needs.getBytes());
			XMLWorkerHelper.getInstance().parseXHtml(pdf, doc, in15);
			in15.close();
			// No newPage() follows this last section, so the PDF ends on its page. With fourteen
			// page breaks for fifteen sections the file has at least fifteen pages, more if any
			// section overflows.
			pdf.setPageEmpty(false);

			// The record links the project id, the hidden file name built above and the
			// epoch-seconds ts; it is created only after all fifteen sections parsed.
			Contact cn1 = new Contact();
			cn1.setprojectid(projectid);
			cn1.setPdfname(fname);
			cn1.setCreated_at(ts);

			// Handing the record over only after every section succeeded means a failed build
			// leaves no name behind for the send and print lookups to find.
			db.addPDFName(cn1);
			// Last statement in the try block. doc.close() in the finally block still runs after
			// it, and onPostExecute reads flag only after doInBackground returns, so by then the
			// file is complete.
			flag = true;

		} catch (IOException ioe) {
			// Reached when the output stream cannot be opened or when reading a section's HTML
			// stream fails; the only trace is this log line, and flag stays false.
			Log.e("PDFCreator", "ioException:" + ioe);

		} catch (DocumentException de) {
			// Reached for failures that iText reports as DocumentException while writing; flag
			// stays false and the message goes only to the stack trace.
			de.printStackTrace();
		} finally {
			// Closing the document writes the last page and the PDF's closing structures, and
			// iText closes fOut along with it by default. If a failure happened after the file was
			// opened, the partial file stays on disk with no name record.
			doc.close();
			db.close();
		}
	}

	/*************************************************************************
	 * Method { String escapeXml(String) } escape an answer as XHTML text; a
	 * missing answer still shows as "null"
	 *************************************************************************/
	private static String escapeXml(String value) {
		// String.valueOf turns null into "null", and htmlEncode then replaces the characters that
		// would end text or attributes early: "R&D <2>" becomes "R&amp;D &lt;2&gt;". An empty
		// string stays empty, giving a blank cell.
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/*************************************************************************
	 * onBackPress from android
	 *************************************************************************/
	@Override
	public void onBackPressed() {
		// The default implementation finishes this activity; the lines after it still run, because
		// finishing only schedules the teardown.
		super.onBackPressed();
		Intent in = new Intent(this, DashBoard.class);
		// CLEAR_TASK works only together with NEW_TASK; together they remove every activity in the
		// current task, so DashBoard becomes its only entry and pressing back there leaves the
		// app.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		finish();
		// Starting an activity after finish() is still allowed, because the activity's context
		// stays usable until it is destroyed.
		startActivity(in);
	}

	/*************************************************************************
	 * Progress Dialog Class
	 *************************************************************************/
	private class LoadViewTask extends AsyncTask<String, Integer, Void> {
		// Before running code in separate thread
		@Override
		protected void onPreExecute() {

			// onPreExecute runs on the UI thread before doInBackground starts, so the dialog is on
			// screen for the whole build.
			progressDialog = new ProgressDialog(Finish.this);
			progressDialog.setMessage("Please wait...");
			// A dialog that cannot be cancelled and ignores touches outside it blocks the whole
			// screen, including the save, send and print rows, until onPostExecute dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}

		// The code to be executed in a background thread.
		@Override
		protected Void doInBackground(String... params) {
			// createPDF runs here on the background thread; it works with files, the database,
			// resources and fields but touches no views, and its outcome reaches the UI only
			// through flag.
			createPDF();

			try {
				// Object.wait must be called while holding the object's monitor, hence the
				// synchronized block. The loop runs for counter 0 to 4, five waits of 850 ms,
				// about 4.25 s after the PDF is done, and publishes 25, 50, 75, 100 and 125.
				synchronized (this) {
					// Initialize an integer (that will act as a counter) to
					// zero
					int counter = 0;
					// While the counter is at most four
					while (counter <= 4) {
						// Wait 850 milliseconds
						this.wait(850);
						// Increment the counter
						counter++;
						// Set the current progress.
						// This value is going to be passed to the
						// onProgressUpdate() method.
						publishProgress(counter * 25);
					}
				}
			} catch (InterruptedException e) {
				// An interrupt only ends the delay early; createPDF has already finished by then,
				// so the file and flag are unaffected.
				e.printStackTrace();
			}
			return null;
		}

		// Update the progress
		@Override
		protected void onProgressUpdate(Integer... values) {
			// Runs on the UI thread for each publishProgress call; values[0] is the single integer
			// passed in that call.
			progressDialog.setProgress(values[0]);
		}

		// Once the code execution in the background thread completes, this
		// method is called automatically. so that the code in this method can
		// re-initializes the elements of the user interface, typically to
		// reflect the changes that you made during the execution of the code in
		// doInBackground method in the background thread.
		@Override
		protected void onPostExecute(Void result) {

			Log.v("Progress", "Entered");
			// onPostExecute runs on the UI thread after doInBackground returns, and AsyncTask
			// makes the background thread's writes, such as flag, visible here.
			progressDialog.dismiss();

			// True only when every section was rendered and the file name was handed to the
			// database in this run or an earlier run of this instance.
			if (flag == true) {
				SharedPreferences.Editor edit = prefs.edit();

				// The next time this screen is created without a new project being chosen, it
				// reads project 0; this instance keeps its own projectid field, so send and print
				// still find the saved file.
				edit.putString("PROJECTID", "0");
				edit.putString("ISFINISH", "1");
				// commit() writes the preferences to storage before returning, so both keys are
				// stored by the time the toast appears.
				edit.commit();

				Toast.makeText(getApplicationContext(), "PDF Saved.", Toast.LENGTH_LONG).show();
			} else {
				// Shown when createPDF stopped on an IOException or DocumentException and no
				// earlier save in this instance set flag; the cause is only in the log or stack
				// trace.
				Toast.makeText(getApplicationContext(), "Something went wrong with PDF generate.", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
