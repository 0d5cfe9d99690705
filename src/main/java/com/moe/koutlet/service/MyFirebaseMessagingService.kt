/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is written to PrefStore on the
 * application's coroutine scope and also passed to GlobalHandler. A message that carries a
 * notification block becomes a system notification, and data-only messages are only logged.
 * showNotification builds the notification, copies the message's data entries as extras for
 * NotificationDispatcherActivity and makes sure the channel exists. It then hands the image URL to
 * FrescoLoader, and BitmapNotifier posts the notification from the load callback.
 */
package com.moe.koutlet.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moe.image.FrescoLoader
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.notification.NotificationDispatcherActivity
import com.moe.uibase.utils.AppLogger
import app.storage.PrefStore
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d("FCM onNewToken")
        (application as? MoeApplication)?.let { app ->
            app.coroutineScope.launch {
                PrefStore.instance.put("fcm_token", token)
            }
            // This runs at once, without waiting for the preference write launched above. Both
            // steps are skipped when the application is not a MoeApplication.
            GlobalHandler.instance?.saveToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        AppLogger.d("FCM onMessageReceived data: $data")
        AppLogger.d("FCM onMessageReceived notification title: ${message.notification?.title}")
        AppLogger.d("FCM onMessageReceived notification body: ${message.notification?.body}")
        AppLogger.d("FCM onMessageReceived notification image: ${message.notification?.imageUrl}")

        // Data-only messages end here after logging, so nothing is shown for them.
        if (message.notification != null) {
            showNotification(message)
        }
    }

    /**
     * FireBase 通知
     *
     * @param remoteMessage Object containing the message data.
     */
    private fun showNotification(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val body  = remoteMessage.notification?.body
        val image  = remoteMessage.notification?.imageUrl?.toString()

        val intent = Intent(this, NotificationDispatcherActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val bundle = Bundle()
        // Each data entry becomes a string extra, so the dispatcher activity receives the push
        // payload keys unchanged.
        remoteMessage.data.forEach { (key, value) ->
            AppLogger.d("FCM key: $key, value: $value")
            bundle.putString(key, value)
        }
        intent.putExtras(bundle)

        val requestCode = 0
        // Every notification uses request code 0 and FLAG_UPDATE_CURRENT, so they share one
        // PendingIntent whose extras are replaced by the newest message. FLAG_ONE_SHOT lets it
        // fire only once.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(StringIds.notificationChannelId)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setTicker(title)
            .setSmallIcon(ResourceIdsPrimary.smallIcon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every notification. Creating a channel whose ID already exists does
            // not reset the settings the user chose for it.
            val channel = NotificationChannel(channelId, "notification",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // Nothing is posted until the bitmap callback fires. image is null when the message has no
        // image URL.
        FrescoLoader.getBitmap(image, this, BitmapNotifier(notificationBuilder, notificationManager))
    }

    /**
     * Posts the prepared notification once the image load ends, whether it loaded or failed.
     */
    private class BitmapNotifier(
        private val builder: NotificationCompat.Builder,
        private val manager: NotificationManager
    ) : FrescoLoader.BitmapListener {

        override fun onSuccess(bitmap: Bitmap?) {
            AppLogger.d("FCM get bitmap success.. $bitmap")
            // This replaces the BigTextStyle set earlier, so a notification with a picture no
            // longer expands its long body text.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            builder.setLargeIcon(bitmap)
            // The notification ID is always 0, so each push replaces the previous one instead of
            // stacking.
            manager.notify(0, builder.build())
        }

        override fun onFail() {
            AppLogger.d("FCM get bitmap failed..")
            manager.notify(0, builder.build())
        }
    }
}
