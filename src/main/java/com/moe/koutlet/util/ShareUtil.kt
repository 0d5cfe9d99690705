/*
 * Builds shortened share links and hands text, links or local images to other apps. A caller first
 * turns a share type and its extras into a short link through getShortenLongLink, which runs
 * createDynamicLink off the main thread and delivers the parsed Uri on the main thread. That Uri
 * then goes to share, while sharePoster sends only a local image. Both dispatch on
 * ShareEntity.type to one per-app helper and log an analytics event for the chosen target. The
 * helpers check the target package, wrap local files in FileProvider URIs, and either launch the
 * single matching activity or let the user pick one from an ActionSheetDialog.
 */
package com.moe.koutlet.util

import com.facebook.share.Sharer.Result
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import clipboard.ClipboardUtils
import app.common.AppUtils
import app.data.di.ApiModule
import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.moe.base.widget.MoeToast
import com.moe.image.FrescoLoader
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.ActionSheetDialog
import com.moe.koutlet.dialog.common.ActionSheetItem
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.dialog.share.entity.ShareType
import com.moe.uibase.utils.AppLogger
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * Apart from callbackManager it keeps no state; every helper takes the Activity it needs on each
 * call.
 */
object ShareUtil {
    /**
     * Package names that isFacebookInstalled treats as Facebook. Any single one being installed is
     * enough, so the package opened by openMessenger also counts.
     */
    val FACEBOOK_PACKAGES = listOf("com.facebook.katana", "com.facebook.android",
        "com.facebook.orca", "com.facebook.lite")

    /**
     * One CallbackManager, created on first use of the object and shared by every ShareDialog and
     * MessageDialog that registers a callback here.
     */
    val callbackManager = CallbackManager.Factory.create()

    /**
     * Resolves a share type to a long landing URL, asks the backend to shorten it, and returns a
     * state flow holding the result. The inner flow is collected before also returns, so the
     * network call finishes inside this suspend function. By the time it returns, the value is the
     * short URL, or an empty string when the response has no data or the request threw.
     */
    suspend fun createDynamicLink(
        type: Int,
        shareTitle: String,
        desc: String?,
        imgUrl: String?,
        extraInfo: String?,
        index: Int = -1,
    ): Flow<String?> = MutableStateFlow<String?>(null).also { flow ->
        flow {
            // Each listed type code picks its own AppUrls builder, and a missing extraInfo or
            // invite code becomes an empty string rather than null. For example, type 1002 with
            // invite code ABC yields getShareUrl("inviteCode=ABC"), and a user without a code
            // yields getShareUrl("inviteCode=").
            val contentUrl = when (type) {
                1003 -> AppUrls.getProductListUrl(extraInfo ?: "")
                1001 -> {
                    val extra = extraInfo ?: ""
                    val inviteCode = Const.userInfo.value.inviteCode
                    AppUrls.getGoodsDetailUrl(extra, inviteCode = inviteCode ?: "")
                }
                1004 -> {
                    // Type 1004 needs a real index. With the default -1 the long URL is an empty
                    // string, which is still sent to the shortener below. With invite code ABC and
                    // index 3 the params are "inviteCode=ABC&id=3".
                    if (index != -1) {
                        val inviteCode = Const.userInfo.value.inviteCode
                        val urlParams = "inviteCode=${inviteCode ?: ""}&id=${index}"
                        AppUrls.getExclusiveVoucherShopUrl(urlParams)
                    } else {
                        ""
                    }
                }
                1005 -> AppUrls.getLuckyDrawUrl(extraInfo ?: "")
                1002 -> {
                    val inviteCode = Const.userInfo.value.inviteCode
                    AppUrls.getShareUrl("inviteCode=${inviteCode ?: ""}")
                }
                1006 -> AppUrls.getCoinTaskUrl(extraInfo ?: "")
                else -> {
                    val inviteCode = Const.userInfo.value.inviteCode
                    AppUrls.getBaseUrl() + "?inviteCode=${inviteCode ?: ""}"
                }
            }

            try {
                // Extra fields sent with the shortening request: title always, remark and imgUrl
                // only when non-null, and the long URL repeated under "fowardUrl" only for type
                // 1004.
                val reportMap = HashMap<String,String>().apply {
                    put("title", shareTitle)
                    desc?.apply { put("remark", this) }
                    if (type == 1004) {
                        put("fowardUrl", contentUrl)
                    }
                    imgUrl?.apply { put("imgUrl", this) }
                }
                // await suspends until the shortening call finishes. If it throws, the emit is
                // skipped and control lands in the catch below.
                val shortUrlResp = ApiModule.instance.homeApi.getShortUrl(
                    longUrl = contentUrl,
                    map = reportMap
                ).await()
                // A response without data emits an empty string, which getShortenLongLink treats
                // as failure.
                val shortUrl = shortUrlResp.data?.shortUrl ?: ""
                with(this) { emit(shortUrl) }
            } catch (e: Exception) {
                // The state is set to empty before the toast, so the returned flow does not stay
                // null after a failed request. Nothing is emitted on this path.
                flow.value = ""
                // The toast has to be shown on the main thread, because this code may run on the
                // IO dispatcher started by getShortenLongLink. The toast text is the exception
                // message.
                withContext(Dispatchers.Main) {
                    MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                }
            }
        }.collect {
            // Copies the single emitted value into the state flow that the function returns.
            flow.value = it
        }
    }

    /**
     * A wrapper around createDynamicLink that reports through callbacks on the main thread.
     * callback gets the parsed short URL, and onFailedCallback runs when the result is empty.
     * title defaults to empty and extraInfo to null.
     */
    fun getShortenLongLink(
        type: Int,
        title: String = "",
        description: String?,
        imgUrl: String?,
        extraInfo: String? = null,
        index: Int = -1,
        onFailedCallback: (() -> Unit)? = null,
        callback: (Uri) -> Unit
    ) {
        // A fresh scope on the IO dispatcher keeps the network call off the main thread. No caller
        // holds this scope, so no caller can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // take(1) is what ends the collection. A StateFlow never completes on its own, and its
            // first value is the one already set when createDynamicLink returns.
            createDynamicLink(type, title, description, imgUrl, extraInfo, index).take(1).collect {
                // A null value is skipped, so in that case neither callback runs.
                it?.let {
                    withContext(Dispatchers.Main) {
                        // An empty string calls onFailedCallback if one was given; otherwise
                        // nothing happens.
                        if (it.isNotEmpty()) {
                            callback.invoke(Uri.parse(it))
                        } else {
                            onFailedCallback?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks FACEBOOK_PACKAGES in list order and returns true at the first installed one; returns
     * false when none are found.
     */
    fun isFacebookInstalled(activity: Activity): Boolean {
        for (packageName in FACEBOOK_PACKAGES) {
            if (isPackageInstalled(activity, packageName)) {
                return true
            }
        }

        return false
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package it cannot find, and that
     * exception is the false case.
     */
    fun isPackageInstalled(activity: Activity, packageName: String): Boolean {
        return try {
            activity.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the Messenger package at a fixed handler activity with a VIEW intent on a fixed web
     * URI. It passes no content, and it returns with a toast when the package is missing.
     */
    fun openMessenger(activity: Activity) {
        val packageName = "com.facebook.orca"
        if (!isPackageInstalled(activity, packageName)) {
            MoeToast.showShortToast(activity, "Messenger is not installed.")
            return
        }
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val uri = Uri.parse("http://m.me")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The explicit class name skips intent resolution, so the launch depends on that activity
        // existing inside the package.
        intent.setClassName(packageName, "com.facebook.messenger.intents.IntentHandlerActivity")
        activity.startActivity(intent)
    }

    /**
     * text 直接分享文本
     * localImgPath 需要把bitmap保存到文件里面
     */
    fun share(shareEntity: ShareEntity, activity: Activity, text: String?, localImgPath: String?, firebaseUri: Uri, from: String) {
        // Joins text and link with one space: text "Look" and short link L become "Look L". This
        // string is what the text-based targets and the clipboard receive.
        val uriStr = "$text $firebaseUri"
        // Each branch calls the target's helper first and then logs a "Share" event with the
        // target name as item_id. The event is logged even when the helper returned early because
        // the app is missing.
        when (shareEntity.type) {
            ShareType.WhatsApp -> {
                shareToWhatsApp(activity, uriStr, localImgPath)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "WhatsApp"))
            }
            ShareType.INS -> {
                shareToInstagram(activity, uriStr, localImgPath)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Instagram"))
            }
            // Facebook and Messenger take the link as the content URL and the combined string as
            // the quote, so the link appears in both.
            ShareType.Facebook -> {
                shareLinkToFacebook(activity, uriStr, firebaseUri.toString())
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Facebook"))
            }
            ShareType.TWITTER -> {
                shareToTwitter(activity, uriStr, localImgPath)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Twitter"))
            }
            ShareType.SMS -> {
                shareBySms(activity, "$text $firebaseUri")
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "SMS"))
            }
            ShareType.Telegram -> {
                shareToTelegram(activity, uriStr, localImgPath)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Telegram"))
            }
            ShareType.Messenger -> {
                shareLinkToMessenger(activity, uriStr, firebaseUri.toString())
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Messenger"))
            }
            ShareType.CopyLink -> {
                // Copy Link puts the text plus link on the clipboard and confirms with a toast.
                ClipboardUtils.copyToClipboard(activity, uriStr)
                MoeToast.showShortToast(activity, StringIds.copyLinkTip)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Copy Link"))
            }
            // Line receives the text through a line URI rather than a send intent, so localImgPath
            // is not used in this branch.
            ShareType.Line -> {
                shareTextToLine(activity, uriStr)
                EventTracker.logAppEvent("Share", mapOf("from" to from, "item_id" to "Line"))
            }
        }
    }

    /**
     * Shares an in-memory bitmap as a single-photo post through ShareDialog. No result callback is
     * registered, and when no Facebook package is found it only shows a toast.
     */
    fun shareBitmapToFacebook(activity: Activity, bitmap: Bitmap) {
        if (!isFacebookInstalled(activity)) {
            MoeToast.showShortToast(activity, "facebook is not installed")
            return
        }

        val sharePhoto = SharePhoto.Builder().setBitmap(bitmap).build()
        val content = SharePhotoContent.Builder().addPhoto(sharePhoto).build()
        ShareDialog(activity).show(content)
    }

    /**
     * Image-only counterpart of share. No text or link is passed to WhatsApp, Instagram, Telegram
     * or Twitter, and each branch that runs to its end logs a "SharePoster" event.
     */
    fun sharePoster(shareEntity: ShareEntity, activity: Activity, localImgPath: String?, from: String) {
        when (shareEntity.type) {
            ShareType.WhatsApp -> {
                shareToWhatsApp(activity, null, localImgPath)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "WhatsApp"))
            }
            ShareType.INS -> {
                shareToInstagram(activity, null, localImgPath)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Instagram"))
            }
            ShareType.Facebook -> {
                // Without a local image the Facebook branch returns before logging.
                localImgPath ?: return
                val imgUrl = Uri.fromFile(File(localImgPath)).toString()
                // Fresco loads the file through a file URI and returns the bitmap asynchronously,
                // so the event below is logged before the share dialog opens. A null bitmap or a
                // failed load only writes a log line.
                FrescoLoader.getBitmap(imgUrl, activity, object : FrescoLoader.BitmapListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        bitmap ?: return
                        shareBitmapToFacebook(activity, bitmap)
                    }

                    override fun onFail() {
                        AppLogger.impl.info("facebook share getBitmap failed.")
                    }
                })
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Facebook"))
            }
            ShareType.TWITTER -> {
                // Uses a named argument because text keeps its default empty string.
                shareToTwitter(activity, localPath = localImgPath)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Twitter"))
            }
            ShareType.SMS -> {
                // SMS cannot carry the image here, so only an empty message composer opens.
                shareBySms(activity, "")
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "SMS"))
            }
            ShareType.Telegram -> {
                shareToTelegram(activity, null, localImgPath)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Telegram"))
            }
            ShareType.Messenger -> {
                // The path only acts as a guard here. openMessenger just opens the app and never
                // receives the image.
                localImgPath ?: return
                openMessenger(activity)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Messenger"))
            }
            ShareType.Line -> {
                shareToLine(activity, "", localImgPath)
                EventTracker.logAppEvent("SharePoster", mapOf("from" to from, "item_id" to "Line"))
            }
        }
    }

    /**
     * Sends text to Instagram, optionally with a local image. The FileProvider authority is the
     * app package plus ".provider", which must match the provider this app declares. When several
     * activities handle the intent, selectCallback receives the label of the one the user picks.
     */
    fun shareToInstagram(
        activity: Activity,
        shareText: String? = null,
        localPath: String? = null,
        selectCallback: ((String) -> Unit)? = null
    ) {
        if (!isPackageInstalled(activity, "com.instagram.android")) {
            MoeToast.showShortToast(activity, "Instagram is not installed.")
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage("com.instagram.android")
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"

        if (!localPath.isNullOrEmpty()) {
            intent.type = "image/*"
            val uri = FileProvider.getUriForFile(
                activity, activity.packageName + ".provider",
                File(localPath)
            )
            // Write permission is granted to the Instagram package directly, while the intent
            // itself carries the read-grant flag.
            activity.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val pm = activity.packageManager
        // setPackage limits resolution to Instagram, so this lists only the matching activities
        // inside that package.
        val resolveInfoList = pm.queryIntentActivities(intent, 0)

        AppLogger.impl.debug("shareToInstagram resolveInfoList:${resolveInfoList.size}")

        when {
            // With no matching share activity, Instagram is launched at its main screen and the
            // content is dropped. A missing launch intent does nothing.
            resolveInfoList.isEmpty() -> {
                val instagramIntent = activity.packageManager.getLaunchIntentForPackage("com.instagram.android")
                if (instagramIntent != null) {
                    try {
                        activity.startActivity(instagramIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            // A single match is started explicitly, without a chooser.
            resolveInfoList.size == 1 -> {
                val resolveInfo = resolveInfoList[0]
                val activityInfo = resolveInfo.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                activity.startActivity(intent)
            }
            else -> {
                // Sheet rows are built in the same order as resolveInfoList, so the index the
                // dialog passes back maps straight to the chosen activity.
                val sheetItems = ArrayList<ActionSheetItem>()
                for (i in resolveInfoList.indices) {
                    val item = ActionSheetItem(
                        resolveInfoList[i].loadLabel(activity.packageManager).toString()
                    )
                    sheetItems.add(item)
                }

                val dialog = ActionSheetDialog.show(sheetItems, {
                    val resolveInfo = resolveInfoList[it]
                    val activityInfo = resolveInfo.activityInfo
                    intent.setClassName(activityInfo.packageName, activityInfo.name)
                    activity.startActivity(intent)
                    selectCallback?.invoke(sheetItems[it].text)
                }, title = "Share to Instagram")
                // The activity must be an AppCompatActivity to reach a support fragment manager;
                // any other Activity makes this cast throw.
                dialog.show((activity as AppCompatActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * A missing Line package ends in a toast. A non-null path becomes a FileProvider image URI
     * granted to Line, and the send intent is then resolved inside that package.
     */
    fun shareToLine(activity: Activity, text: String?, localPath: String?) {
        val packageName = "jp.naver.line.android"
        if (!isPackageInstalled(activity, packageName)) {
            MoeToast.showShortToast(activity, "Line is not installed.")
            return
        }

        var imageUri: Uri? = null
        if (localPath != null) {
            imageUri = FileProvider.getUriForFile(
                activity, activity.packageName + ".provider",
                File(localPath)
            )
            activity.grantUriPermission("jp.naver.line.android", imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.type = "image/*"
        }
        intent.setPackage(packageName)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, as
        // startActivity requires for implicit intents.
        val resInfo = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        when {
            // Exactly one match is launched directly. Any other count, including none, goes to an
            // action sheet built from resInfo in order, so the picked index maps straight back.
            resInfo.size == 1 -> {
                val resolveInfo = resInfo[0]
                val activityInfo = resolveInfo.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                activity.startActivity(intent)
            }
            else -> {
                val sheetItems = ArrayList<ActionSheetItem>()
                for (i in resInfo.indices) {
                    val item = ActionSheetItem(resInfo[i].loadLabel(activity.packageManager).toString())
                    sheetItems.add(item)
                }

                val dialog = ActionSheetDialog.show(sheetItems, {
                    val resolveInfo = resInfo[it]
                    val activityInfo = resolveInfo.activityInfo
                    intent.setClassName(activityInfo.packageName, activityInfo.name)
                    activity.startActivity(intent)
                }, title = "Share to Line")
                // Same precondition as shareToInstagram: the cast throws unless the activity is an
                // AppCompatActivity.
                dialog.show((activity as AppCompatActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * Opens an SMS composer with no recipient and the text prefilled through the sms_body extra.
     * Failures such as having no SMS app are caught and only printed.
     */
    fun shareBySms(activity: Activity, text: String?) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:")
            intent.putExtra("sms_body", text)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends text alone when the image path is null or empty; otherwise it sends the text plus a
     * FileProvider image URI granted to Telegram. Exceptions in the image branch are caught and
     * dropped without a message.
     */
    fun shareToTelegram(activity: Activity, text: String?, imageUrl: String?) {
        if (!isPackageInstalled(activity, "org.telegram.messenger")) {
            MoeToast.showShortToast(activity, "Telegram is not installed")
            return
        }

        if (imageUrl.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            intent.setPackage("org.telegram.messenger")
            activity.startActivity(intent)
        } else {
            try {
                val uri = FileProvider.getUriForFile(
                    activity, activity.packageName + ".provider",
                    File(imageUrl)
                )
                activity.grantUriPermission("org.telegram.messenger", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                intent.setPackage("org.telegram.messenger")
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * text defaults to an empty string so that sharePoster can pass only a path. The rest follows
     * the same steps as shareToLine, with the Twitter package and sheet title.
     */
    fun shareToTwitter(
        activity: Activity,
        text: String? = "",
        localPath: String?
    ) {
        if (!isPackageInstalled(activity, "com.twitter.android")) {
            MoeToast.showShortToast(activity, "twitter is not installed.")
            return
        }

        var imageUri: Uri? = null
        if (localPath != null) {
            imageUri = FileProvider.getUriForFile(
                activity, activity.packageName + ".provider",
                File(localPath)
            )
            activity.grantUriPermission("com.twitter.android", imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.type = "image/*"
        }
        intent.setPackage("com.twitter.android")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val resInfo = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        when {
            // One match is launched directly; any other count lists the matches in an action
            // sheet, with each row index mapping to the same index in resInfo.
            resInfo.size == 1 -> {
                val resolveInfo = resInfo[0]
                val activityInfo = resolveInfo.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                activity.startActivity(intent)
            }
            else -> {
                val sheetItems = ArrayList<ActionSheetItem>()
                for (i in resInfo.indices) {
                    sheetItems.add(ActionSheetItem(resInfo[i].loadLabel(activity.packageManager).toString()))
                }

                val dialog = ActionSheetDialog.show(sheetItems, {
                    val resolveInfo = resInfo[it]
                    val activityInfo = resolveInfo.activityInfo
                    intent.setClassName(activityInfo.packageName, activityInfo.name)
                    activity.startActivity(intent)
                }, title = "Share to Twitter")
                dialog.show((activity as AppCompatActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * A missing WhatsApp package ends in a toast. In the image branch, failures from FileProvider
     * or the launch are caught and printed.
     */
    fun shareToWhatsApp(activity: Activity, text: String? = null, imageUrl: String? = null) {
        if (!isPackageInstalled(activity, "com.whatsapp")){
            MoeToast.showShortToast(activity, "whatsapp is not installed.")
            return
        }

        // A null or empty path takes the text-only branch below.
        if (!imageUrl.isNullOrEmpty()) {
            try {
                val uri = FileProvider.getUriForFile(
                    activity, activity.packageName + ".provider",
                    File(imageUrl))
                activity.grantUriPermission("com.whatsapp", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                intent.setPackage("com.whatsapp")
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            intent.setPackage("com.whatsapp")
            activity.startActivity(intent)
        }
    }

    /**
     * After checking that at least one Facebook package is present, shares a link card with the
     * given quote through ShareDialog. The callbacks only log, and any exception while building or
     * showing the dialog is printed.
     */
    fun shareLinkToFacebook(activity: Activity, quote: String?, uri: String) {
        if (!isFacebookInstalled(activity)) {
            MoeToast.showShortToast(activity, "facebook is not installed")
            return
        }

        try {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(uri))
                .setQuote(quote)
                .build()
            val shareDialog = ShareDialog(activity)
            // Registers on the shared callbackManager each call. These callbacks run only when
            // activity results are passed to callbackManager.
            shareDialog.registerCallback(callbackManager, object : FacebookCallback<Result> {
                override fun onCancel() {
                    AppLogger.impl.info("share uri to facebook: onCancel...")
                }

                override fun onError(error: FacebookException) {
                    AppLogger.impl.info("share uri to facebook: error..." + error.message)
                }

                override fun onSuccess(result: Result) {
                    AppLogger.impl.info("share uri to facebook: onSuccess..." + result.postId)
                }
            })
            shareDialog.show(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares text through a line URI. The text is URL-encoded as UTF-8, so "Hi there" becomes
     * "Hi+there" in the path, and the system resolves the VIEW intent.
     */
    fun shareTextToLine(activity: Activity, desc: String?) {
        val packageName = "jp.naver.line.android"
        if (!isPackageInstalled(activity, packageName)) {
            MoeToast.showShortToast(activity, "Line is not installed.")
            return
        }

        val text = URLEncoder.encode(desc, "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("line://msg/text/$text"))
        activity.startActivity(intent)
    }

    /**
     * Shares a link to Messenger with no package check up front. MessageDialog.canShow decides
     * instead, and when it returns false the user gets a "not installed" toast.
     */
    fun shareLinkToMessenger(activity: Activity, quote: String?, uri: String) {
        try {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(uri))
                .setQuote(quote)
                .build()
            val shareDialog = MessageDialog(activity)
            shareDialog.registerCallback(callbackManager, object : FacebookCallback<Result> {
                override fun onError(error: FacebookException) {
                    AppLogger.impl.info("share uri to messenger: error..." + error.message)
                }

                override fun onSuccess(result: Result) {
                    AppLogger.impl.info("share uri to messenger: onSuccess..." + result.postId)
                }

                override fun onCancel() {
                    AppLogger.impl.info("share uri to messenger: onCancel...")
                }
            })
            // canShow is checked before show, so show runs only for content the dialog reports it
            // can handle.
            if (shareDialog.canShow(content)) {
                shareDialog.show(content)
            } else {
                MoeToast.showShortToast(activity, "Messenger is not installed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
