/*
 * Wraps one private SharedPreferences file named USER_PREFS to read and write a login-flag string.
 * The constructor opens the file and creates a single editor that the setter reuses.
 */
package utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

	/**
	 * Silences lint's warning about an editor obtained from edit() without a commit; setIslogged
	 * commits each change.
	 */
	@SuppressLint("CommitPrefEdits")

	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	private static final String USER_PREFS = "USER_PREFS";
  private String islogged="islogged";
  private String user_name ="user_name_prefs";
  private String user_id ="user_id_prefs";
	
	public AppPreference(Context context) {
		this.appSharedPrefs = context.getSharedPreferences(USER_PREFS,
				Activity.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
	}
	


	public   String getIslogged() {
		// Returns "no" when the key has never been written.
		return appSharedPrefs.getString(islogged, "no");
	}
	
	public   void setIslogged(String _islogged) {
		// commit() writes to storage synchronously before returning.
		prefsEditor.putString(islogged,_islogged).commit();
	}
	


}
