/*
 * Handles Firebase Cloud Messaging callbacks for new device tokens and incoming data messages.
 * onNewToken stores the token. When an access token exists and notifications are allowed, it also
 * sends the token through the auth repository, using dependencies from the lazily built
 * tokenManager. onMessageReceived takes one of three paths by data keys: a
 * remoteNotificationContent message is only logged, a trace_id message becomes a local
 * digitization broadcast, and any other becomes a high-priority notification that opens the splash
 * screen.
 */
package com.jalvedex.ro.solde

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall as TokenRequest
import app.pago.di2.ProviderDatabaseQuery as TokenResultHandler
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.util5.AppUtils
import common.BundleUtils
import app.util5.LazyFactories
import logging.Logs
import locationdetail.DependencyProvider
import app.ui2.ScreenDependencies
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.rxjava3.core.Single
import app.biometric.ActionConsumer
import listeners.StringBuilderHelper as StringUtils
import java.util.Random

class FCMService : FirebaseMessagingService() {

    /**
     * Built on first use from DependencyProvider; SYNCHRONIZED mode runs that initializer at most
     * once even if callbacks race. It is typed Any, so callers cast it to Lazy and its value to
     * ScreenDependencies.
     */
    @JvmField
    val tokenManager: Any = LazyFactories.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 16))

    override fun onNewToken(token: String) {
        val manager = (tokenManager as Lazy<*>).value as ScreenDependencies
        Logs.logger.log("onNewToken")
        val context = manager.context
        val sharedPreferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // Saved before the checks below, so the token is kept even when it is not sent now; apply
        // writes asynchronously.
        sharedPreferences.edit().putString("FCM_DEVICE_TOKEN", token).apply()
        val authToken = AppUtils.getAccessToken(context, manager.tracker)
        // Example: on Android 13 or later without the POST_NOTIFICATIONS grant, or with no access
        // token, the token is only stored locally.
        if (!authToken.isNullOrEmpty() &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)
        ) {
            val repository = manager.repository as AuthRepositoryImpl
            val request = TokenRequest(repository, token, 14)
            // defer builds the request Single only on subscribe, so the call starts there; the
            // first consumer gets the success value, the second the error.
            val single: Single<*> = Single.defer(request)
            single.subscribe(
                ActionConsumer(TokenResultHandler(25), 17),
                ActionConsumer(TokenResultHandler(26), 18)
            )
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // getData() builds the map from the message extras once, skipping reserved keys
        // (google.*, gcm.*, from, message_type, collapse_key) and non-String values.
        val data = message.data
        // Checked first, so a message carrying both remoteNotificationContent and trace_id takes
        // this early return.
        if(data["remoteNotificationContent"] != null) {
            Logs.logger.log("onMessageReceived DEJA")
            return
        }
        if(data["trace_id"] != null) {
            val logger = Logs.logger
            logger.log(
                StringUtils.concat("handleDataMessage", Gson().toJson(data.keys))
            )
            val traceId = data["trace_id"]
            logger.log(
                StringUtils.concat("handleDataMessage traceId", traceId)
            )
            // status and reason are only logged; the broadcast below always reports
            // IS_DIGITIZATION_SUCCESSFUL as false.
            logger.log("handleDataMessage status" + data["status"] + ", reason" + data["reason"])
            val applicationContext = applicationContext
            val extras = BundleUtils.bundleOf(
                Pair("DIGITIZATION_TRACE_ID", traceId),
                Pair("IS_DIGITIZATION_SUCCESSFUL", false)
            )
            val intent: Intent = Intent("com.jalvedex.ro.solde.ui.WalletCardDigitizationUpdate")
                .putExtras(extras)
            // LocalBroadcastManager delivers only to receivers in this process registered for this
            // action. Example: trace_id "t1" yields DIGITIZATION_TRACE_ID "t1".
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        } else {
            Logs.logger.log("onMessageReceived CUSTOM")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "up_romania_channel_id",
                "Notifications For Transactions, New Offers and Partners",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.YELLOW
            channel.enableVibration(true)
            channel.description = "Receive notifications about latest transactions, offers and partners"
            // Creating a channel whose id already exists keeps its original importance, so
            // repeating this on every message does not reset it.
            notificationManager.createNotificationChannel(channel)

            val title: String? = data["title"]
            val content: String? = data["body"]
            val link: String? = data["link"]
            val contentType: String? = data["content_type"]
            val contentId: String? = data["content_id"]
            // Missing keys become empty strings, so the splash activity finds a String under each
            // of the five keys.
            val extras = Bundle()
            extras.putString("title", title ?: "")
            extras.putString("body", content ?: "")
            extras.putString("link", link ?: "")
            extras.putString("content_type", contentType ?: "")
            extras.putString("content_id", contentId ?: "")

            val intent = Intent(applicationContext, GaldeNorSplashActivity::class.java)

            intent.putExtras(extras)

            // Request code 0 and the same target make every notification share one PendingIntent;
            // FLAG_UPDATE_CURRENT swaps in this message's extras, and Android 12 and later require
            // FLAG_IMMUTABLE or FLAG_MUTABLE.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, "up_romania_channel_id")
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(content)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setSmallIcon(R.drawable.ic_su_notification)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // All defaults; this also sets FLAG_SHOW_LIGHTS on the notification.
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
            // Dismisses the notification once the user taps it.
            notificationBuilder.setAutoCancel(true)
            // A random id keeps earlier notifications instead of replacing them.
            notificationManager.notify(Random().nextInt(), notificationBuilder.build())
        }
    }
}
