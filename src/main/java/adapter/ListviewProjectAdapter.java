/*
 * Shows project rows inside a FragmentActivity, each with a name, a creation date and time, and a
 * remark that can be edited in a dialog. getView reads the RowItem at its position, reuses cached
 * child views for recycled rows and picks a style for the remark. Tapping the remark opens a
 * dialog. On update, the new text is written into the shared row list, saved through
 * DatabaseHandler.UpdateSummary, and the list is redrawn. In this adapter the remark field is the
 * only view given a click listener.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrilio.DatabaseHandler;
import com.norrilio.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.Contact;
import model.RowItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListviewProjectAdapter extends BaseAdapter {
	ViewHolder holder;
	Context context ;
	/**
	 * This holds the caller's own list object, so a remark edit replaces an element that the
	 * caller also sees.
	 */
	private  List<RowItem> rowitem = null;
	 private ArrayList<RowItem> arraylist;
	 LayoutInflater inflater;
	 String name ;
	 String data;
	 FragmentActivity activity;
	 SharedPreferences prefs;
	 static final String TAG_POST 				= "post";
	 static final String TAG_DATA 				= "data";
	 static final String TAG_PRODUCTS  			= "products";
	 
	 JSONObject details,post;
		JSONArray products;
	 boolean flag;
	 ProgressDialog progressDialog;

	 
	 String userid ;
	 String phone;
	public ListviewProjectAdapter(
			FragmentActivity fragmentActivity,List<RowItem> rowitem) 
	{
		this.activity = fragmentActivity;
		this.rowitem = rowitem;
		inflater = LayoutInflater.from(fragmentActivity);
		this.arraylist = new ArrayList<RowItem>();
		this.arraylist.addAll(rowitem);
	}

	@Override
	public int getCount() {
		return rowitem.size();
	}

	@Override
	public Object getItem(int position) {
		return rowitem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row's position doubles as its id, so ids shift when earlier rows are added or
		// removed.
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// With no recycled view, a row is inflated and its children are cached in a ViewHolder,
		// which is set as the tag of both the row and the remark field. On reuse, the holder comes
		// back from the row's tag and is set on the remark field again.
		if (convertView == null)
		{
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.list_project, null);
			holder.ll_layout= (LinearLayout) convertView.findViewById(R.id.ll_layout);
			holder.tv_project_name= (TextView) convertView.findViewById(R.id.tv_projectname);
			holder.tv_date= (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
			holder.et_remark= (EditText) convertView.findViewById(R.id.et_remark);
			holder.et_remark.setTag(holder);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
			holder.et_remark.setTag(holder);
		}
		
		// Alternating gray and white borders by position parity; both cases set a drawable so a
		// reused row never carries over its old stripe.
		if (position % 2 == 0)
		{
			
			convertView.setBackgroundResource(R.drawable.border_gray);
		} 
		else
		{
			
			convertView.setBackgroundResource(R.drawable.border_white);
		}
		
		Calendar cal = Calendar.getInstance(Locale.ENGLISH);
		// The stored creation time is whole seconds as text; times 1000 gives milliseconds, so
		// "1600000000" becomes 1600000000000. Non-numeric text throws NumberFormatException from
		// Long.parseLong.
		cal.setTimeInMillis(Long.parseLong(rowitem.get(position).getCreatedat().toString().trim()) * 1000);
		String date = DateFormat.format("dd MMM yyyy", cal).toString();
		String time = DateFormat.format("HH:mm", cal).toString();
		
		// A remark equal to Remarks, ignoring case, is treated as the placeholder and drawn gray
		// in normal weight; anything else is drawn bold and black. Style and colour are always set
		// because the EditText may come from another row.
		if(rowitem.get(position).getRemark().toString().trim().equalsIgnoreCase("Remarks"))
		{
			holder.et_remark.setTypeface(Typeface.create(holder.et_remark.getTypeface(), Typeface.NORMAL));
			holder.et_remark.setTextColor(Color.parseColor("#878787"));
			holder.et_remark.setText(rowitem.get(position).getRemark().toString().trim());
		}
		else
		{
			holder.et_remark.setTypeface(holder.et_remark.getTypeface(), Typeface.BOLD);
			holder.et_remark.setTextColor(Color.parseColor("#000000"));
			holder.et_remark.setText(rowitem.get(position).getRemark().toString().trim());
		}
		holder.tv_project_name.setText(rowitem.get(position).getProjectName().toString().trim());
		holder.tv_date.setText(date.toString().trim());
		holder.tv_time.setText(time.toString().trim());
		
		// A new listener is attached on every getView call so that it holds the position currently
		// shown, not the one from before the view was recycled.
		holder.et_remark.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The clicked view is the remark field, and its tag is the holder set on it in
				// getView.
				final ViewHolder tag = (ViewHolder) v.getTag();


				final Dialog dialog = new Dialog(activity);
				dialog.setContentView(R.layout.dialog_remark_update);
				dialog.setTitle("Remark...");

				final EditText et_catname = (EditText) dialog.findViewById(R.id.et_catname);
				Button update = (Button) dialog.findViewById(R.id.btn_update);
				Button cancel = (Button) dialog.findViewById(R.id.btn_cancel);
				et_catname.setText(rowitem.get(position).getRemark().toString().trim());

				update.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// The dialog closes before validation, so empty or blank input just shows
						// a toast and the remark stays unchanged.
						dialog.dismiss();
						if(et_catname.getText().toString().trim().equalsIgnoreCase(""))
						{
							Toast.makeText(activity,
									"Please add name",
									Toast.LENGTH_SHORT).show();
						}
						else
						{
							// Updating the item first means the Contact built from it below
							// already carries the new remark to the database.
							rowitem.get(position).setRemark(et_catname.getText().toString().trim());

							DatabaseHandler db = new DatabaseHandler(activity);
							Contact cn = new Contact();

							cn.setID(rowitem.get(position).getID());
							cn.setProjectname(rowitem.get(position).getProjectName().toString().trim());
							cn.setProvidecustomers(rowitem.get(position).getProvideCustomer().toString().trim());
							cn.setNeed(rowitem.get(position).getNeed().toString().trim());
							cn.setNeed(rowitem.get(position).getNeed().toString().trim());
							cn.setSize(rowitem.get(position).getSize().toString().trim());
							cn.setProjectprofit(rowitem.get(position).getProjectProfit().toString().trim());
							cn.setProjectqualification(rowitem.get(position).getQualification().toString().trim());
							cn.setremark(rowitem.get(position).getRemark());

							cn.setCreated_at(rowitem.get(position).getCreatedat().toString().trim());

							db.UpdateSummary(cn);
							// The database handler lives only for this one write and is closed
							// immediately afterwards.
							db.close();

							// The edited item is copied field by field into a new RowItem that
							// takes the same index. notifyDataSetChanged then triggers getView,
							// which picks the bold or gray style for the new remark.
							RowItem map = new RowItem();
							map.setID(rowitem.get(position).getID());
							map.setprojectid(rowitem.get(position).getprojectid().toString().trim());
							map.setProjectName(rowitem.get(position).getProjectName().toString().trim());
							map.setProvideCustomer(rowitem.get(position).getProvideCustomer().toString().trim());
							map.setNeed(rowitem.get(position).getNeed().toString().trim());
							map.setSize(rowitem.get(position).getSize().toString().trim());
							map.setProjectProfit(rowitem.get(position).getProjectProfit().toString().trim());
							map.setQualification(rowitem.get(position).getQualification().toString().trim());
							map.setRemark(rowitem.get(position).getRemark().toString().trim());
							map.setCreatedat(rowitem.get(position).getCreatedat().toString().trim());

							rowitem.remove(position);
							rowitem.add(position, map);
							notifyDataSetChanged();
							dialog.dismiss();
						}
					}
				});

				cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
				dialog.show();

			}
		});
		return convertView;
	}
	
	/**
	 * Holds a row's child views so they are looked up only at inflation time.
	 */
	public class ViewHolder {
	   LinearLayout ll_layout;
	   TextView tv_project_name,tv_date,tv_time;
	   EditText et_remark;

	}
}
