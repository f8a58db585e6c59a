/*
 * Lists the saved projects from the local database and lets the user open or delete one. LoadData
 * builds a RowItem from each stored project summary and keeps the rows in rowitem_original. It
 * copies them into rowitem_search, which backs the list adapter, and shows an empty-state child
 * when there are no rows. A tap opens the project's PDF screen with its id and name. A long press
 * asks for confirmation, then deletes the project row and the project's PDF files under
 * BusinessPlan on external storage, and reloads the list.
 */
package fragments;

import adapter.ListviewProjectAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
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

public class FragmentMyProjects extends Fragment {
    ViewFlipper flipper;
    ListView project;
    /**
     * rowitem_search backs the adapter, and both click handlers index it by position.
     */
    ArrayList<RowItem> rowitem_search = new ArrayList<RowItem>();
    /**
     * LoadData only appends here, so both lists must be cleared before it is called again, as the
     * delete handler does.
     */
    ArrayList<RowItem> rowitem_original = new ArrayList<RowItem>();
    /**
     * File names gathered for the project being deleted, cleared once the files are removed.
     */
    ArrayList<String> pdf_name = new ArrayList<String>();
    /**
     * Scratch fields that LoadData and the delete handler overwrite on each loop pass; afterwards
     * they hold the last row seen, not a selection.
     */
    String projectid, ProjectName, ProvideCustomer, Need, Size, ProjectProfit, Qualification, remark, createdat, isfinish;
    int id, pos;
    ListviewProjectAdapter adapter;
    ProgressDialog progressDialog_info;
    boolean flaginsert;
    static String jsonString = null;
    DatabaseHandler db;
    TextView image;
    SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myproject, container, false);
        flipper = (ViewFlipper) rootView.findViewById(R.id.view_flipper);
        image = (TextView) rootView.findViewById(R.id.image);
        project = (ListView) rootView.findViewById(R.id.list_project);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        db = new DatabaseHandler(getContext());
        LoadData();
        project.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent in = new Intent(getContext(), ProjectPDF.class);
                // position indexes rowitem_search, the same list given to the adapter, so the
                // extras match the row that was tapped.
                in.putExtra("PROJECTID", rowitem_search.get(position).getprojectid().toString().trim());
                in.putExtra("PROJECTNAME", rowitem_search.get(position).getProjectName().toString().trim());
                getContext().startActivity(in);

            }
        });

        project.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

                pos = position;
                // summaryId is the row ID passed to deleteProject, while projectid is the string
                // id used to look up the project's PDFs.
                int summaryId = rowitem_search.get(position).getID();
                final String projectid = rowitem_search.get(position).getprojectid().toString().trim();
                String name = rowitem_search.get(position).getProjectName().toString().trim();
                DeleteDailog(summaryId, projectid, name);
                // Returning true consumes the long press, so the normal item click does not fire
                // as well.
                return true;
            }
        });

    }

    /**
     * Each call opens a fresh DatabaseHandler, appends every stored summary to rowitem_original,
     * and rebuilds the adapter from a copy.
     */
    public void LoadData() {
        db = new DatabaseHandler(getContext());
        List<Contact> contacts = db.getAllProjectSummary();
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
        // A separate list holding the same RowItem objects, so clearing one list leaves the
        // other's entries in place.
        rowitem_search = new ArrayList<RowItem>(rowitem_original);
        if (!rowitem_search.isEmpty()) {
            // Child 0 is shown when there are rows and child 1 when there are none.
            flipper.setDisplayedChild(0);
            adapter = new ListviewProjectAdapter(getActivity(), rowitem_search);
            adapter.notifyDataSetChanged();
            project.setAdapter(adapter);
        } else {
            System.out.println("row item empty");
            flipper.setDisplayedChild(1);
            flipper.setBackgroundColor(Color.parseColor("#D3EAF1"));

        }

    }


    public void DeleteDailog(final int summaryId, final String projectid, final String name) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        // Setting Dialog Title
        alertDialog.setTitle("Delete");

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure to Delete this Project?");

        // Setting Positive "Yes" Button

        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // parseInt needs projectid to be a plain integer. The names are read before
                // deleteProject runs, so they are already in hand for the file deletions that
                // follow.
                List<Contact> contacts = db.getPDFByID(Integer.parseInt(projectid));
                for (Contact pdfContact : contacts) {
                    id = pdfContact.getID();
                    String pdfname = pdfContact.getPdfname();
                    createdat = pdfContact.getCreated_at();
                    pdf_name.add(pdfname);

                }

                Contact cn = new Contact();
                cn.setID(summaryId);
                //delete particular project, its PDF rows included
                db.deleteProject(cn);
                db.close();

                for (int i = 0; i < pdf_name.size(); i++) {
                    // Each name is resolved in the BusinessPlan folder of the external storage
                    // root. File.delete returns false without throwing for a missing file, so the
                    // loop carries on.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BusinessPlan";
                    System.out.println("pdfname>>" + pdf_name.get(i));

                    File dir = new File(path);
                    File file = new File(dir, pdf_name.get(i));
                    boolean deleted = file.delete();
                    System.out.println(">" + deleted);

                }

                // Shown whatever the individual delete results were.
                Toast.makeText(getContext(), "All the PDF for this project deleted successfully.", Toast.LENGTH_SHORT).show();

                pdf_name.clear();

                // Both lists are cleared because LoadData appends; without this the remaining
                // projects would be listed twice.
                rowitem_original.clear();
                rowitem_search.clear();
                LoadData();
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }
}
