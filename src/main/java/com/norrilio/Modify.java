/*
 * Lists every saved project summary in a list view, or switches to an empty state when there are
 * none. onCreate builds the header, binds the flipper, the hint view and the list, then loads
 * data; that order matters because LoadData uses the flipper and list bound by findViews. Each
 * database contact becomes a RowItem in rowitem_original, which is copied into rowitem_search for
 * the adapter.
 */
package com.norrilio;

import adapter.ListviewModifyProjectAdapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import model.Contact;
import model.RowItem;

public class Modify extends Activity {
	DatabaseHandler db;
	ViewFlipper flipper;
	ListviewModifyProjectAdapter adapter;
	ArrayList<RowItem> rowitem_search = new ArrayList<RowItem>();
	ArrayList<RowItem> rowitem_original = new ArrayList<RowItem>();
	TextView image;
	ListView project; 
	/**
	 * Scratch fields reused for each row while loading; after LoadData they hold the values of the
	 * last project read.
	 */
	String projectid, Need, ProjectName, ProvideCustomer, Size, 
	       ProjectProfit, Qualification,remark, createdat, islogged;
	Typeface fontHeader, fontText;
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_pdf);
		headerView();
		findViews();
		LoadData();

	}
	
	public void headerView() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Loading Font Face
		fontHeader = Typeface.createFromAsset(getAssets(), "Calibribold.ttf");
		fontText = Typeface.createFromAsset(getAssets(), "Calibri.ttf");

		RelativeLayout rl_header = (RelativeLayout) findViewById(R.id.rl_header);

		TextView header_title = (TextView) findViewById(R.id.tv_header);
		rl_header.setBackgroundColor(ContextCompat.getColor(this,
				R.color.header_yellow));
		header_title.setText("Modify");

		header_title.setTypeface(fontHeader);
	}

	private void findViews() {
		flipper = (ViewFlipper) findViewById(R.id.view_flipper);
		image = (TextView) findViewById(R.id.image);
		project = (ListView) findViewById(R.id.list_project);
	}

	@SuppressWarnings("unused")
	public void LoadData() {
		db = new DatabaseHandler(this);
		List<Contact> contacts = db.getAllProjectSummary();
		// Each summary is copied field by field into a new RowItem and appended to
		// rowitem_original.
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

			RowItem map = new RowItem();
			map.setID(id);
			map.setprojectid(projectid);
			map.setProjectName(ProjectName);
			map.setProvideCustomer(ProvideCustomer);
			map.setNeed(Need);
			map.setSize(Size);
			map.setProjectProfit(ProjectProfit);
			map.setQualification(Qualification);
			map.setRemark(remark);
			map.setCreatedat(createdat);

			rowitem_original.add(map);
			db.close();
		}

		// A new ArrayList over the same RowItem objects, so the adapter's list and
		// rowitem_original are separate lists holding the same items.
		rowitem_search = new ArrayList<RowItem>(rowitem_original);
		// Flipper child 0 is shown when there are rows, with the adapter attached to the list;
		// child 1 is shown for an empty result, with a fixed background color set on the flipper.
		if (!rowitem_search.isEmpty()) {
			flipper.setDisplayedChild(0);
			adapter = new ListviewModifyProjectAdapter(Modify.this,
					rowitem_search);
			adapter.notifyDataSetChanged();
			project.setAdapter(adapter);

		} else {
			System.out.println("row item empty");
			flipper.setDisplayedChild(1);
			flipper.setBackgroundColor(Color.parseColor("#D3EAF1"));
		}
	}
	
	public void onBackPressed() {
		super.onBackPressed();
		Modify.this.finish();
	}
}
