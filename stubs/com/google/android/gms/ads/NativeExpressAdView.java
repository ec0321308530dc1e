/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): ad views are plain views, and
 * every load reports no fill later on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}
