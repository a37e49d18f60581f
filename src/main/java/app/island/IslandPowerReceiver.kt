/*
 * Switches the service's island overlay between its idle view and a charging view as the device's
 * power connection changes. On disconnect it shows the default view and hides the other islands,
 * the small title and the small icon. On connect it reads the battery capacity into the percentage
 * text and shows only the charging island. Each transition then plays the same island animation on
 * the view just made visible. The receiver keeps no state of its own: every view it touches is
 * read from the service passed in.
 */
package app.island

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland

/**
 * Holds the owning service so it can change that service's views directly.
 */
class IslandPowerReceiver(private val service: ServiceForgroundIsland) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_POWER_DISCONNECTED -> {

                // Makes the default view the only island shown, whichever island was visible
                // before.
                service.defaultView.visibility = View.VISIBLE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                service.chargingIsland.visibility = View.GONE
                service.notificationIsland.visibility = View.GONE
                // The small title is cleared as well as hidden, so its old text is not shown if it
                // becomes visible later.
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE
                val v =  service.defaultView
                val c = service.applicationContext
                // The animation starts after the visibility changes, so it runs on the view that
                // is now shown.
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)
            }

            Intent.ACTION_BATTERY_CHANGED -> {

            }

            Intent.ACTION_POWER_CONNECTED -> {
                val batteryManager = service.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // The capacity property is the remaining charge as an integer percent, so a value
                // of 57 gives the text "Charging...  57%".
                val percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                service.islandView.findViewById<TextView>(R.id.tvPercentage).text = "Charging...  $percent%"

                service.defaultView.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.musicIsland.visibility = View.GONE
                service.powerIsland.visibility = View.GONE
                // Mirrors the disconnect branch, with the charging island as the only one made
                // visible.
                service.chargingIsland.visibility = View.VISIBLE
                service.notificationIsland.visibility = View.GONE
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).text = ""
                service.islandView.findViewById<TextView>(R.id.tvSmallTitle).visibility = View.GONE
                service.islandView.findViewById<CardView>(R.id.cvSmallIcon).visibility = View.GONE

                val v =  service.chargingIsland
                val c = service.applicationContext
                val animation = AnimationUtils.loadAnimation(c, R.anim.anim_island_view)
                v.startAnimation(animation)
            }

            Intent.ACTION_SCREEN_OFF -> {


            }

            Intent.ACTION_USER_PRESENT -> {


            }
        }
    }

}
