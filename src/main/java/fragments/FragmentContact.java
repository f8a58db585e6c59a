/*
 * Contact form that checks the name, mobile, message and email fields, sends them to a support web
 * service on a background task, and reports the reply in toasts. The click handler checks the
 * fields in a fixed order and stops at the first failure. It starts LoadViewTask only when every
 * check passes and a network is connected. The task's doInBackground calls parsejsonforinsert,
 * which reads the fields, sends the request and stores its outcome in flaginsert and data.
 * onPostExecute then reads those two fields on the UI thread and either marks the email as already
 * registered or clears the form.
 */
package fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.norrilio.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import utility.JSONParser;

public class FragmentContact extends Fragment {
    EditText et_name, et_mobile, et_email, et_message;
    Button btn_send;
    /**
     * Local part of 1 to 256 allowed characters, then a domain label and one or more further
     * labels, each after a dot.
     */
    public final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9+._%\\-+]{1,256}" + "@"
                    + "[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" + "(" + "\\."
                    + "[a-zA-Z0-9][a-zA-Z0-9-]{0,25}" + ")+");

    /**
     * An optional leading plus, then exactly ten digits. "+9876543210" and "9876543210" match,
     * while "98765 43210" and any eleven-digit number do not.
     */
    final String regexStr = "^[+]?[0-9]{10}$";
    ProgressDialog progressDialogmain;
    /**
     * Written on the background thread by parsejsonforinsert and read in onPostExecute once the
     * task is done.
     */
    boolean flaginsert = false;
    /**
     * The post.data string from the last reply; onPostExecute treats "0" as an email that is
     * already registered.
     */
    String data;
    JSONObject contacts, details;
    static String jsonString = null;
    private static final String TAG_CONTACTS = "post";
    private static final String TAG_DATA = "data";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contactus, container, false);
        et_name = (EditText) rootView.findViewById(R.id.et_name);
        et_mobile = (EditText) rootView.findViewById(R.id.et_mobile);
        et_email = (EditText) rootView.findViewById(R.id.et_email);
        et_message = (EditText) rootView.findViewById(R.id.et_message);
        btn_send = (Button) rootView.findViewById(R.id.btn_send);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in this order and only the first failing one shows a toast, so an
                // empty name hides a bad mobile number until the name is filled in.
                if (et_name.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast toast = Toast.makeText(getContext(), "Please fill up all the information.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                    toast.show();
                } else if (!et_mobile.getText().toString().trim().matches(regexStr)) {

                    Toast toast = Toast.makeText(getContext(), "Please enter Valid mobile number.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                    toast.show();

                } else if (et_message.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast toast = Toast.makeText(getContext(), "Please fill up all the information.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                    toast.show();
                } else if (et_email.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast toast = Toast.makeText(getContext(), "Please fill up all the information.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                    toast.show();
                } else if (et_email.getText().toString().length() > 0) {
                    Log.i("length more than 0", "length more than 0");
                    // The untrimmed text is matched, and the pattern allows no spaces, so a
                    // trailing space makes the address fail.
                    if (checkEmail(et_email.getText().toString())) {
                        if (checkInternetConnectionStatus()) {

                            // execute returns at once, so the toast below appears while the
                            // request is still running and before the reply is known.
                            new LoadViewTask().execute();
                            Toast.makeText(getContext(), "Out team conact you soon.", Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(getContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast toast = Toast.makeText(getContext(), "Please fill up all the information.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                        toast.show();
                        // An invalid address gets an error mark, and then the field is emptied for
                        // re-entry.
                        et_email.setError("Email-ID Not valid.");
                        et_email.setText("");
                    }


                }


            }
        });


    }

    /**
     * Runs on the background thread but reads the EditTexts directly. Sets flaginsert and data for
     * onPostExecute; flaginsert is false when no JSON, or no post.data in it, came back.
     */
    public void parsejsonforinsert() {
        try {

            System.out.println("INSIDE>>>PARSING");
            System.out.println("INSIDE>>111111>>PARSING");

            // Each value is URL-encoded as UTF-8 so that spaces, & and = typed by the user become
            // escapes and cannot split the query string.
            String name1 = URLEncoder.encode(et_name.getText().toString().trim(), "utf-8");
            String email1 = URLEncoder.encode(et_email.getText().toString().trim(), "utf-8");
            String mobile1 = URLEncoder.encode(et_mobile.getText().toString().trim(), "utf-8");
            String msg1 = URLEncoder.encode(et_message.getText().toString().trim(), "utf-8");

            JSONParser jParser = new JSONParser();
            // All four form values travel as query parameters of this one URL, and a null details
            // is treated below as a failed send.
            details = jParser.getJSONFromUrl("https://backend.example/webservices/fs_login.php?action=support_add&name=" + name1.toString().trim() + "&email=" + email1.toString().trim() + "&mobile=" + mobile1.toString().trim() + "&msg=" + msg1.toString().trim());

            System.out.println("DETAILS>>>>>>>>>>>>>>>>>." + details);

            if (details != null) {

                // Set true before parsing, so it stays true only after both getJSONObject and
                // getString succeed.
                flaginsert = true;
                // A reply without a "post" object or "data" string throws JSONException, and the
                // catch sets flaginsert back to false.
                contacts = details.getJSONObject(TAG_CONTACTS);
                System.out.println("contacts>>>>>>>>>>>>>>." + contacts);
                data = contacts.getString(TAG_DATA);
                System.out.println("t1>>>>>>>>>>>CODE>>>." + data);

            } else {
                flaginsert = false;
            }

        } catch (JSONException e) {
            flaginsert = false;
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Background task that sends the support request to the server.
     */
    private class LoadViewTask extends AsyncTask<String, Integer, Void> {

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled or dismissed by touch, so the form stays blocked
            // until onPostExecute dismisses it.
            progressDialogmain = new ProgressDialog(getContext());
            progressDialogmain.setMessage("Please wait...");
            progressDialogmain.setCancelable(false);
            progressDialogmain.setCanceledOnTouchOutside(false);
            progressDialogmain.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Getting JSON from URL

            parsejsonforinsert();

            // simulate work being done
            try {
                // wait needs the task's monitor, hence the synchronized block. After the request
                // the task waits five times for 850 ms each, counter running 1 to 5 and publishing
                // 25, 50, 75, 100 and 125. This keeps the dialog up about 4.25 seconds beyond the
                // request time.
                synchronized (this) {
                    int counter = 0;
                    while (counter <= 4) {
                        this.wait(850);
                        counter++;
                        publishProgress(counter * 25);
                    }

                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            Log.v("Progress", "Entered");
            progressDialogmain.dismiss();

            // A false flag covers both a null reply and a reply without post.data, and both are
            // reported as a connection problem.
            if (flaginsert) {
                // data is non-null here, because flaginsert is true only after getString has
                // returned a value.
                if (data.toString().trim().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), "your E-mail is already register.", Toast.LENGTH_SHORT).show();
                    et_email.setError("Email is already register.");

                } else {


                    // Any data value other than "0" counts as success, and all four fields are
                    // emptied for a new message.
                    Toast.makeText(getContext(), "Signup completed successfully.", Toast.LENGTH_SHORT).show();
                    et_name.setText("");
                    et_mobile.setText("");
                    et_email.setText("");
                    et_message.setText("");

                }


            } else {
                Toast.makeText(getContext(), "Please check internet Connection.", Toast.LENGTH_SHORT).show();

            }


        }
    }

    /**
     * Tries Wi-Fi, then mobile, then whichever network is active, and returns true at the first
     * one that is connected. It returns false when every lookup is null or not connected.
     */
    boolean checkInternetConnectionStatus() {
        boolean bIsNetworkAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {

            bIsNetworkAvailable = true;
            Log.i("wifi", "connection available");
        } else {
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnected()) {
                bIsNetworkAvailable = true;
                Log.i("mobile", "connection available");
            } else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    bIsNetworkAvailable = true;
                    Log.i("active network", "connection available");
                }
            }
        }

        return bIsNetworkAvailable;
    }


    private boolean checkEmail(String email) {
        // matches() requires the entire string to fit the pattern, not just some part of it.
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
}
