/*
 * When a native ad finishes loading, inflates the ad layout, fills it through AdViewUtils, swaps
 * it into the activity's native ad card and hides the placeholder.
 */
package ui.listeners

import android.view.View
import androidx.cardview.widget.CardView
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity
import app.nativead.AdViewUtils

class NativeAdBinder(val mainActivity: MainActivity, mode: Int) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        val cardView = mainActivity.findViewById<CardView>(R.id.cardview_native)
        val nativeAdView = mainActivity.layoutInflater.inflate(R.layout.admob_orignal_native, null) as NativeAdView
        AdViewUtils.populateNativeAd(nativeAd, nativeAdView)
        // Clearing the card first keeps a later load from stacking a second ad view beside the old
        // one.
        cardView.removeAllViews()
        cardView.addView(nativeAdView)
        mainActivity.mBinding.nativeAdLayout.placeholderView.visibility = View.GONE
    }

}
