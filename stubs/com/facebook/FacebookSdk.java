/*
 * Stand-in for the Facebook SDK and Audience Network (an ad service, not rebuilt here): no ad is
 * ever fetched; every load reports no fill later on the main looper.
 */
package com.facebook;

import android.content.Context;

/**
 * Initialising only keeps the application context, unlike the real SDK, which also reads the app
 * id and sets itself up.
 */
public class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
