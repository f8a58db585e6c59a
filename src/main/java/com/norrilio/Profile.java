/*
 * Collects a user's name and email, registers them with a remote web service and, on success,
 * records a logged-in flag in default shared preferences and opens DashBoard. The Go button
 * validates the input and checks connectivity on the main thread, then starts LoadViewTask, whose
 * background step calls parsejson. parsejson leaves its outcome in the shared fields flag and
 * data, which onPostExecute reads after the progress dialog closes to choose a success, failure or
 * no-connection message.
 */
package com.norrilio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import utility.JSONParser;

public class Profile extends Activity {
	EditText et_name, et_email;
	Button btn_go;
	Typeface fontHeader, fontText;
	JSONObject details;
	ProgressDialog progressDialog;
	JSONObject post;
	String data;
	/**
	 * Keys of the reply: an object under "post" that carries a string under "data".
	 */
	static final String TAG_POST = "post";
	static final String TAG_DATA = "data";
	boolean flag;
	public final Pattern EMAIL_ADDRESS_PATTERN = Pattern
			.compile("[a-zA-Z0-9+._%\\-+]{1,256}" + "@"
					+ "[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" + "(" + "\\."
					+ "[a-zA-Z0-9][a-zA-Z0-9-]{0,25}" + ")+");
	SharedPreferences prefs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		headerView();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		et_name = (EditText) findViewById(R.id.et_name);
		et_email = (EditText) findViewById(R.id.et_email);
		btn_go = (Button) findViewById(R.id.btn_go);

		btn_go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (et_name.getText().toString().trim()
						.equalsIgnoreCase("")) {
					// display toast here
					Toast toast = Toast.makeText(getApplicationContext(),
							"Please fill up all the information.",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
							100);
					toast.show();

				} else if (et_email.getText().toString().trim()
						.equalsIgnoreCase("")) {

					// display toast here
					Toast toast = Toast.makeText(getApplicationContext(),
							"Please fill up all the information.",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
							100);
					toast.show();
				} else if (et_email.getText().toString().length() > 0) {
					Log.i("length more than 0", "length more than 0");
					if (checkEmail(et_email.getText().toString())) {
						// Without a connection the check shows its own toast and no request is
						// sent.
						if (checkInternetConnectionStatus()) {
							new LoadViewTask().execute();

						}
					} else {
						// display toast here
						Toast toast = Toast.makeText(getApplicationContext(),
								"Please fill up all the information.",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
								100);
						toast.show();
						et_email.setError("Email-ID Not valid.");
						et_email.setText("");
					}
				}

			}
		});
	}

	// progress bar
	private class LoadViewTask extends AsyncTask<String, Integer, Void> {
		/**
		 * The dialog cannot be dismissed by the user; only onPostExecute closes it.
		 */
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(Profile.this);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}

		protected Void doInBackground(final String... args) {
			parsejson();
			try {
				// After the request returns, the task waits five times for 850 ms, about 4.25 s in
				// all, publishing 25, 50, 75, 100 and 125 as progress.
				synchronized (this) {
					// wait in five steps of 850 ms
					int counter = 0;
					while (counter <= 4) {
						this.wait(850);
						counter++;
						// update the progress bar by increasing 25% each
						// time.
						publishProgress(counter * 25);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onProgressUpdate(Integer... values) {
			progressDialog.setProgress(values[0]);
		}

		protected void onPostExecute(final Void unused) {
			Log.v("Progress", "Entered");
			progressDialog.dismiss();
			// flag is false when no reply arrived or the reply lacked the expected keys; with a
			// reply, only a data value of "1", ignoring case and surrounding spaces, counts as
			// success.
			if (flag) {
				if (data.toString().trim().equalsIgnoreCase("1")) {
					// write into shareprefrence
					Editor editor = prefs.edit();
					editor.putString("logged", "logged");
					editor.commit();

					// if logged next screen
					Intent in = new Intent(Profile.this, DashBoard.class);
					Profile.this.finish();
					startActivity(in);
					Toast.makeText(Profile.this, "Your details submitted successfully.",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(Profile.this, "Something went wrong.",
							Toast.LENGTH_SHORT).show();

				}
			} else {
				Toast.makeText(Profile.this, "Please check internet Connection.",
						Toast.LENGTH_SHORT).show();

			}
		}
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
		header_title.setText(R.string.app_name);

		header_title.setTypeface(fontHeader);
	}

	// register the user with the server
	private void parsejson() {
		JSONParser jParser = new JSONParser();
		try {
			// Both values are trimmed and URL-encoded as UTF-8 before being appended as the email
			// and name query parameters.
			String name = URLEncoder.encode(
					et_name.getText().toString().trim(), "utf-8");
			String email = URLEncoder.encode(et_email.getText().toString()
					.trim(), "utf-8");

			details = jParser
					.getJSONFromUrl("https://registration.example/webservices/fs_login.php?action=user_registration&email="
							+ email.toString().trim()
							+ "&name="
							+ name.toString().trim());
			// JSONParser returning null means no reply; a JSONException from a missing key also
			// clears flag.
			if (details != null) {
				flag = true;
				post = details.getJSONObject(TAG_POST);
				data = post.getString(TAG_DATA);
				System.out.println("condition>>>>data>>>" + data);
			} else {
				flag = false;
			}
		} catch (JSONException e) {
			flag = false;
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// check internet availability
	@SuppressWarnings("deprecation")
	boolean checkInternetConnectionStatus() {
		ConnectivityManager connectivity;
		connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		int i = 0;
		// Tries Wi-Fi, then mobile, then the active network; only when none reports connected does
		// i become -1 and the method return false.
		NetworkInfo wifi = connectivity
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((wifi != null) && (wifi.isConnected())) {
			Log.i("wifi", "connection available");
			i = 0;
		} else {
			wifi = connectivity
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if ((wifi != null) && (wifi.isConnected())) {
				Log.i("mobile", "connection available");
				i = 0;
			} else {
				wifi = connectivity.getActiveNetworkInfo();
				if ((wifi != null) && (wifi.isConnected())) {
					Log.i("active network", "connection available");
					i = 0;
				} else {
					Toast.makeText(Profile.this,
							"Internet is not connected.", Toast.LENGTH_SHORT)
							.show();
					i = -1;

				}
			}
		}
		if (i == -1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Uses a whole-string match, so any extra text before or after an address fails.
	 */
	private boolean checkEmail(String email) {
		return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
	}

}
