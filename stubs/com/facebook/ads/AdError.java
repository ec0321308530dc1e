/*
 * Stand-in for the Facebook SDK and Audience Network (an ad service, not rebuilt here): no ad is
 * ever fetched; every load reports no fill later on the main looper.
 */
package com.facebook.ads;

/**
 * Keeps a code and message but offers no getters, unlike the real class.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
