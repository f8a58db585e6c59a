/*
 * Lists the PDF records saved for one project and lets the user open, e-mail or delete each file,
 * looked up by name in a BusinessPlan folder at the root of external storage. onCreate reads the
 * records from the database by project id, copies them into rowitem_search and binds that copy to
 * the adapter. A tap opens a row's file in a PDF viewer. A long press records the row in pos and
 * opens a three-button dialog. Its delete button leads to a confirmation whose handler removes the
 * database record, the file and the row at pos.
 */
package fragments;

import adapter.ListviewProjectPDFAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.norrilio.DatabaseHandler;
import com.norrilio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.Contact;
import model.RowItem;

public class ProjectPDF extends Activity {

	ViewFlipper flipper;
	ListView project;
	/**
	 * Backs the adapter, so deletions remove rows here; rowitem_original keeps every record as
	 * loaded.
	 */
	ArrayList<RowItem> rowitem_search = new ArrayList<RowItem>();
	ArrayList<RowItem> rowitem_original = new ArrayList<RowItem>();

	Typeface fontHeader, fontText;
	ImageView image;

	DatabaseHandler db = new DatabaseHandler(this);

	ProgressDialog progressDialog_info;
	static String jsonString = null;
	int pos;
	/**
	 * Replaced by a new Dialog on each long press; the button handlers dismiss whichever one is
	 * current.
	 */
	Dialog dialog = null;
	ListviewProjectPDFAdapter adapter;
	/**
	 * projectid first holds the intent extra, then is overwritten by each loaded record's project
	 * id.
	 */
	String projectid,created_at,pdfname,projectname;
	String address,date,email,mobile,yourname;
	int id;
	boolean flaginsert;

	/**
	 * Must run before any list event, because it creates adapter and fills rowitem_search, which
	 * the click handlers index into.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_pdf);

		Intent in = getIntent();
		projectid = in.getStringExtra("PROJECTID");
		projectname = in.getStringExtra("PROJECTNAME");

		flipper = (ViewFlipper) findViewById(R.id.view_flipper);
		project = (ListView) findViewById(R.id.list_project);
		headerView();

		// The PROJECTID extra must be a decimal integer string; null or other text makes parseInt
		// throw and the activity fails to start.
		List<Contact> contacts = db.getPDFByID(Integer.parseInt(projectid));
		for (Contact cn : contacts) {
			id = cn.getID();
			projectid = cn.getprojectid();
			pdfname = cn.getPdfname();
			created_at = cn.getCreated_at();

			RowItem map = new RowItem();
			map.setID(id);
			map.setprojectid(projectid);
			map.setpdfname(pdfname);
			map.setCreatedat(created_at);

			System.out.println("projectid>>" + projectid);
			System.out.println("pdfname>>" + pdfname);
			System.out.println("created_at>>" + created_at);

			rowitem_original.add(map);
			db.close();
		}

		// A separate list, so removing rows from the displayed copy leaves rowitem_original
		// unchanged.
		rowitem_search = new ArrayList<RowItem>(rowitem_original);
		// Child 0 of the flipper holds the list and child 1 the empty-state view. With no records,
		// adapter stays null.
		if (!rowitem_search.isEmpty()) {
			flipper.setDisplayedChild(0);
			adapter = new ListviewProjectPDFAdapter(ProjectPDF.this, rowitem_search);
			adapter.notifyDataSetChanged();
			project.setAdapter(adapter);
		} else {
			System.out.println("row item empty");
			flipper.setDisplayedChild(1);
			flipper.setBackgroundColor(Color.parseColor("#D3EAF1"));
		}

		project.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position,
					final long id) {

				// position indexes rowitem_search, which matches the adapter's rows because the
				// adapter was built on that same list.
				String name = rowitem_search.get(position).getpdfname()
						.toString().trim();
				
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Every action builds the path the same way: for a name "plan.pdf" it is the
				// external storage root, then "/BusinessPlan/plan.pdf".
				String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + "BusinessPlan";
				File file = new File(path, name);
				// The viewer is opened without checking the file exists, unlike the print button,
				// which checks first and shows a toast. With no PDF viewer installed the tap does
				// nothing.
				intent.setDataAndType(Uri.fromFile(file),"application/pdf");
				if (null != intent.resolveActivity(getPackageManager())) {
					startActivity(intent);
				}
			
			}
		});

		// Returning true consumes the long press, so the ordinary click handler does not also open
		// the file.
		project.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position,
					final long id) {

				// remember the row so a later delete removes the right item
				pos = position;
				int pdfid = rowitem_search.get(position).getID();
				String projectid = rowitem_search.get(position).getprojectid()
						.toString().trim();

				String name = rowitem_search.get(position).getpdfname()
						.toString().trim();

				PDFClick(pdfid, projectid, name);
				return true;
			}
		});
	}

	/**
	 * Hides the soft keyboard on entry, loads the Calibri fonts from assets, and styles the shared
	 * header bar with the app name.
	 */
	public void headerView() {
	
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
		fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);
		TextView header_title = (TextView) findViewById(R.id.tv_header);
	
		rl_header.setBackgroundColor(ContextCompat.getColor(ProjectPDF.this,
				R.color.header_yellow));

		header_title.setText(R.string.app_name);
		header_title.setTypeface(fontHeader);
	}


	/**
	 * The id, projectid and name arguments come from the pressed row and are captured by the
	 * button handlers below.
	 */
	public void PDFClick(final int id, final String projectid, final String name) {

		dialog = new Dialog(ProjectPDF.this);

		// Include custom_dialog_setting.xml file
		dialog.setContentView(R.layout.custom_dialog_setting);
		// Set dialog title
		dialog.setTitle("Settings");

		Button btn_delete, btn_send, btn_print;
		btn_delete = (Button) dialog.findViewById(R.id.btn_delet);
		btn_send = (Button) dialog.findViewById(R.id.btn_send);
		btn_print = (Button) dialog.findViewById(R.id.btn_print);

		// The settings dialog is dismissed before the confirmation opens, so only one dialog is on
		// screen.
		btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
						DeleteDailog(id, projectid, name);
			}
		});

		btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + "BusinessPlan";
				File dir = new File(path);
				File file = new File(dir, name);
		
				// If the file is absent, the send button shows nothing to the user and no intent
				// is started.
				if (file.exists()) {

					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("application/pdf");
					String[] sendTo = { "owner@mail.example" };
					emailIntent.putExtra(Intent.EXTRA_EMAIL, sendTo);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"BusinessPlan");
					emailIntent.putExtra(Intent.EXTRA_STREAM,	Uri.fromFile(file));
					// A chooser lists every app that can take ACTION_SEND with a PDF stream; the
					// file is attached by its file URI.
					startActivity(Intent.createChooser(emailIntent,
							"Send Email..."));
				}
			}
		});

		btn_print.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + "BusinessPlan";
				File dir = new File(path);
				File file = new File(dir, name);
		
				// Checks the file exists before viewing, and shows the toast below when it does
				// not.
				if (file.exists()) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file),"application/pdf");
					if (null != intent.resolveActivity(getPackageManager())) {
						startActivity(intent);
					}
				}
				else{
					Toast.makeText(ProjectPDF.this, "Please SAVE File First.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// now that the dialog is set up, it's time to show it
		dialog.show();

	}

	/**
	 * Only the Yes handler changes data; No cancels the alert and leaves the record, the file and
	 * the list as they were.
	 */
	public void DeleteDailog(final int id, final String projectid,
			final String name) {
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProjectPDF.this);

		// Setting Dialog Title
		alertDialog.setTitle("Delete");

		// Setting Dialog Message
		alertDialog.setMessage("Are you sure to Delete this PDF?");

		// Setting Positive "Yes" Button
		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
		
								Contact cn = new Contact();
								cn.setID(id);
								// Only the ID is set on the Contact, so deletePDF has just that
								// field to go on.
								db.deletePDF(cn);
								
								String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + "BusinessPlan";
								File dir = new File(path);
								File file = new File(dir, name);
								// File.delete returns false without throwing when the file is
								// missing. The toast reports that result, but the record is
								// already gone from the database either way.
								boolean deleted = file.delete();
								
								if(deleted == true){
									Toast.makeText(ProjectPDF.this, "PDF deleted Successfully.", Toast.LENGTH_SHORT).show();
								}
								else{
									Toast.makeText(ProjectPDF.this, "Something went wrong with delete.", Toast.LENGTH_SHORT).show();
								}

								// Removes by index using pos from the long press, then refreshes
								// the adapter. The row disappears whether or not the file was
								// deleted.
								rowitem_search.remove(pos);
								adapter.notifyDataSetChanged();

							}
						});

		// Setting Negative "NO" Button
		alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
						dialog.cancel();
					}
				});

		alertDialog.show();
	}


}
