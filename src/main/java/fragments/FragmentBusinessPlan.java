/*
 * Business plan menu with two actions, starting a new plan or modifying one, and each of them
 * leaves this screen for another activity. A pending project is read from default shared
 * preferences under PROJECTID, and "0" means there is none. When one is pending, the user either
 * continues it or discards it. Discarding deletes the project from the database and resets
 * PROJECTID to "0" and ISFINISH to "1" before the form opens. Every path finishes the hosting
 * activity and then starts the next one.
 */
package fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrilio.DatabaseHandler;
import com.norrilio.FormSummary;
import com.norrilio.Modify;
import com.norrilio.R;

import model.Contact;

public class FragmentBusinessPlan extends Fragment {
    TextView tv_new, tv_modify;
    SharedPreferences prefs;
    /**
     * Both are read once in onCreateView, so the click handlers see the values as they were when
     * the view was built, and not later preference edits.
     */
    String projectid,isfinish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_businessplan, container, false);
        tv_new = (TextView) rootView.findViewById(R.id.tv_new);
        tv_modify = (TextView) rootView.findViewById(R.id.tv_modify);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // "0" is the default when no id is stored, and the new-project handler treats it as "no
        // unfinished project".
        projectid = prefs.getString("PROJECTID", "0");
        isfinish = prefs.getString("ISFINISH", "0");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Declared final so the dialog's No listener can use it to delete the discarded project.
        final DatabaseHandler db = new DatabaseHandler(getContext());

        tv_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any other stored id means a project is still open, so the user is asked before
                // anything changes.
                if (projectid.toString().trim().equalsIgnoreCase("0")) {
                    Intent in = new Intent(getContext(), FormSummary.class);
                    // The hosting activity is finished before the form starts, so going back from
                    // the form does not return to this menu.
                    getActivity().finish();
                    startActivity(in);
                }

                else
                {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

                    // set title
                    alertDialogBuilder.setTitle("New..");

                    // set dialog message
                    alertDialogBuilder
                            .setMessage("We found that you have not completed your last project. Do you want to Continue with it.?")
                            .setCancelable(false)
                            .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                // Continue leaves PROJECTID as stored and opens the form.
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent in = new Intent(getContext(), FormSummary.class);
                                    getActivity().finish();
                                    startActivity(in);
                                }
                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Contact cn = new Contact();
                                    // parseInt throws NumberFormatException unless the stored id
                                    // is a plain integer; this path is reached only when the id is
                                    // not "0".
                                    cn.setID(Integer.parseInt(projectid));
                                    db.deleteProject(cn);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("PROJECTID", "0");
                                    editor.putString("ISFINISH", "1");
                                    // commit writes synchronously, so the reset values are stored
                                    // before the form activity is started below.
                                    editor.commit();

                                    Intent in = new Intent(getContext(), FormSummary.class);
                                    getActivity().finish();
                                    startActivity(in);

                                }
                            });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                }


            }
        });
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Modify opens straight away, with no check of the saved project.
                Intent in = new Intent(getContext(), Modify.class);
                getActivity().finish();
                startActivity(in);
            }
        });


    }
}
