// Stand-in for the ad SDK's native ad loader: there is no ad network, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
    }

    /** Asks for an ad; none is served. */
    public void loadAd() {
    }
}
