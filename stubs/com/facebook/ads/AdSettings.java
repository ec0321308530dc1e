/*
 * Stand-in for the Facebook SDK and Audience Network (an ad service, not rebuilt here): no ad is
 * ever fetched; every load reports no fill later on the main looper.
 */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Test devices are only collected here; nothing ever reads them.
 */
public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
