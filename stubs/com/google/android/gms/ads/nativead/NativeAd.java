// Stand-in for the ad SDK's native ad: the assets a loaded ad offers.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
