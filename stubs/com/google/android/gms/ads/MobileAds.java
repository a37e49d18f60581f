// Stand-in for the ad SDK's entry point: there is no ad network here, so start-up completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, y4.c_2 listener) {
        listener.a(new y4.b_2());
    }
}
