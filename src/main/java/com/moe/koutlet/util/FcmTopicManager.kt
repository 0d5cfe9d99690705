/*
 * Wraps Firebase Cloud Messaging calls for the registration token and for topic subscriptions.
 * Each call completes asynchronously through a task listener. Callbacks run only on success: a
 * failed call simply returns, and only token failures are logged. A fetched token is saved in
 * PrefStore under "fcm_token" before the caller is told about it.
 */
package com.moe.koutlet.util

import app.storage.PrefStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.moe.uibase.utils.AppLogger

object FcmTopicManager {
    fun fetchToken(onTokenSuccess: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLogger.info("Fetching FCM registration token failed, ${task.exception}")
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result

            AppLogger.info("FCM token received")
            // Because the token is saved before onTokenSuccess runs, the callback can already read
            // the new token from the preference.
            PrefStore.instance.put("fcm_token", token)
            onTokenSuccess(token)
        })
    }

    fun subscribeTopic(topic: String, onSubscribeSuccess: ((String) -> Unit)? = null) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure no callback is made, so the caller cannot tell a failed
                    // subscription from one still pending.
                    return@OnCompleteListener
                }
                onSubscribeSuccess?.invoke(topic)
            })
    }

    fun unsubscribeTopic(topic: String, onSuccess: ((String) -> Unit)? = null) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                onSuccess?.invoke(topic)
            })
    }
}
