package com.jalvedex.ro.solde

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import auth.AuthRepositoryImpl
import auth.TokenRequest
import callbacks.TokenResultHandler
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.util5.AppUtils
import common.BundleUtils
import app.util5.LazyFactories
import logging.Logs
import locationdetail.DependencyProvider
import push.TokenManager
import app.biometric.ActionConsumer
import text.StringUtils
import java.util.Random

/**
 * Receives FCM token updates and data messages, and turns them into broadcasts or notifications.
 */
class FCMService : FirebaseMessagingService() {

    /**
     * The TokenManager is created on first use, guarded by synchronized initialization.
     */
    @JvmField
    val tokenManager: Any = LazyFactories.createLazy(z80.h_2.SYNCHRONIZED, DependencyProvider(this, 16))

    override fun d(token: String) {
        val manager = (tokenManager as z80.g_2<*>).value as TokenManager
        Logs.logger.log("onNewToken")
        val context = manager.context
        val sharedPreferences = context.getSharedPreferences("APP_PREFERENCES", 0)
        // The token is saved before the sign-in and permission checks, so it is kept even when it
        // is not sent now.
        sharedPreferences.edit().putString("FCM_DEVICE_TOKEN", token).apply()
        val authToken = AppUtils.getAuthToken(context, manager.userStore)
        // Below API 33 notifications need no runtime permission. From 33 the token is sent only
        // once POST_NOTIFICATIONS is granted.
        if (!authToken.isNullOrEmpty() &&
            (Build.VERSION.SDK_INT < 33 || u4.b.a(context, "android.permission.POST_NOTIFICATIONS") == 0)
        ) {
            val repository = manager.authRepository as AuthRepositoryImpl
            val request = TokenRequest(repository, token, 14)
            val single: n70.l_2 = y70.i0_2(request, 1)
            single.b(
                ActionConsumer(TokenResultHandler(25), 17),
                ActionConsumer(TokenResultHandler(26), 18)
            )
        }
    }

    override fun c(message: s30.p_2) {
        // Builds the data map from the message extras, skipping reserved keys
        if (message.b == null) {
            val extras: BaseBundle = message.a
            val dataMap = d1.e_2<String, String>(0)
            for (key in extras.keySet()) {
                val value = extras.get(key)
                if (value is String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" &&
                        key != "message_type" && key != "collapse_key"
                    ) {
                        dataMap.put(key, value)
                    }
                }
            }
            // The filtered map is cached on the message, so it is built only once. Non-String
            // values are dropped.
            message.b = dataMap
        }
        val data = message.b
        // Messages that carry remoteNotificationContent are logged and ignored.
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
            logger.log("handleDataMessage status" + data["status"] + ", reason" + data["reason"])
            val applicationContext = applicationContext
            // status and reason are only logged; the broadcast always carries
            // IS_DIGITIZATION_SUCCESSFUL as false.
            val extras = BundleUtils.bundleOf(
                z80.j_2("DIGITIZATION_TRACE_ID", traceId),
                z80.j_2("IS_DIGITIZATION_SUCCESSFUL", false)
            )
            val intent: Intent = Intent("com.jalvedex.ro.solde.ui.WalletCardDigitizationUpdate")
                .putExtras(extras)
            k6.b.a(applicationContext).c(intent)
        } else {
            Logs.logger.log("onMessageReceived CUSTOM")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating an existing channel only updates its name and description. Importance,
            // lights and vibration keep their first values.
            val channel = NotificationChannel(
                "up_romania_channel_id",
                "Notifications For Transactions, New Offers and Partners",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.YELLOW
            channel.enableVibration(true)
            channel.description = "Receive notifications about latest transactions, offers and partners"
            notificationManager.createNotificationChannel(channel)

            val title: String? = data["title"]
            val content: String? = data["body"]
            val link: String? = data["link"]
            val contentType: String? = data["content_type"]
            val contentId: String? = data["content_id"]
            val extras = Bundle()
            // Missing fields become empty strings, so the splash screen always receives all five
            // keys.
            extras.putString("title", title ?: "")
            extras.putString("body", content ?: "")
            extras.putString("link", link ?: "")
            extras.putString("content_type", contentType ?: "")
            extras.putString("content_id", contentId ?: "")

            val intent = Intent(applicationContext, GaldeNorSplashActivity::class.java)

            intent.putExtras(extras)

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. Tapping an older notification therefore opens with the newest extras.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationBuilder: t4.q_2 =
                t4.q_2(this, "up_romania_channel_id")
            notificationBuilder.e = t4.q_2.b(title)
            notificationBuilder.f = t4.q_2.b(content)
            notificationBuilder.g = pendingIntent
            val notification: Notification = notificationBuilder.s
            notification.icon = R.drawable.ic_su_notification
            notificationBuilder.j = 1
            notification.defaults = -1
            val flag: Int = notification.flags or 1
            notification.flags = flag
            notificationBuilder.c(true)
            // A random id keeps notifications from replacing each other, though two can rarely
            // collide.
            notificationManager.notify(Random().nextInt(), notificationBuilder.a())
        }
    }
}
