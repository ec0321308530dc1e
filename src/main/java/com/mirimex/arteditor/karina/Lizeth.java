/*
 * Shows one screen listing every promoted app held in Veronica's four static lists. The lists are
 * joined in a fixed order into a private list whose positions match the rows. Tapping a row builds
 * a store-page link from that app's package name and opens it with a view intent. Menu starts
 * daniela again before closing; any other button only closes this screen.
 */
package com.mirimex.arteditor.karina;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirimex.arteditor.R;
import com.mirimex.arteditor.karen.luisa;
import com.mirimex.arteditor.karina.katherine.Veronica;
import com.mirimex.arteditor.laura.daniela;

import java.util.ArrayList;

/**
 * More apps: lists the promoted apps of Veronica's lists; a tap opens the app's store page. Menu
 * brings the main menu back, Exit leaves the app.
 */
public class Lizeth extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The package name is appended with nothing in between, so the link ends in id= followed by
     * the package.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Filled once in onCreate, so later changes to Veronica's lists do not reach a screen already
     * open. An app present in two lists appears twice.
     */
    private final ArrayList<luisa> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        // The order of these four calls sets the row order. With Paint only in allAppsArrayList
        // and Draw only in withoutBannersArrayList, Paint is row 0 and Draw is row 1.
        apps.addAll(Veronica.allAppsArrayList);
        apps.addAll(Veronica.withBannersArrayList);
        apps.addAll(Veronica.commonAllAppsArrayList);
        apps.addAll(Veronica.withoutBannersArrayList);
        // Built from apps in the same order, so a row index is also an index into apps, which
        // onItemClick relies on.
        ArrayList<String> names = new ArrayList<>();
        for (luisa app : apps) {
            names.add(app.getAppName());
        }
        ListView listApps = findViewById(R.id.listApps);
        listApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listApps.setOnItemClickListener(this);
        findViewById(R.id.btnMenu).setOnClickListener(this);
        findViewById(R.id.btnExit).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + apps.get(position).getPackageName())));
    }

    @Override
    public void onClick(View v) {
        // daniela was finished when this screen opened, so Menu starts it again.
        if (v.getId() == R.id.btnMenu) {
            startActivity(new Intent(this, daniela.class));
        }
        // Reached for every click, so Menu closes this screen after starting daniela, and Exit
        // only closes it.
        finish();
    }
}
