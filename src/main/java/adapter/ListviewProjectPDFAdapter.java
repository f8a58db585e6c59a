/*
 * Lists saved PDF entries, one row each with a name and a creation timestamp. getView fills each
 * row from the RowItem at its position and uses getDate to turn the stored seconds into
 * day-month-year and time text.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrilio.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.RowItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListviewProjectPDFAdapter extends BaseAdapter {
	ViewHolder holder;
	Context context ;
	private  List<RowItem> rowitem = null;
	 private ArrayList<RowItem> arraylist;
	 LayoutInflater inflater;
	 String name ;
	 String data;
	 Activity activity;
	 SharedPreferences prefs;

		JSONObject details,post;
		JSONArray products;
	 boolean flag;

	 String userid ;
	 String phone;
	public ListviewProjectPDFAdapter(
			Activity activity,List<RowItem> rowitem) 
	{
		this.activity = activity;
		this.rowitem = rowitem;
		inflater = LayoutInflater.from(activity);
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
		// The id is the row's list position.
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		// A new holder is created only when no recycled view is passed in; otherwise the holder
		// left in the field by the previous call is refilled. A new row view is inflated on every
		// call either way, so the recycled view itself is discarded.
		if (convertView == null)
		{
			holder = new ViewHolder();
		}
			
			convertView = inflater.inflate(R.layout.list_project_pdf, null);
			holder.ll_layout= (RelativeLayout) convertView.findViewById(R.id.ll_layout);
			holder.tv_project_name= (TextView) convertView.findViewById(R.id.tv_pdfname);			
			holder.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
			// The PDF icon view is looked up, but nothing in this adapter sets it per row.
			holder.iv_pdf= (ImageView) convertView.findViewById(R.id.iv_pdf);
			convertView.setTag(holder);
		
			holder.tv_project_name.setText(rowitem.get(position).getpdfname().toString().trim());
			// createdat must be whole seconds as text; anything else makes Long.parseLong throw
			// NumberFormatException.
			holder.tv_time.setText(getDate(Long.parseLong(rowitem.get(position).getCreatedat().toString().trim())));
		
			return convertView;
		}

		/**
		 * Takes seconds since the epoch and multiplies by 1000 to get
		 * milliseconds. For example, 1500000000 is formatted in the device's time zone as
		 * dd-MM-yyyy HH:mm:ss.
		 */
		private String getDate(long seconds) {
			String dateFormat = "dd-MM-yyyy HH:mm:ss";
			Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
			calendar.setTimeInMillis(seconds*1000);
			String date = DateFormat.format(dateFormat, calendar).toString();
			return date;
		}

	/**
	 * Holds the views a PDF row fills: the container, the name and time texts, and the icon.
	 */
	public class ViewHolder {
	   RelativeLayout ll_layout;
	   TextView tv_project_name,tv_time;
	   ImageView iv_pdf;
	   

	}
	
}
