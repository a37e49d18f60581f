/*
 * Turns each incoming push message into a system notification. On API 26 and later it first
 * registers a high-importance channel with red lights and vibration. It then configures the q_2
 * object for that channel with the message's two text parts, a colour, defaults, a light flag, a
 * timestamp and an icon, and posts the built result.
 */
package com.cydaVio.dynamicislandartistapps.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.util.Log
import c0.q_2
import com.dynamicisland.notch.islandtheme.dynamicnotification.R
import com.google.firebase.messaging.FirebaseMessagingService
import d0.a_2
import q9.y_2

class ServiceFirebase : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: y_2) {
        Log.d("TAG", "onMessageReceived: ")

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Calling this for every message is harmless once the channel exists, because Android
        // keeps the importance, lights and vibration chosen when the channel was first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "my_channel", "Your Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )

            channel.description = "Description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // The pattern reads as 0 ms delay, 1000 ms on, 500 ms off, then 1000 ms on.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManager.getNotificationChannel("my_channel")
            notificationChannel.canBypassDnd()
        }

        val notificationCompat =
            q_2(this, "my_channel")
        notificationCompat.f(Notification.FLAG_AUTO_CANCEL, true)
        notificationCompat.p = a_2.c_2.a(this, R.color.purple_500)
        // The safe call passes null here when s() returns null.
        notificationCompat.e(remoteMessage.s()?.a)
        notificationCompat.d(remoteMessage.s()?.b)
        // DEFAULT_ALL sets every default bit, so sound, vibration and lights all use system
        // defaults.
        notificationCompat.t.defaults = Notification.DEFAULT_ALL
        // OR keeps the flag bits already set and only adds the light bit.
        notificationCompat.t.flags = notificationCompat.t.flags or Notification.FLAG_SHOW_LIGHTS
        notificationCompat.t.`when` = System.currentTimeMillis()
        notificationCompat.t.icon =
            R.drawable.app_icon

        notificationCompat.f(Notification.FLAG_AUTO_CANCEL, true)
        val notification = notificationCompat.b()
        // With a fixed id, each new message replaces the previous notification instead of stacking
        // beside it.
        notificationManager.notify(1000, notification)
    }

    override fun onNewToken(token: String) {

    }
}
