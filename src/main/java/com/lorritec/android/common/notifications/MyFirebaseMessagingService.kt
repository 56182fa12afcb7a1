/*
 * Receives Firebase Cloud Messaging messages and turns those with a data payload into a system
 * notification that opens MainDashboardActivity. onMessageReceived logs the payload and sent time,
 * then hands only messages with non-empty data to sendNotification. sendNotification needs "body"
 * and "title" in the data, copies "category" into the intent, and also copies "event_id" for new
 * events. On Android 8.0 and later it registers a high-importance channel before posting the
 * notification.
 */
package com.lorritec.android.common.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorritec.android.R
import com.lorritec.android.eventsdashboard.MainDashboardActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("New Message", message.data.toString())
        Log.d("message sent time", message.sentTime.toString())
        if (message.data.isNotEmpty()) {
            sendNotification(message)
        }
    }

    override fun onNewToken(p0: String) {
        super.onNewToken(p0)

    }

    private fun sendNotification(message: RemoteMessage) {


        // A message without a body or title is dropped without any notification.
        val body = message.data["body"] ?: return

        val title = message.data["title"] ?: return


        val intent = Intent(this, MainDashboardActivity::class.java)
        // "category" must be present, because Map.getValue throws NoSuchElementException when the
        // key is missing, unlike the get calls above.
        intent.putExtra("category", message.data.getValue("category"))
        if (message.data.getValue("category") == "newevent") {
            intent.putExtra("event_id", message.data.getValue("event_id"))
        }
        // If the dashboard is already on top, it receives this intent in onNewIntent and no second
        // instance is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by the latest message's extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(applicationContext, getString(R.string.app_name))
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)


        val channelId = "1122"
        val channelName = "New Request"
        val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            // The channel id and sound apply only on Android 8.0 and later, where the channel
            // controls alerting.
            builder.setChannelId(channelId)
            builder.setSound(defaultSoundUri)
            builder.setOnlyAlertOnce(true)
            // The system keeps an existing channel with the same id, so it is safe to call this on
            // every message.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // build and issue the notification
        notificationManager.cancelAll()
        // The fixed id 0, together with cancelAll, means only the newest message's notification
        // stays visible.
        notificationManager.notify(0, builder.build())


        val notificationManager1 = ContextCompat.getSystemService(this, NotificationManager::class.java)
        notificationManager1?.cancelAll()
        notificationManager1?.notify(0, builder.build())


    }
}
