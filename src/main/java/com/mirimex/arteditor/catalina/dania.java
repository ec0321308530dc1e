/*
 * Shows a fixed layout holding the privacy policy and keeps no state.
 */
package com.mirimex.arteditor.catalina;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirimex.arteditor.R;

/**
 * Shows the privacy policy. The menu opens it on the back stack, so Back returns to the menu.
 */
public class dania extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.privacy_fragment, container, false);
    }
}
