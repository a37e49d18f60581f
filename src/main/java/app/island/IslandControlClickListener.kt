/*
 * Responds to a tap by the action code fixed at construction, acting only on the foreground
 * service's views and the pending state held on AdViewUtils. Codes 0 to 2, 4, 5 and the fallback
 * return to the default island: defaultView is shown, the main islands are hidden and
 * anim_island_view is replayed on it. Code 3 expands the pending item into a wide island, 4 and 5
 * also broadcast a lock or screenshot request, and 6 launches the pending package. The codes
 * differ in what they hide of the small title, icon and island, and in how they treat the pending
 * notification.
 */
package app.island

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.nativead.AdViewUtils
import app.util.BroadcastDispatcher
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland

/**
 * Handles taps on the island. The action code picks the response, and any code outside 0 to 6
 * falls back to just restoring the default island.
 */
class IslandControlClickListener(private val service: ServiceForgroundIsland, private val action: Int) :
    View.OnClickListener {
    /**
     * The tapped view is never read. Every branch works on the service's views, so the result
     * depends only on action.
     */
    override fun onClick(view: View?) {
        // when compares action with each constant in turn and no branch falls through, so exactly
        // one runs per tap.
        when (action) {
            // Dismisses the notification island: resets to the default view, hides the small title
            // and icon, and cancels the pending system notification.
            0 -> {
                // The text is emptied as well as hidden below, so showing the view again does not
                // bring back the old title.
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""


                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.smallNotificationIsland.visibility = View.GONE
                // The title and icon are looked up by id in islandView on every tap rather than
                // kept between taps.
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE
                val notificationManager =
                    service.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Nothing is cancelled while pendingNotificationId is null; the island is still
                // reset.
                AdViewUtils.pendingNotificationId?.let { id -> notificationManager.cancel(id) }

                // The animation is started last, once defaultView is visible, so it plays on the
                // view the user now sees.
                val v =  service.defaultView
                val c = service.applicationContext
                // loadAnimation builds a new Animation on each tap, so a tap during a running
                // animation restarts it on the view.
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)
            }

            // Same reset as action 0, but the system notification stays posted. Only the pending
            // flag is cleared, and the small title and icon keep their visibility.
            1 -> {
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""


                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.smallNotificationIsland.visibility = View.GONE
                // Action 1 clears this flag where action 0 cancels by id, and action 0 leaves
                // notificationPending as it was.
                AdViewUtils.notificationPending = false
                val v =  service.defaultView
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)

            }

            // Identical to action 1 step for step, so the two codes give the same result and a
            // change to one must be made to both to keep them alike.
            2 -> {
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""


                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.smallNotificationIsland.visibility = View.GONE
                AdViewUtils.notificationPending = false
                val v =  service.defaultView
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)
            }

            // Expands the pending item into a full-size island instead of returning to the default
            // view.
            3 -> {
                // Declared without a value. Each branch assigns it once, and Kotlin checks that
                // before the animation line reads it.
                val v: View
                // sources whose name contains "sound" expand into the music island
                if (AdViewUtils.pendingPackage.contains("sound")) {

                    // Here defaultView is hidden rather than shown, since the expanded island
                    // takes its place.
                    service.defaultView.visibility = View.GONE
                    service.musicIsland.visibility = View.GONE
                    service.musicIsland.visibility = View.VISIBLE
                    service.notificationIsland.visibility = View.GONE
                    service.chargingIsland.visibility = View.GONE
                    service.powerIsland.visibility = View.GONE
                    service.smallNotificationIsland.visibility = View.GONE
                    AdViewUtils.notificationPending = false
                    // Integer division runs before the multiply, so a 2340 px screen height gives
                    // 23 * 20 = 460 px rather than 468.
                    val params: ViewGroup.LayoutParams =
                        ViewGroup.LayoutParams(service.screenWidth-20, service.screenHeight/100*20)
                    // Width is screenWidth less 20, so a 1080 by 2340 px screen gives a 1060 by
                    // 460 px island. The size is set again on every tap.
                    service.musicIsland.layoutParams =params
                    v = service.musicIsland
                } else {

                    // An empty pendingPackage does not contain sound, so it takes this branch.
                    service.defaultView.visibility = View.GONE
                    service.musicIsland.visibility = View.GONE
                    service.musicIsland.visibility = View.GONE
                    service.notificationIsland.visibility = View.VISIBLE
                    service.chargingIsland.visibility = View.GONE
                    service.powerIsland.visibility = View.GONE
                    service.smallNotificationIsland.visibility = View.GONE
                    // This is 10 px narrower than the music island; the same rounded 20% height
                    // applies. The pending flag is not cleared on this path.
                    val params: ViewGroup.LayoutParams =
                        ViewGroup.LayoutParams(service.screenWidth-30, service.screenHeight/100*20)
                    // On the same 1080 by 2340 px screen this gives 1050 by 460 px.
                    service.notificationIsland.layoutParams =params
                    v = service.notificationIsland
                }
                // Whichever island was just made visible is the one that animates.
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)
            }

            // Locking goes out as a broadcast gated on the accessibility service. Without it only
            // a toast is shown, but the island is reset either way.
            4 -> {
                // Checked on every tap, so turning the accessibility service on later takes effect
                // without a new listener.
                if (!AdViewUtils.isAccessibilityServiceEnabled(service)) {
                    Toast.makeText(
                        service,
                        "Please Turn On Accessibility Service to use this feature",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {

                    // Only the action string goes out and no answer is awaited, so the island
                    // below resets whether or not the lock happens.
                    BroadcastDispatcher.sendBroadcast("ACTION_LOCK", service)
                }
                // The small notification island is not hidden here, unlike actions 0 to 2.
                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                // The small title is emptied and hidden along with its icon, the same end state as
                // action 0 but with no notification cancelled.
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE

                val v =  service.defaultView
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)

            }

            // Same reset as action 4, but the reset and animation start before the accessibility
            // check and the screenshot broadcast.
            5 -> {
                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE

                val v =  service.defaultView
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)

                // Both branches run after the default island is already showing again.
                if (!AdViewUtils.isAccessibilityServiceEnabled(service)) {
                    Toast.makeText(
                        service,
                        "Please Turn On Accessibility Service to use this feature",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {

                    // Sent after the views were reset, the reverse of action 4, which broadcasts
                    // before touching them.
                    BroadcastDispatcher.sendBroadcast("ACTION_SCREENSHOT", service)
                }
            }

            // Opens the app named by the pending package and leaves the island's views as they
            // are.
            6 -> {


                // Package names of 8 characters or fewer are skipped without any message.
                val packageName: String = AdViewUtils.pendingPackage
                // Read once into a local, so the length check and the lookup use the same value.
                val packageManager: PackageManager = service.packageManager
                try {
                    if (packageName.length > 8) {
                        val intent =
                            packageManager.getLaunchIntentForPackage(packageName)
                        // packages without a launcher activity have no launch intent
                        if (intent != null) {
                            // getLaunchIntentForPackage sets FLAG_ACTIVITY_NEW_TASK on the intent
                            // it returns, which starting an activity from a service context
                            // requires.
                            service.startActivity(intent)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Only logged under the tag package; the tap then leaves everything as it was.
                    Log.e("package", "package not found")
                }

            }


            else -> {
                // Codes outside 0 to 6 hide the small island, title and icon like action 0. Unlike
                // it, they keep the title text and leave the notification and its flag alone.
                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.smallNotificationIsland.visibility = View.GONE
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE
                val v =  service.defaultView
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)

            }
        }
    }
}
