/*
 * Walks the business-plan wizard as a user would: each Next or Previous tap yields an intent that
 * TestApp opens as the next activity, so the steps are checked one screen at a time. The steps
 * share the current plan through the PROJECTID entry in the default preferences and store answers
 * through DatabaseHandler, which the tests read back directly. Finish writes the PDF under
 * BusinessPlan/ in external storage and records its name in the database, and the tests read that
 * file with iText. Toasts are counted per test, so each wait gives the toast's position.
 */
package com.norrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.List;

import model.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A new business plan through its fifteen steps, and the PDF that Finish makes of it. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
	/**
	 * Sixteen classes in wizard order: step n is at index n-1, and Finish follows step 15.
	 */
	static final Class<?>[] STEPS = { FormSummary.class, FormDemand.class, FormMarket.class, FormCompetition.class,
			FormLicenses.class, FormPrices.class, FormSite.class, FormHumanResource.class, FormWorkingHours.class,
			FormCustomerServices.class, FormProjectCost.class, FormAccounting.class, FormStoring.class,
			FormPromotion.class, FormProjectNeeds.class, Finish.class };

	/**
	 * The application's own preferences and database, the ones the screens use, so tests can set
	 * and inspect them.
	 */
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	/** Fills every field of a step with "s<step>f<field>", in the order of the layout. */
	static int fill(View view, int step, int field) {
		// EditText is checked first; any other leaf view leaves the number unchanged.
		if (view instanceof EditText) {
			((EditText) view).setText("s" + step + "f" + field);
			// Returns the next free number, so numbering runs on across siblings: in step 3, two
			// fields in a group followed by one more, starting from 1, become s3f1, s3f2 and s3f3,
			// and 4 is returned.
			return field + 1;
		}
		if (view instanceof ViewGroup) {
			// Children are visited depth first in layout order, so a field's number is its
			// position among all EditTexts on the screen.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				field = fill(((ViewGroup) view).getChildAt(i), step, field);
			}
		}
		return field;
	}

	/** Opens Finish and saves the PDF; the toast it waits for is the n-th of the test. */
	Finish save(Intent toFinish, int toast) throws Exception {
		// A new Finish is built on each call, from the last step's intent or from one the test
		// makes.
		Finish finish = (Finish) TestApp.open(toFinish);
		// Saving runs in the background; the toast confirms that it has ended.
		finish.findViewById(R.id.ll_save).performClick();
		assertEquals("PDF Saved.", TestApp.toast(toast));
		return finish;
	}

	@Test
	public void newPlanGoesThroughFifteenStepsIntoASavedPdf() throws Exception {
		// On a fresh dashboard, New starts step 1 directly.
		Intent intent = TestApp.next(TestApp.registeredDashBoard(), R.id.tv_new);
		for (int step = 1; step <= 15; step++) {
			assertEquals(STEPS[step - 1].getName(), intent.getComponent().getClassName());
			Activity form = TestApp.open(intent);
			// Each screen shows its position as "n/15".
			assertEquals(step + "/15", TestApp.text(form, R.id.tv_count));
			fill(form.findViewById(android.R.id.content), step, 1);
			// Step 1's et_need gets text with &, < and >, which is checked below to appear
			// unchanged in the PDF text.
			if (step == 1) {
				((EditText) form.findViewById(R.id.et_need)).setText("Bread & rolls <daily>");
			}
			// The intent from Next is carried into the next pass, where its target is checked
			// against STEPS.
			intent = TestApp.next(form, R.id.btn_next);
		}
		assertEquals(Finish.class.getName(), intent.getComponent().getClassName());
		// Read before saving, because saving resets PROJECTID to "0", as asserted next.
		String projectid = prefs.getString("PROJECTID", "0");
		save(intent, 1);

		assertEquals("0", prefs.getString("PROJECTID", "?"));
		List<Contact> pdfs = db.getPDFByID(Integer.parseInt(projectid));
		assertEquals(1, pdfs.size());
		String name = pdfs.get(0).getPdfname();
		// The PDF name starts with a dot, then the value typed into step 1's first field, then an
		// underscore.
		assertTrue(name, name.startsWith(".s1f1_") && name.endsWith(".pdf"));
		File file = new File(Environment.getExternalStorageDirectory(), "BusinessPlan/" + name);
		PdfReader reader = new PdfReader(file.getPath());
		// One page per step.
		assertEquals(15, reader.getNumberOfPages());
		String summary = PdfTextExtractor.getTextFromPage(reader, 1);
		// s1f6 is the sixth field of step 1.
		assertTrue(summary, summary.contains("s1f6") && summary.contains("Bread & rolls <daily>"));
		String humanResources = PdfTextExtractor.getTextFromPage(reader, 8);
		// Step 8 has at least 23 fields, and its first and 23rd both reach the page.
		assertTrue(humanResources, humanResources.contains("s8f1") && humanResources.contains("s8f23"));
		String needs = PdfTextExtractor.getTextFromPage(reader, 15);
		assertTrue(needs, needs.contains("s15f1") && needs.contains("s15f32") && needs.contains("15/18"));
		reader.close();
	}

	@Test
	public void stepsGoBackWithTheirAnswersAndNeedAProjectName() throws Exception {
		Activity summary = TestApp.open(TestApp.next(TestApp.registeredDashBoard(), R.id.tv_new));
		// With no project name, Next starts nothing and only shows a toast.
		assertNull(TestApp.next(summary, R.id.btn_next));
		assertEquals("Please enter project name.", TestApp.toast(1));

		((EditText) summary.findViewById(R.id.et_project_name)).setText("Bakery");
		Activity demand = TestApp.open(TestApp.next(summary, R.id.btn_next));
		((EditText) demand.findViewById(R.id.et_need)).setText("Fresh bread");
		Activity market = TestApp.open(TestApp.next(demand, R.id.btn_next));
		assertEquals("Market", TestApp.text(market, R.id.tv_header));
		// Previous on Market leads back to Demand, whose screen reloads the answer typed earlier.
		Intent back = TestApp.next(market, R.id.btn_prev);
		assertEquals(FormDemand.class.getName(), back.getComponent().getClassName());
		assertEquals("Fresh bread", TestApp.text(TestApp.open(back), R.id.et_need));
	}

	@Test
	public void summaryEditOfAnExistingPlanIsKept() throws Exception {
		Activity summary = TestApp.open(TestApp.next(TestApp.registeredDashBoard(), R.id.tv_new));
		((EditText) summary.findViewById(R.id.et_project_name)).setText("Bakery");
		Activity demand = TestApp.open(TestApp.next(summary, R.id.btn_next));
		// Going back from Demand reopens the summary with the saved name.
		summary = TestApp.open(TestApp.next(demand, R.id.btn_prev));
		assertEquals("Bakery", TestApp.text(summary, R.id.et_project_name));
		((EditText) summary.findViewById(R.id.et_project_name)).setText("Bakery and cafe");
		// Next saves the edit, and the read below expects this project's existing row to hold the
		// new name.
		TestApp.next(summary, R.id.btn_next);

		List<Contact> saved = db.getSummaryByID(Integer.parseInt(prefs.getString("PROJECTID", "0")));
		assertEquals("Bakery and cafe", saved.get(0).getProjectname());
	}

	/** Taps New on a new dashboard and answers the dialog about the unfinished plan. */
	static Intent answer(int button) {
		// Each call builds a new dashboard; the plan left in the preferences makes New show a
		// dialog instead of starting a step.
		DashBoard dashBoard = TestApp.registeredDashBoard();
		assertNull(TestApp.next(dashBoard, R.id.tv_new));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// Runs what the button posted to the main looper before the started activity is read.
		ShadowLooper.idleMainLooper();
		return Shadows.shadowOf(dashBoard).getNextStartedActivity();
	}

	@Test
	public void unfinishedPlanIsContinuedOrDropped() throws Exception {
		Activity summary = TestApp.open(TestApp.next(TestApp.registeredDashBoard(), R.id.tv_new));
		((EditText) summary.findViewById(R.id.et_project_name)).setText("Bakery");
		TestApp.next(summary, R.id.btn_next);
		// Kept to check below that dropping the plan deletes its summary.
		String projectid = prefs.getString("PROJECTID", "0");

		// Continuing (positive) reopens the plan with its project name.
		assertEquals("Bakery", TestApp.text(TestApp.open(answer(DialogInterface.BUTTON_POSITIVE)), R.id.et_project_name));
		// Dropping (negative) sets PROJECTID to "0", deletes the summary and starts an empty step
		// 1.
		Intent fresh = answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("0", prefs.getString("PROJECTID", "?"));
		assertTrue(db.getSummaryByID(Integer.parseInt(projectid)).isEmpty());
		assertEquals("", TestApp.text(TestApp.open(fresh), R.id.et_project_name));
	}

	@Test
	public void continuingAPlanDeletedMeanwhileSavesItAnew() throws Exception {
		Activity summary = TestApp.open(TestApp.next(TestApp.registeredDashBoard(), R.id.tv_new));
		((EditText) summary.findViewById(R.id.et_project_name)).setText("Bakery");
		TestApp.next(summary, R.id.btn_next);
		// Only the id is set: the row is removed from under the wizard while PROJECTID still names
		// it.
		Contact deleted = new Contact();
		deleted.setID(Integer.parseInt(prefs.getString("PROJECTID", "0")));
		db.deleteProject(deleted);

		// Continuing reopens step 1 for the vanished id.
		summary = TestApp.open(answer(DialogInterface.BUTTON_POSITIVE));
		((EditText) summary.findViewById(R.id.et_project_name)).setText("Cafe");
		TestApp.next(summary, R.id.btn_next);
		List<Contact> saved = db.getSummaryByID(Integer.parseInt(prefs.getString("PROJECTID", "0")));
		// Saving writes exactly one summary under whatever PROJECTID now holds.
		assertEquals(1, saved.size());
		assertEquals("Cafe", saved.get(0).getProjectname());
	}

	@Test
	public void sectionsAreFoundByProjectNotByRowId() throws Exception {
		// The same object is saved twice, and on a fresh database the two summaries are expected
		// to get ids 1 and 2.
		Contact summary = new Contact();
		summary.setProjectname("First");
		db.addSummarys(summary);
		summary.setProjectname("Second");
		db.addSummarys(summary);
		Contact demand = new Contact();
		demand.setprojectid("2");
		demand.setCustmneed("second's need");
		// Project 2's demand is added first, so row ids run opposite to project ids: demand row 1
		// belongs to project 2.
		db.addDemands(demand);
		demand.setprojectid("1");
		demand.setCustmneed("first's need");
		db.addDemands(demand);

		// The form loads by this project id; a lookup by row id would show "first's need" instead.
		prefs.edit().putString("PROJECTID", "2").commit();
		Activity form = TestApp.open(new Intent(RuntimeEnvironment.getApplication(), FormDemand.class));
		assertEquals("second's need", TestApp.text(form, R.id.et_need));
		((EditText) form.findViewById(R.id.et_need)).setText("second's new need");
		TestApp.next(form, R.id.btn_next);
		assertEquals("second's new need", db.getDemandByID(2).get(0).getCustmneed());
		// The save leaves project 1's demand untouched.
		assertEquals("first's need", db.getDemandByID(1).get(0).getCustmneed());
	}

	@Test
	public void sendAndPrintNeedASavedPdf() throws Exception {
		// Expected to get id 1 on a fresh database, matching the PROJECTID set below.
		Contact summary = new Contact();
		summary.setProjectname("Bakery");
		db.addSummarys(summary);
		prefs.edit().putString("PROJECTID", "1").commit();
		Intent toFinish = new Intent(RuntimeEnvironment.getApplication(), Finish.class);

		Finish finish = (Finish) TestApp.open(toFinish);
		// Before a PDF exists, neither Send nor Print starts anything, and the second toast
		// awaited is this warning.
		assertNull(TestApp.next(finish, R.id.ll_send));
		assertNull(TestApp.next(finish, R.id.ll_print));
		assertEquals("Please SAVE File First.", TestApp.toast(2));

		Intent viewer = new Intent(Intent.ACTION_VIEW);
		// Saving from a new Finish shows the third toast.
		finish = save(toFinish, 3);
		// The file name comes from the database, as project 1's latest PDF.
		File pdf = new File(Environment.getExternalStorageDirectory(), "BusinessPlan/" + db.getLastEntryOfProjectPDF(1));
		// Registers an app that answers a view intent for this file with the PDF type, so the
		// package manager can resolve it when Print is tapped.
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(viewer.setDataAndType(Uri.fromFile(pdf), "application/pdf"), TestApp.app("viewer"));

		Intent send = TestApp.next(finish, R.id.ll_send);
		// Send wraps its mail intent in a chooser and attaches the file as a stream Uri.
		assertEquals(Intent.ACTION_CHOOSER, send.getAction());
		Intent mail = send.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(pdf), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		Intent print = TestApp.next(finish, R.id.ll_print);
		assertNotNull(print);
		// Print asks to view the saved file as a PDF.
		assertEquals(Intent.ACTION_VIEW, print.getAction());
		assertEquals(Uri.fromFile(pdf), print.getData());
		assertEquals("application/pdf", print.getType());
	}
}
