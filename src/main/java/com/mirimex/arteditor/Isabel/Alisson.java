/*
 * Holds static state that every screen reads and writes directly: the chosen photo, its square
 * working copy, the brush mask, the ad ids and the store link. Nothing here guards the bitmaps, so
 * each stays null until some screen assigns it. Every reader sees whatever was assigned last.
 */
package com.mirimex.arteditor.Isabel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * App-wide state shared by the screens: the working pictures and the ad placement ids.
 */
public class Alisson {

    /**
     * The square working photo that the effect screen composes and the filter screen shows.
     */
    public static Bitmap bitmap;

    /**
     * The photo as the user chose it, before cropping. Edit mode starts from it.
     */
    public static Bitmap Original;

    /**
     * The mask bitmap of the layer being built; cleared once the layer holds it.
     */
    public static Bitmap mBitmapBrush;

    // Placeholder ids: the ad stand-ins in stubs/ take any id and never fill.
    public static final String TestDeviceFB = "TEST_DEVICE_FB";
    public static final String TestDeviceID = "TEST_DEVICE_ID";
    public static final String BG_Native_KEY = "FB_NATIVE_PLACEMENT_ID";
    /**
     * sandra passes this value as the placement id when it creates its Facebook interstitial.
     */
    public static final String BG_Interstitial_KEY = "FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String AM_BANNER_ON_HOME = "ADMOB_BANNER_AD_UNIT_ID";
    public static final String AM_NATIVE_BIG_HOME = "ADMOB_NATIVE_EXPRESS_AD_UNIT_ID";

    /**
     * This is the store page that moreApps opens; it is private, so only that method uses it.
     */
    private static final String PUBLISHER_PAGE = "https://play.google.com/store/apps/developer?id=Mirimex";

    /**
     * Opens the publisher's page in the store.
     */
    public static void moreApps(Activity activity) {
        // ACTION_VIEW on this link lets the system pick the app that opens it, and the caller's
        // activity is the context it starts from.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PUBLISHER_PAGE)));
    }
}
