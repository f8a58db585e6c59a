/*
 * Shows the about screen, with one button that opens this app's store listing and one that shares
 * a store link through the system chooser. onCreateView finds the two buttons, and
 * onActivityCreated attaches their listeners afterwards, so the fields are filled by the time they
 * are used.
 */
package fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norrilio.R;

public class FragmentAboutus extends Fragment {
    Button btn_rate, btn_tell;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        btn_rate = (Button) rootView.findViewById(R.id.btn_rate);
        btn_tell = (Button) rootView.findViewById(R.id.btn_tell);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme is handled by an installed store app, and the package name
                // points the link at this app's own listing.
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles market: links, startActivity throws and the same listing
                    // is opened as a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }

            }
        });

        btn_tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storeUrl = "http://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // The extra set below is the styled Spanned from Html.fromHtml rather than a raw
                // string, which fits this text/html type.
                sharingIntent.setType("text/html");
                // The share text is built from the plain store URL, with a space on each side of it.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p>Install app from " + storeUrl + " and manage your project.</p>"));
                // createChooser asks the user to pick the share target each time instead of going
                // straight to a default app.
                startActivity(Intent.createChooser(sharingIntent, "Share using"));

            }
        });

    }
}
