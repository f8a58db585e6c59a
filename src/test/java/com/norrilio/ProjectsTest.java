/*
 * Drives the Modify list, the My Projects fragment, a project's PDF list and the About Us buttons
 * in Robolectric, against a DatabaseHandler and external storage. The helpers set data up
 * directly: project inserts a summary row and returns its new id, and pdf adds a PDF row plus an
 * empty file of the same name. row, text and longPress reach into a list laid out as on screen.
 * Each test then acts through clicks, dialogs and started intents, and checks the database, the
 * files and the text on screen.
 */
package com.norrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileOutputStream;

import model.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import fragments.FragmentAboutus;
import fragments.FragmentMyProjects;
import fragments.ProjectPDF;

/** Modify, My Projects, a project's PDFs and About Us. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {
	/**
	 * Opened on the application context; the assertions on the screens' lists require that rows
	 * inserted here are the ones those screens read.
	 */
	DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
	/**
	 * Folder the PDF files live in; pdf creates files here, and the delete tests check that they
	 * are gone.
	 */
	File folder = new File(Environment.getExternalStorageDirectory(), "BusinessPlan");

	/**
	 * savedAt goes into created_at as text. The tests pass values one day apart, e.g. 1700000000
	 * and 1700086400, to order projects. The helper relies on getLastEntryOfProjectSummary
	 * returning the inserted row's id as a decimal string.
	 */
	int project(String name, long savedAt) {
		Contact summary = new Contact();
		summary.setProjectname(name);
		summary.setProvidecustomers("Bread");
		summary.setNeed("Fresh bread");
		summary.setSize("Small");
		summary.setProjectprofit("Some");
		summary.setProjectqualification("Baker");
		summary.setremark("Remarks");
		summary.setCreated_at(String.valueOf(savedAt));
		db.addSummarys(summary);
		return Integer.parseInt(db.getLastEntryOfProjectSummary());
	}

	File pdf(int projectid, String name, long savedAt) throws Exception {
		Contact row = new Contact();
		row.setprojectid(String.valueOf(projectid));
		row.setPdfname(name);
		row.setCreated_at(String.valueOf(savedAt));
		db.addPDFName(row);
		// mkdirs has no effect when the folder already exists. The empty file is written so that
		// checks for the file on disk find it.
		folder.mkdirs();
		File file = new File(folder, name);
		new FileOutputStream(file).close();
		return file;
	}

	/** The list's row at a position, laid out as the screen shows it. */
	static View row(ListView list, int position) {
		// Idling first runs any queued adapter refresh, and the fixed 480 by 800 layout then makes
		// the ListView create its row views. getChildAt counts visible rows, so it matches the
		// adapter position only while every row fits on screen, which holds for the two-row lists
		// here.
		ShadowLooper.idleMainLooper();
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list.getChildAt(position);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void longPress(ListView list, int position) {
		// Calls the list's long-click listener directly, passing the position as the row id too.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
	}

	@Test
	public void modifyListsProjectsWithTheirRemarksAndOpensTheirSteps() throws Exception {
		Modify empty = Robolectric.buildActivity(Modify.class).setup().get();
		// With no projects, the flipper shows its second child rather than the list.
		assertEquals(1, ((ViewFlipper) empty.findViewById(R.id.view_flipper)).getDisplayedChild());

		project("Bakery", 1700000000L);
		int cafe = project("Cafe", 1700086400L);
		// Bakery is saved a day before Cafe, and Cafe lands at position 1, so Modify lists
		// projects oldest first.
		Intent toModify = TestApp.next(TestApp.registeredDashBoard(), R.id.tv_modify);
		Modify modify = (Modify) TestApp.open(toModify);
		ListView list = (ListView) modify.findViewById(R.id.list_project);
		assertEquals(2, list.getCount());
		assertEquals("Cafe", text(row(list, 1), R.id.tv_projectname));
		assertEquals("Remarks", text(row(list, 1), R.id.et_remark));

		row(list, 1).findViewById(R.id.et_remark).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_catname)).setText("Open in spring");
		dialog.findViewById(R.id.btn_update).performClick();
		assertEquals("Open in spring", text(row(list, 1), R.id.et_remark));
		assertEquals("Open in spring", db.getSummaryByID(cafe).get(0).getremark());

		// The dialog reopened below is given a single space; it is rejected with a toast, and the
		// stored remark stays as it was.
		row(list, 1).findViewById(R.id.et_remark).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_catname)).setText(" ");
		dialog.findViewById(R.id.btn_update).performClick();
		assertEquals("Please add name", TestApp.toast(1));
		assertEquals("Open in spring", db.getSummaryByID(cafe).get(0).getremark());
		row(list, 1).findViewById(R.id.et_remark).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		row(list, 1).performClick();
		Intent opened = Shadows.shadowOf(modify).getNextStartedActivity();
		// Tapping a row stores the project id in the PROJECTID preference, which the form steps
		// read, before the summary step opens.
		assertEquals(String.valueOf(cafe), PreferenceManager.getDefaultSharedPreferences(modify).getString("PROJECTID", "0"));
		FormModifySummary summary = (FormModifySummary) TestApp.open(opened);
		assertEquals("1/15", TestApp.text(summary, R.id.tv_count));
		assertEquals("Cafe", TestApp.text(summary, R.id.et_project_name));
		((EditText) summary.findViewById(R.id.et_size)).setText("Large");
		Intent demand = TestApp.next(summary, R.id.btn_next);
		assertEquals(FormDemand.class.getName(), demand.getComponent().getClassName());
		// Next saves the edited size before moving on to FormDemand.
		assertEquals("Large", db.getSummaryByID(cafe).get(0).getSize());
	}

	@Test
	public void myProjectsOpensAProjectAndDeletesItWithItsPdfs() throws Exception {
		int bakery = project("Bakery", 1700000000L);
		File file = pdf(bakery, ".Bakery_1112023.1200.pdf", 1700000100L);
		Contact demand = new Contact();
		demand.setprojectid(String.valueOf(bakery));
		// A demand row for the same project lets the test confirm that deleting the project clears
		// that table too.
		db.addDemands(demand);
		DashBoard dashBoard = TestApp.registeredDashBoard();
		FragmentMyProjects myProjects = (FragmentMyProjects) TestApp.screen(dashBoard, R.id.btn_my_projects);
		ListView list = (ListView) myProjects.getView().findViewById(R.id.list_project);

		// In My Projects a tap opens the project's PDF list, with the id passed as an extra rather
		// than through preferences.
		list.performItemClick(row(list, 0), 0, 0);
		Intent pdfs = Shadows.shadowOf(dashBoard).getNextStartedActivity();
		assertEquals(ProjectPDF.class.getName(), pdfs.getComponent().getClassName());
		assertEquals(String.valueOf(bakery), pdfs.getStringExtra("PROJECTID"));

		longPress(list, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure to Delete this Project?", Shadows.shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("All the PDF for this project deleted successfully.", TestApp.toast(1));
		assertTrue(db.getSummaryByID(bakery).isEmpty());
		assertTrue(db.getDemandByID(bakery).isEmpty());
		assertTrue(db.getPDFByID(bakery).isEmpty());
		assertFalse(file.exists());
		// After the only project is deleted, the flipper switches to its empty child.
		assertEquals(1, ((ViewFlipper) myProjects.getView().findViewById(R.id.view_flipper)).getDisplayedChild());
	}

	@Test
	public void deletingAProjectLeavesAnotherProjectsPdfs() throws Exception {
		int bakery = project("Bakery", 1700000000L);
		int cafe = project("Cafe", 1700086400L);
		// Position 0 is Bakery, the older project. Its PDF is saved after Cafe's, so the checks
		// below show that deletion goes by project and not by PDF order.
		pdf(cafe, ".Cafe_1112023.1200.pdf", 1700090000L);
		pdf(bakery, ".Bakery_1112023.1300.pdf", 1700090100L);
		FragmentMyProjects myProjects = (FragmentMyProjects) TestApp.screen(TestApp.registeredDashBoard(), R.id.btn_my_projects);
		ListView list = (ListView) myProjects.getView().findViewById(R.id.list_project);
		longPress(list, 0);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The list refresh after deleting may be posted, so the looper is idled before the rows
		// are counted.
		ShadowLooper.idleMainLooper();
		assertEquals(1, list.getCount());

		Intent toCafe = new Intent(RuntimeEnvironment.getApplication(), ProjectPDF.class)
				.putExtra("PROJECTID", String.valueOf(cafe)).putExtra("PROJECTNAME", "Cafe");
		ProjectPDF cafePdfs = (ProjectPDF) TestApp.open(toCafe);
		ListView pdfs = (ListView) cafePdfs.findViewById(R.id.list_project);
		assertEquals(1, pdfs.getCount());
		assertEquals(".Cafe_1112023.1200.pdf", text(row(pdfs, 0), R.id.tv_pdfname));
	}

	@Test
	public void projectPdfsOpenAndAreDeletedSentAndPrinted() throws Exception {
		int bakery = project("Bakery", 1700000000L);
		Intent toPdfs = new Intent(RuntimeEnvironment.getApplication(), ProjectPDF.class)
				.putExtra("PROJECTID", String.valueOf(bakery)).putExtra("PROJECTNAME", "Bakery");
		ProjectPDF none = (ProjectPDF) TestApp.open(toPdfs);
		assertEquals(1, ((ViewFlipper) none.findViewById(R.id.view_flipper)).getDisplayedChild());

		File older = pdf(bakery, ".Bakery_1112023.1200.pdf", 1700000100L);
		File newer = pdf(bakery, ".Bakery_2112023.1200.pdf", 1700086500L);
		ProjectPDF screen = (ProjectPDF) TestApp.open(toPdfs);
		ListView list = (ListView) screen.findViewById(R.id.list_project);
		// The PDF saved later sits at position 0, so this list shows newest first; position 1 is
		// the older file in the steps below.
		assertEquals(newer.getName(), text(row(list, 0), R.id.tv_pdfname));

		// Strict checking makes an unresolvable startActivity throw. This part passes only if
		// opening and printing start nothing when no app can show a PDF.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.performItemClick(row(list, 1), 1, 1);
		longPress(list, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_print).performClick();
		assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		Intent viewer = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(older), "application/pdf");
		// Registering an app for this exact view intent makes the older PDF resolvable for the
		// steps that follow.
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(viewer, TestApp.app("viewer"));

		list.performItemClick(row(list, 1), 1, 1);
		Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.fromFile(older), open.getData());
		assertEquals("application/pdf", open.getType());

		longPress(list, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
		Intent send = Shadows.shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, send.getAction());
		// Send wraps the share intent in a chooser, and the file travels as EXTRA_STREAM inside
		// the wrapped intent.
		assertEquals(Uri.fromFile(older), ((Intent) send.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
		longPress(list, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_print).performClick();
		assertEquals(Uri.fromFile(older), Shadows.shadowOf(screen).getNextStartedActivity().getData());

		// Deleting the newer file from disk while its row stays shows that print checks for the
		// file itself and refuses with a toast.
		newer.delete();
		longPress(list, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_print).performClick();
		assertEquals("Please SAVE File First.", TestApp.toast(1));

		longPress(list, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_delet).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("PDF deleted Successfully.", TestApp.toast(2));
		assertFalse(older.exists());
		assertEquals(1, list.getCount());
		// Only the older PDF's row is removed; the newer row remains even though its file was
		// deleted above.
		assertEquals(1, db.getPDFByID(bakery).size());
		assertEquals(newer.getName(), db.getPDFByID(bakery).get(0).getPdfname());
	}

	@Test
	public void aboutUsRatesInTheStoreOrOnItsPage() {
		// With strict checking, only intents that have a registered app can start. At first only
		// the web page resolves, so Rate opens it; once the store link resolves too, Rate opens
		// that instead.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.norrilio"));
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, TestApp.app("browser"));
		DashBoard dashBoard = TestApp.registeredDashBoard();
		FragmentAboutus about = (FragmentAboutus) TestApp.screen(dashBoard, R.id.btn_about_us);

		about.getView().findViewById(R.id.btn_rate).performClick();
		assertEquals(browser.getData(), Shadows.shadowOf(dashBoard).getNextStartedActivity().getData());

		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.norrilio"));
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, TestApp.app("store"));
		about.getView().findViewById(R.id.btn_rate).performClick();
		assertEquals(store.getData(), Shadows.shadowOf(dashBoard).getNextStartedActivity().getData());
	}

	@Test
	public void tellAFriendSharesTheLinkOnItsOwn() {
		DashBoard dashBoard = TestApp.registeredDashBoard();
		TestApp.screen(dashBoard, R.id.btn_about_us).getView().findViewById(R.id.btn_tell).performClick();
		Intent chooser = Shadows.shadowOf(dashBoard).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The text arrives as a Spanned, so the cast fails if it is sent as a plain String;
		// trimming drops surrounding whitespace before the exact compare.
		String text = ((Spanned) share.getCharSequenceExtra(Intent.EXTRA_TEXT)).toString().trim();
		assertEquals("Install app from http://play.google.com/store/apps/details?id=com.norrilio and manage your project.", text);
	}
}
