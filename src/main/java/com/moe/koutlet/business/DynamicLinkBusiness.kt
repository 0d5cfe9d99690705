/*
 * Resolves an incoming deep link and hands it to CommonUriHandler on the current top activity.
 * handleDynamicLink runs two independent paths. The first asks Firebase Dynamic Links for link
 * data, taken from the activity intent or from a given short-link uri, and awaits it on the main
 * scope. The second takes a raw link from the intent data or the clipboard. Raw links containing
 * the marker string are first exchanged for a long URL through the home API on the IO dispatcher,
 * while other raw links are parsed directly. Each path reports its own failure through
 * onFailedCallback.
 */
package com.moe.koutlet.business

import activitystack.ActivityStackManager
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.util.ShortLinkValidator
import app.common.AppUtils
import app.data.di.ApiModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import com.google.android.gms.tasks.Task; import com.google.firebase.dynamiclinks.ktx.dynamicLinks

object DynamicLinkBusiness {
    /**
     * Turns a Play services Task into a suspend call. Success completes the deferred with the
     * result, which may be null, and failure completes it exceptionally, so await rethrows the
     * error. A task that never finishes suspends here until the caller's timeout cancels it.
     */
    private suspend fun Task<PendingDynamicLinkData>.parseDynamicLink(): PendingDynamicLinkData? {
        val deferred =  CompletableDeferred<PendingDynamicLinkData?>()
        addOnSuccessListener {
            deferred.complete(it)
        }.addOnFailureListener {
            deferred.completeExceptionally(it)
        }
        return deferred.await()
    }
    fun handleDynamicLink(activity: Activity, uri:Uri? = null, onFailedCallback : (() -> Unit)? = null) {
        //safe check data in activity intent or clipboard
        val dynamicLinkData: Task<PendingDynamicLinkData>? = if(uri == null){
            com.google.firebase.ktx.Firebase.dynamicLinks.getDynamicLink(activity.intent)
        }else{
            // A uri that is not a short link gives a null task, so the coroutine below gets null
            // data and calls onFailedCallback.
            if(ShortLinkValidator.isShortLink(uri.toString())) {
                com.google.firebase.ktx.Firebase.dynamicLinks.getDynamicLink(uri)
            }else{
                null
            }
        }
        MainScope().launch {
            try {
                // After 10,000 ms withTimeout throws TimeoutCancellationException, which is an
                // Exception, so the catch below turns a timeout into a callback.
                val data = withTimeout(10 * 1000L) {
                    dynamicLinkData?.parseDynamicLink()
                }
                val link = data?.link
                if (link != null) {
                    // The link goes to the stack's top activity, not to the activity parameter;
                    // with no top activity nothing is handled and no failure is reported.
                    ActivityStackManager.getInstance().topActivity?.let { activity ->
                        CommonUriHandler.handle(activity, link, from = "dynamic link")
                    }
                } else {
                    onFailedCallback?.invoke()
                }
            } catch (e: Exception) {
                onFailedCallback?.invoke()
            }
        }
        // This second path runs right after the coroutine above is launched and does not wait for
        // it.
        var uriFromIntentData: String = ""
        if(activity.intent?.data != null) {
            uriFromIntentData = activity.intent?.data.toString()
            // drop the "&key" suffix and everything after it
            if (uriFromIntentData.contains("&key")) {
                uriFromIntentData = uriFromIntentData.substring(0, uriFromIntentData.indexOf("&key"))
            }
            // Clearing the intent data keeps a later call on the same activity from reading this
            // link again.
            activity.intent.data = null
        }else{
            val clipboard = AppUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val item = clipboard.primaryClip
            if(item == null || item.itemCount <= 0){
                // Returning here leaves the already launched dynamic link coroutine running.
                return
            }
            val textPrimary = item.getItemAt(0).text
            if(textPrimary == null || textPrimary.isEmpty()){
                return
            }
            uriFromIntentData = textPrimary.toString()
            // only a link is taken off the clipboard; other text stays there
            if (uriFromIntentData.startsWith("http") || uriFromIntentData.contains("welcome_moetech#99k")) {
                clipboard.setPrimaryClip(ClipData.newPlainText("",""))
            }
        }

        // The string can still be empty when "&key" starts it and the cut at index 0 leaves
        // nothing.
        if(uriFromIntentData.isEmpty()) return

        // links carrying this marker are short URLs that are resolved to the long URL first
        if(!uriFromIntentData.contains("welcome_moetech#99k")) {
            MainScope().launch {
                try {
                    val parsedUri: Uri? = Uri.parse(uriFromIntentData)
                    if (parsedUri != null) {
                        ActivityStackManager.getInstance().topActivity?.let { activity ->
                            CommonUriHandler.handle(activity, parsedUri, from = "dynamic link")
                        }
                    } else {
                        onFailedCallback?.invoke()
                    }
                }catch (e: Exception){
                    onFailedCallback?.invoke()
                }
            }
        }else{
            CoroutineScope(Dispatchers.IO).launch {
                val resultRequest = MutableStateFlow<String?>(null)
                flow {
                    try {
                        val response = ApiModule.getHomeApi().getLongUrl(digest = uriFromIntentData).await()
                        emit(response.data?.longUrl ?: "")
                    }catch(e: Exception){
                        emit("")
                    }
                }.collect {
                    resultRequest.value = it
                }
                // The value is already set, so this collects that single string at once and then
                // stops.
                resultRequest.filterNotNull().take(1).collect{
                    if(it == null) return@collect
                    withContext(Dispatchers.Main){
                        // An empty string means the lookup failed, and the callback runs on the
                        // main thread.
                        if (it.isEmpty()) {
                            onFailedCallback?.invoke()
                            return@withContext
                        }
                        // resultRequest.value equals it here, since nothing writes the state flow
                        // after the first collect.
                        Uri.parse(resultRequest.value)?.let {uri ->
                            ActivityStackManager.getInstance().topActivity?.let { activity ->
                                CommonUriHandler.handle(activity, uri, from = "dynamic link")
                            }
                        }
                    }
                }
            }
        }
    }
}
