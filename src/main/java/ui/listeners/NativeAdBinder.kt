package ui.listeners

import android.view.View
import androidx.cardview.widget.CardView
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity
import app.nativead.AdViewUtils
import ui.bindings.NativeAdLayoutBinding

class NativeAdBinder(val mainActivity: MainActivity, mode: Int) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        val cardView = mainActivity.findViewById<CardView>(R.id.cardview_native)
        // The layout is inflated without a parent. Its root must be a NativeAdView, or the cast
        // throws.
        val view = mainActivity.layoutInflater.inflate(R.layout.admob_orignal_native, null)
        val nativeAdView = view as NativeAdView
        AdViewUtils.populateNativeAd(nativeAd, nativeAdView)
        // Clearing the card first means each later load replaces the earlier ad instead of
        // stacking beside it.
        cardView.removeAllViews()
        cardView.addView(nativeAdView)
        (mainActivity.mBinding.nativeAdLayout as NativeAdLayoutBinding).placeholderView.visibility = View.GONE
    }

}
