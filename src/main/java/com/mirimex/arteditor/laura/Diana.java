/*
 * Lists the picture files in the app's My Work folder and shows each one as an image in a grid.
 * The files are sorted by modification time, so the oldest comes first. The static folder getter
 * is public, so any screen that writes into My Work resolves the same folder for a given context.
 */
package com.mirimex.arteditor.laura;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mirimex.arteditor.R;

import java.io.File;
import java.util.Arrays;

/**
 * My Work: the pictures saved from the filter screen, oldest first.
 */
public class Diana extends Activity {

    /**
     * The folder the filter screen saves into and this screen lists.
     */
    public static File getMyWorkFolder(Context context) {
        // Resolved under the app's own external files area, so the result depends on the context's
        // package, not on which screen asks.
        return context.getExternalFilesDir("My Work");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_work);
        File[] works = getMyWorkFolder(this).listFiles();
        // Ascending lastModified: a file written at time 100 comes before one written at 200.
        Arrays.sort(works, (first, second) -> Long.compare(first.lastModified(), second.lastModified()));
        GridView gridMyWork = findViewById(R.id.gridMyWork);
        // Shown by the grid itself while it has no picture.
        gridMyWork.setEmptyView(findViewById(R.id.txtNoWork));
        // Resource id 0 is never inflated, because getView is overridden and builds its own
        // ImageView, reusing convertView when one is given.
        gridMyWork.setAdapter(new ArrayAdapter<File>(this, 0, works) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                imageView.setAdjustViewBounds(true);
                // Each bind decodes the file from disk at its stored size.
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return imageView;
            }
        });
    }
}
