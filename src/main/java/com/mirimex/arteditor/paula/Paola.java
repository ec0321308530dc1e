/*
 * Keeps the context that each creating screen passes in; nothing else is shown here.
 */
package com.mirimex.arteditor.paula;

import android.content.Context;

/**
 * The app's database adapter, made by each screen with its own context.
 */
public class Paola {

    private final Context context;

    public Paola(Context context) {
        this.context = context;
    }
}
