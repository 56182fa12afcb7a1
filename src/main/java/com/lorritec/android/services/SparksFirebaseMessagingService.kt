/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's notification title and body
 * become a high-priority system notification that opens MainDashboardActivity. A new registration
 * token is saved in AppPreferences and then uploaded, through a Retrofit client built for that
 * call, to the staff or client device endpoint. Uploads run on scope, whose job onDestroy cancels.
 */
package com.lorritec.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorritec.android.AppPreferences
import com.lorritec.android.R
import com.lorritec.android.api.RequestsInterface
import com.lorritec.android.common.UserSession
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.pojoclasses.SignInReponse
import com.lorritec.android.repository.Repository
import com.lorritec.android.util.Constants

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SparksFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage){
        super.onMessageReceived(remoteMessage)

        Log.d("##########TAG", "onMessageReceived: Firebase")

        // A message with no notification part gives null for both, and a notification is still
        // posted.
        sendnotificationsOreo(remoteMessage.notification?.title  , remoteMessage.notification?.body);

    }


    override fun onNewToken(mToken: String) {
        super.onNewToken(mToken)
        // Stored before the upload, so the token is kept even when no user is signed in or the
        // request fails.
        AppPreferences.setFb_token(mToken)
        sendToken(mToken)
    }

    val tokenResponse = MutableLiveData<Response<SignInReponse>>()
    private var repository: Repository? = null

    fun sendToken(token: String) {

        repository = Repository()
        // Each call builds a fresh client against Constants.BASE_URL with the Gson converter.
        val api = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RequestsInterface::class.java)

        // As on the dashboard, the signed-in kind of user picks the endpoint: staff by id, client
        // by its bearer token. Without a signed-in profile no request is made.
        val userId = UserSession.userProfile?.id

        if(UserSession.loginUser == "staff" && userId != null)

        {
            scope.launch {
                // The language comes from the device locale, not from UserSession.getLanguage().
                val language = resources.configuration.locale.language
                // "A" is the platform value.
                api.postDevice(language, userId, token , "A")

            }

        } else if (UserSession.loginUser == "client" && UserSession.clientProfile != null) {
            scope.launch {
                val language = resources.configuration.locale.language
                // The client endpoint identifies the user by the Bearer header instead of a user
                // id.
                api.postClientDevice("Bearer " + UserSession.accessToken, language, token, "A")
            }
        }


    }

    private val job: CompletableJob = SupervisorJob()
    /**
     * onDestroy cancels job, which ends any upload still running in this scope. The handler drops
     * a failed upload's error (no network, say) instead of crashing the app.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job + CoroutineExceptionHandler { _, _ -> })

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun sendnotificationsOreo(title: String?, body: String?) {
        Log.d("TAG", "sendnotificationsOreo: $body")
        // On API 26 and above this channel id is replaced by "100" further down.
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, "notify_001")

        val bigText = NotificationCompat.BigTextStyle();

        val intent = Intent(applicationContext, MainDashboardActivity::class.java)
        // Request code 0 and an intent without extras: every notification opens the dashboard the
        // same way.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0)

        bigText.bigText(body);
        bigText.setBigContentTitle(title);
        bigText.setSummaryText("");

        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        mBuilder.setContentTitle(title)
        mBuilder.setContentText(body)
        // Priority only matters below API 26; from then on the channel's importance decides.
        mBuilder.priority = Notification.PRIORITY_MAX
        mBuilder.setStyle(bigText);

        val mNotificationManager: NotificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel: NotificationChannel =
                NotificationChannel("100", "Channel human readable title", importance)
            // For an id that already exists the system keeps the channel, so calling this for
            // every message leaves the user's importance setting in place.
            mNotificationManager.createNotificationChannel(notificationChannel)
            mBuilder.setChannelId("100")
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        mNotificationManager.notify(0, mBuilder.build())
    }
}
