/*
 * Holds process-wide mutable fields together with three helpers. One helper fills a native ad view
 * from a loaded ad, one checks the secure settings for this app's accessibility service, and one
 * checks the running services for the notification service. The ad helper expects the ad to be a
 * py instance and reads its assets through py.a, where each read can fail with RemoteException.
 * The fields carry no logic here, so any reader sees whatever a caller last wrote.
 */
package app.nativead

import android.app.ActivityManager
import android.content.Context
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.client.o30
import ads.client.py
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cydaVio.dynamicislandartistapps.services.ServiceAccessibilityPower
import com.cydaVio.dynamicislandartistapps.services.ServiceNotificationController

object AdViewUtils {

    @JvmField var pendingPackage = ""

    @JvmField var pendingTitle = ""
    @JvmField var pendingDetail = ""
    @JvmField var pendingNotificationId: Int? = null
    @JvmField var notificationPending:Boolean=false
    var enabledFlag =true
    /**
     * Needs a view inflated with the ad_ ids used below. A missing body or call to action is
     * hidden with GONE, while a missing icon uses INVISIBLE so its space stays.
     */
    fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        val nativeAdIconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

        val nativeAdBodyView = adView.findViewById<TextView>(R.id.ad_body)
        val nativeAdCallToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val nativeAdTitleView = adView.findViewById<TextView>(R.id.ad_headline)
        val nativeAdMediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Each asset is read through a remote call; a failed read is logged and treated as missing.
        nativeAdTitleView.text = try {
            (nativeAd as py).a.r()
        } catch (e: RemoteException) {
            o30.e("", e)
            null
        }
        // The hierarchy listener below affects only children added after it is attached.
        adView.setMediaView(nativeAdMediaView)

        // Image children of the media view are cropped to fill it.
        nativeAdMediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView){
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
            }

        })
        val body = try {
            (nativeAd as py).a.n()
        } catch (e: RemoteException) {
            o30.e("", e)
            null
        }
        if (body == null) {
            nativeAdBodyView.visibility = View.GONE
        } else {
            // The body is read a second time here; if this read fails, the view shows empty text
            // instead of being hidden, and the call to action behaves the same way.
            nativeAdBodyView.text = try {
                (nativeAd as py).a.n()
            } catch (e: RemoteException) {
                o30.e("", e)
                null
            }
        }

        if ((nativeAd as py).c == null) {
            nativeAdIconView.visibility = View.INVISIBLE
        } else {
            nativeAdIconView.visibility = View.VISIBLE
            nativeAdIconView.setImageDrawable(nativeAd.c!!.b)
        }
        val callToAction = try {
            nativeAd.a.l()
        } catch (e: RemoteException) {
            o30.e("", e)
            null
        }
        if (callToAction == null) {
            nativeAdCallToAction.visibility = View.GONE
        } else {
            nativeAdCallToAction.visibility = View.VISIBLE
            nativeAdCallToAction.text = try {
                nativeAd.a.l()
            } catch (e: RemoteException) {
                o30.e("", e)
                null
            }
            // Only a present call to action is registered with the ad view as its call-to-action
            // view.
            adView.callToActionView = nativeAdCallToAction

        }
        // Assign native ad object to the native view.
        adView.nativeAd = nativeAd
        // The ad view is made visible only after every asset has been set.
        adView.visibility = View.VISIBLE
    }

    /**
     * The expected entry has the form package/full.class.Name, for example
     * com.example/com.example.ServiceAccessibilityPower. The result is true only when
     * accessibility is on and one colon-separated entry matches, ignoring case; an entry written
     * with a short class name does not match.
     */
    @JvmStatic fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val expectedComponentName =
            context.packageName + "/" + ServiceAccessibilityPower::class.java.canonicalName
        var enabledServicesSetting = 0
        try {
            enabledServicesSetting = Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            // Accessibility is off if the setting does not exist.
        }

        val colonSplitter = TextUtils.SimpleStringSplitter(':')

        // Any value other than 1, including the default 0 left when the setting is missing,
        // returns false without reading the list.
        if (enabledServicesSetting == 1) {
            // Get the list of enabled accessibility services.
            val enabledServicesSettingString: String? = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )

            if (enabledServicesSettingString != null) {
                colonSplitter.setString(enabledServicesSettingString)
                while (colonSplitter.hasNext()) {
                    val componentNameString = colonSplitter.next()
                    if (componentNameString.equals(expectedComponentName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }

        // Enabled service not found.
        return false
    }


    /**
     * Returns true at the first running service whose class name equals the controller's fully
     * qualified name; Int.MAX_VALUE asks for as many entries as the system will report.
     */
    @JvmStatic fun isNotificationServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ServiceNotificationController::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
