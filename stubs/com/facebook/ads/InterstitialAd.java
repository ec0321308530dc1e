/*
 * Stand-in for the Facebook SDK and Audience Network (an ad service, not rebuilt here): no ad is
 * ever fetched; every load reports no fill later on the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * No ad is ever loaded here, so there is nothing to show.
     */
    public boolean show() {
        return false;
    }
}
