/*
 * Lets one object of many types serve several callback interfaces at once, so a single instance
 * can be handed to whichever listener API a caller needs. Each constructor stores its target with
 * a fixed kind code. Each override casts the target back to the type it expects, and methods e and
 * f also branch on kind. A caller must invoke only the callback that matches the target the
 * adapter was built with, because a mismatched cast throws ClassCastException. The kind and target
 * never change after construction, and nothing else is kept between calls.
 */
package app.callback

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.nativead.AdViewUtils
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.SettingAppActivity
import java.io.IOException
import java.util.concurrent.CountDownLatch
import n0.c_2
import n0.y_2
import r6.i_2
import s8.z_2

// Routes each callback to the handling for its target; kind tells which target it holds.
class DispatchAdapter private constructor(val kind: Int, val target: Any) :
    q0.e_2, r4.b_2.a_2<Any?>, q8.a_2, r6.a_2<Any?, Any?>, h8.c_2<Any?>,
    NativeAd.OnNativeAdLoadedListener {

    /**
     * Kind codes are View 0, q4.d_2 1, q4.c_2 2, p4.n_2 3, o8.b_2 5, s8.i0_2 6, CountDownLatch 7,
     * q9.s_2 8, FirstScreen 9 and SettingAppActivity 10; no constructor here sets kind 4.
     */
    constructor(target: View) : this(0, target)

    constructor(target: FirstScreen) : this(9, target)

    constructor(target: SettingAppActivity) : this(10, target)

    constructor(target: CountDownLatch) : this(7, target)

    constructor(target: o8.b_2) : this(5, target)

    constructor(target: p4.n_2) : this(3, target)

    constructor(target: q4.c_2) : this(2, target)

    constructor(target: q4.d_2) : this(1, target)

    constructor(target: q9.s_2) : this(8, target)

    constructor(target: s8.i0_2) : this(6, target)

    /**
     * Needs an o8.b_2 target (kind 5); the event name and parameters are passed unchanged to the
     * target's b.a, and null parameters stay null.
     */
    override fun a(event: String, parameters: Bundle?) {
        (target as o8.b_2).b.a(event, parameters)
    }

    /**
     * Needs a FirstScreen target (kind 9) and a w7.a_2 argument; appUpdateManager.b is called with
     * 1, the screen and 100 only when the info's a equals 3, otherwise nothing happens.
     */
    override fun b(info: Any?) {
        val screen = target as FirstScreen
        val updateInfo = info as w7.a_2
        if (updateInfo.a == 3) {
            screen.appUpdateManager.b(updateInfo, 1, screen, 100)
        }
    }

    /**
     * Needs a View target (kind 0). Rebuilds the incoming content as a ClipData in a builder
     * marked with the input-method source, adds the value of a.e() and the extras, and hands the
     * result to y_2.l for the view; true means y_2.l returned null.
     */
    override fun c(inputContentInfo: f_2, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25 and above, the read-permission flag requires the content permission to be
        // requested first.
        // If that request fails, the content is refused and false is returned. Otherwise the
        // platform InputContentInfo is passed on in extras.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.a.d()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContentInfo.a.b() as InputContentInfo
            // The caller's bundle is copied rather than changed, and a null one becomes a new
            // empty bundle, so the info can always be added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The result of a.a() serves as the ClipData description and the result of a.c() as its
        // single item.
        val data = ClipData(inputContentInfo.a.a(), ClipData.Item(inputContentInfo.a.c()))
        // API 31 and above use a different builder; both are created with the input method as the
        // source.
        val builder: c_2.b_2 = if (sdkInt >= Build.VERSION_CODES.S) {
            c_2.a_2(data, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            c_2.c_3(data, ContentInfo.SOURCE_INPUT_METHOD)
        }
        builder.c(inputContentInfo.a.e())
        builder.b(extras)
        return y_2.l(view, builder.a()) == null
    }

    /**
     * Needs a SettingAppActivity target (kind 10); a fresh ad view is built and filled for each
     * loaded ad and then swapped into the card.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = target as SettingAppActivity
        // The CardView is typed as FrameLayout, its superclass, since only its child management is
        // used.
        val layout: FrameLayout = activity.findViewById<CardView>(R.id.cardview_native)
        // With a null parent, the layout's root size attributes are not applied until the view is
        // added to the card.
        val adView = activity.layoutInflater.inflate(R.layout.admob_orignal_native, null) as NativeAdView
        AdViewUtils.populateNativeAd(nativeAd, adView)
        // Clearing first keeps the card to a single ad view when ads load more than once.
        layout.removeAllViews()
        layout.addView(adView)
        activity.binding.adLoadingAnimation.visibility = View.GONE
    }

    /**
     * Kinds 1 and 2 return the target's c() or k(). Every other kind is treated as p4.n_2 (kind
     * 3): each item from b.m() is passed to c.a with 1, and null is returned; any other target
     * fails the cast.
     */
    override fun e(): Any? {
        when (kind) {
            1 -> return (target as q4.d_2).c()
            2 -> return (target as q4.c_2).k()
            else -> {
                val initializer = target as p4.n_2
                for (pending in initializer.b.m()) {
                    initializer.c.a(pending, 1)
                }
                return null
            }
        }
    }

    /**
     * Kind 6 handles a report enqueue result, kind 7 releases a latch, and every other kind parses
     * a response bundle from the task; only kind 7 reads the target.
     */
    override fun f(task: i_2<Any?>): Any? {
        when (kind) {
            6 -> {
                val enqueued: Boolean
                // On success the report's file is deleted, and true is returned even if the
                // deletion fails; otherwise the error from i() is logged and false is returned.
                if (task.n()) {
                    val report = task.j() as z_2
                    val logger = p8.d_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.path)
                    } else {
                        logger.e("Crashlytics could not delete report file: " + file.path)
                    }
                    enqueued = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.i())
                    enqueued = false
                }
                return enqueued
            }
            7 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                // k(IOException) may rethrow an IOException from the task; a null bundle is
                // reported as SERVICE_NOT_AVAILABLE.
                val bundle = task.k(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order: registration_id, then unregistered, then error. For
                // example, {registration_id=abc} returns abc, {unregistered=x} returns x,
                // {error=RST} throws INSTANCE_ID_RESET, {error=TIMEOUT} throws
                // IOException(TIMEOUT), and an empty bundle is logged and throws
                // SERVICE_NOT_AVAILABLE.
                var result = bundle.getString("registration_id")
                if (result == null) {
                    result = bundle.getString("unregistered")
                    if (result == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // The new Throwable only puts the current stack into the log; it is never
                        // thrown.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return result
            }
        }
    }
}
