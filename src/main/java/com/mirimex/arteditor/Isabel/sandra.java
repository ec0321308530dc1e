/*
 * Creates a new Facebook interstitial on each call and shows it from the load callback, so the ad
 * appears as soon as loading finishes, with no separate show step. The ad object sits in a static
 * field so the listener can reach it, and each new call replaces the previous reference.
 */
package com.mirimex.arteditor.Isabel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mirimex.arteditor.laura.daniela;

/**
 * Loads the Facebook interstitial and shows it as soon as it has loaded.
 */
public class sandra {

    /**
     * This field is static so the anonymous listener below can call show() on it, and every
     * loadADAudience call overwrites it.
     */
    static InterstitialAd interstitialAd;

    /**
     * Needs daniela.activity, which daniela sets in onCreate.
     */
    public static void loadADAudience() {
        interstitialAd = new InterstitialAd(daniela.activity, Alisson.BG_Interstitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // This runs once the network returns an ad, and it displays that ad right away.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        });
        // Loading is asynchronous: this call returns at once, and the listener above handles the
        // result.
        interstitialAd.loadAd();
    }
}
