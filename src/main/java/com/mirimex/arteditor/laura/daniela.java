/*
 * Launcher activity that records itself in a static field and sets its layout. Only on a fresh
 * start does it add the main menu fragment into MainContainer.
 */
package com.mirimex.arteditor.laura;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mirimex.arteditor.R;
import com.mirimex.arteditor.catalina.MainMenuFragment;

/**
 * The launcher screen. It holds the main menu and, after it, the fragments the menu opens.
 */
public class daniela extends FragmentActivity {

    /**
     * The running launcher screen, for code that has no activity of its own at hand.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites the field, so it points at the latest one created.
        activity = this;
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the menu itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new MainMenuFragment()).commit();
        }
    }
}
