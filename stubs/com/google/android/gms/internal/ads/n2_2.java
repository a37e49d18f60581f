// Stand-in for the ad SDK's argument checks.
package com.google.android.gms.internal.ads;

public final class n2_2 {
    private n2_2() {
    }

    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
