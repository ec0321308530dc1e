/*
 * Lets the user preview the built-in tone filters on the shared working photo and save the result.
 * The list rows come from FilterManager's local filters, and that same list is kept so a tapped
 * row's position maps back to its FilterItem. A tap swaps the GPUImage filter on the view. Save
 * captures what the view shows, writes it as a PNG into the My Work folder, and then opens Diana.
 */
package com.mirimex.arteditor.Jeimy.EdnaRochaRubiano;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Jeimy.ANGIESOFIA.FilterItem;
import com.mirimex.arteditor.Jeimy.ANGIESOFIA.FilterManager;
import com.mirimex.arteditor.Lady;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.laura.Diana;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Filter screen: shows Alisson.bitmap with the tapped built-in filter; Save writes the shown
 * picture as a PNG into the My Work folder and opens My Work.
 */
public class yuliza extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Renders Alisson.bitmap through whichever filter was tapped last.
     */
    GPUImageView gpuImageView;
    /**
     * Holds the same order as the adapter's titles, so a list position indexes the matching item.
     */
    List<FilterItem> filters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filters_fragment, container, false);
        gpuImageView = v.findViewById(R.id.gpuImageView);
        // The shared bitmap is read once, when the view is created, so a later change to
        // Alisson.bitmap shows only after the view is rebuilt.
        gpuImageView.setImage(Alisson.bitmap);

        filters = FilterManager.getInst().getLocalFilters();
        List<String> titles = new ArrayList<>();
        // Titles are copied in list order: a list of two filters gives rows 0 and 1, which match
        // filters.get(0) and filters.get(1).
        for (FilterItem filter : filters) {
            titles.add(filter.getTitle());
        }
        ListView listFilters = v.findViewById(R.id.listFilters);
        listFilters.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        listFilters.setOnItemClickListener(this);
        v.findViewById(R.id.btnSave).setOnClickListener(this);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new filter object is built on every tap, so a tone-curve entry reads its raw .acv
        // resource again each time.
        gpuImageView.setFilter(Lady.createFilterForType(getActivity(), filters.get(position)));
    }

    @Override
    public void onClick(View v) {
        try {
            // createTempFile puts a unique part between "work_" and ".png", so repeated saves
            // create separate files.
            File work = File.createTempFile("work_", ".png", Diana.getMyWorkFolder(getActivity()));
            try (OutputStream out = new FileOutputStream(work)) {
                // capture() returns the picture as rendered with the current filter. PNG is
                // lossless, so the encoder ignores the quality value of 100.
                gpuImageView.capture().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Diana starts only after the stream has closed, so the file is fully written by then.
            startActivity(new Intent(getActivity(), Diana.class));
        } catch (IOException e) {
            // On an I/O error the error is only logged and Diana is not opened.
            e.printStackTrace();
        }
    }
}
