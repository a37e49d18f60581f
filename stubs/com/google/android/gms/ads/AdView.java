// Stand-in for the ad SDK's banner view: keeps its listener; there is no ad network, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private u4.b_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public u4.b_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(u4.b_2 listener) {
        this.adListener = listener;
    }

    /** Asks for an ad; none is served. */
    public void loadAd() {
    }
}
