/*
 * Stand-in for the Facebook SDK and Audience Network (an ad service, not rebuilt here): no ad is
 * ever fetched; every load reports no fill later on the main looper.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
