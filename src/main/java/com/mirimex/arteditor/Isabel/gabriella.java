/*
 * Wraps one private SharedPreferences file that keeps the effect folder the user picked and a
 * stored text value. Every call reads or writes that file directly, and writes are queued with
 * apply().
 */
package com.mirimex.arteditor.Isabel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: the chosen effect folder and the text removed from asset files.
 */
public class gabriella {

    /**
     * Stored values are found on disk by these file and key names, so renaming any of them loses
     * values saved earlier.
     */
    private static final String PREFS_NAME = "gabriella";
    private static final String KEY_PIP_NAME = "PipName";
    private static final String KEY_TEXT = "Text";

    private final SharedPreferences preferences;

    public gabriella(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The asset folder the effect screen composes from; folder "1" until the user picks another.
     */
    public String getPipName() {
        return preferences.getString(KEY_PIP_NAME, "1");
    }

    public void setPipName(String pipName) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getPipName call right after it already returns the new folder.
        preferences.edit().putString(KEY_PIP_NAME, pipName).apply();
    }

    /**
     * The stored text, or "" when none is stored.
     */
    public String getText() {
        return preferences.getString(KEY_TEXT, "");
    }
}
