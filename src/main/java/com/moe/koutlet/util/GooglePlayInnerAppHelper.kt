/*
 * Wraps Play Core calls for in-app updates, opening the Play Store listing and fetching in-app
 * review info. Both update paths ask the update manager for AppUpdateInfo and start a flow only
 * when an update is available and the type is allowed. The flexible path also tracks install state
 * to finish the install once downloaded. Review info is fetched ahead of time and kept in this
 * object's fields, so prefetchReviewInfo must run before reviewInfo holds anything.
 */
package com.moe.koutlet.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.moe.uibase.utils.AppLogger
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.Task

object GooglePlayInnerAppHelper {
    /**
     * Set by prefetchReviewInfo; each call replaces it with a new manager.
     */
    private var reviewManager: ReviewManager? = null
    /**
     * Stays null until a review request succeeds, and keeps the last successful result.
     */
    private var reviewInfo: ReviewInfo? = null


    /**
     * G play内部app更新
     *
     * @param activity
     * @param updateRequestCode
     */
    fun startSmartUpdate(activity: Activity, updateRequestCode: Int = 0) {
        // A fresh manager is created per call; the listener below closes over this instance.
        val appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
        appUpdateManager.appUpdateInfo
            .addOnFailureListener { exception: Exception -> onSmartUpdateFailed(exception) }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            //是否有可用更新
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                //是否支持灵活更新
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // The listener is registered before the flow starts, so progress from the very
                // first download step is seen.
                val stateUpdatedListener = object : InstallStateUpdatedListener {
                    override fun onStateUpdate(installState: InstallState) {
                        // DOWNLOADING and DOWNLOADED are acted on, FAILED and CANCELED drop the
                        // listener; every other status is ignored.
                        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                            val bytesDownloaded = installState.bytesDownloaded()
                            val totalBytesToDownload = installState.totalBytesToDownload()
                            AppLogger.info("innerAppSmartUpdate: downloading->$bytesDownloaded/$totalBytesToDownload")
                        } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                            // Unregistering first means a later status change cannot call
                            // completeUpdate a second time.
                            appUpdateManager.unregisterListener(this)
                            // Installs the downloaded update; the flexible flow does not install
                            // by itself.
                            appUpdateManager.completeUpdate()
                            AppLogger.info("innerAppSmartUpdate: downloaded")
                        } else if (installState.installStatus() == InstallStatus.FAILED
                            || installState.installStatus() == InstallStatus.CANCELED
                        ) {
                            // Without this the listener would stay registered after a failed or
                            // cancelled download.
                            appUpdateManager.unregisterListener(this)
                        }
                    }
                }
                appUpdateManager.registerListener(stateUpdatedListener)
                appUpdateManager
                    .startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        updateRequestCode
                    )
            }
        }
    }

    /**
     * G play内部app强制更新
     *
     * @param activity
     */
    fun startForceUpdate(activity: Activity, updateRequestCode: Int = 0) {
        // IMMEDIATE hands the full-screen update UI to Play, so no install-state listener is
        // needed here.
        val appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info: AppUpdateInfo ->
                //是否有可用更新
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    //是否支持立即更新
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager
                        .startUpdateFlowForResult(
                            info,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            updateRequestCode
                        )
                }
            }
    }

    /**
     * Opens this app's store listing, first in the Play Store app and, if that throws, in any
     * handler for the web URL.
     */
    fun openPlayStore(context: Context) {
        try {
            val uri: Uri =
                Uri.parse("market://details?id=com.moe.koutlet")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to the Play Store package makes startActivity throw when that
            // app is absent, which triggers the web fallback.
            intent.setPackage("com.android.vending")
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback startActivity is not guarded, so a failure here reaches the caller.
            val uri: Uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.moe.koutlet")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * Starts the asynchronous review request; reviewInfo is only set later, when the task
     * completes.
     */
    fun prefetchReviewInfo(application: Application) {
        reviewManager = ReviewManagerFactory.create(application)
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener { onReviewInfoReceived(it) }
    }

    /**
     * On failure the stored reviewInfo keeps its previous value.
     */
    private fun onReviewInfoReceived(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewInfo = task.result
            AppLogger.info("init: get reviewInfo success")
        } else {
            AppLogger.info("init: get reviewInfo failed->${task.exception?.message}")
        }
    }

    private fun onSmartUpdateFailed(exception: Exception) {
        AppLogger.info("innerAppSmartUpdate: failed->${exception.message}")
    }
}
