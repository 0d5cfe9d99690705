/*
 * Receives the splash-screen banner response and decides where the app goes next. On a 200
 * response it picks one random banner to display and another to prefetch at high priority, and
 * queues every banner image into the disk cache. It then opens the notification dispatcher, the
 * advertisement screen or the main tabs, and finishes StartActivity. It reads and updates the
 * activity's bannerDisplayCount and persists it with a timestamp, which StartActivity.getScreenAdv
 * reads back.
 */
package com.moe.koutlet.start

import android.util.Log

import app.storage.PrefStore

import com.facebook.imagepipeline.common.Priority
import com.moe.image.FrescoLoader
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.notification.NotificationDispatcherActivity
import com.moe.koutlet.start.advertisement.AdvertisementActivity
import com.moe.koutlet.start.advertisement.entity.AdvertisementBanner
import com.moe.net.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import text.StringUtils

class BannerCollector(private val activity: StartActivity) : FlowCollector<ApiResponse<List<AdvertisementBanner>>> {
    private suspend fun handleBanners(response: ApiResponse<List<AdvertisementBanner>>) {
        // Only code 200 routes by banner; code 0 leaves the activity as it is, and any other code
        // goes straight to the tabs.
        if (200 == response.code) {
            var bannerToShow: AdvertisementBanner? = null
            if (response.data != null && response.data!!.isNotEmpty()) {
                // Chosen independently of bannerToPrefetch, so the banner shown may differ from the one
                // prefetched at high priority.
                bannerToShow = response.data!!.random()
            }

            var bannerToPrefetch: AdvertisementBanner? = null
            if (response.data != null && response.data!!.isNotEmpty()) {
                bannerToPrefetch = response.data!!.random()
            }

            // 优先取的广告图片资源优先加载
            for (banner in response.data ?: emptyList()) {
                // Matching is by id, so every banner sharing the chosen id is fetched at high
                // priority; with null data the loop runs over nothing.
                if (bannerToPrefetch != null && banner.id == bannerToPrefetch.id) {
                    FrescoLoader.prefetchToDiskCache(banner.image, Priority.HIGH)
                } else {
                    FrescoLoader.prefetchToDiskCache(banner.image, Priority.LOW)
                }
            }

            when {
                // A non-empty content extra takes precedence over any banner, so launches carrying
                // a notification payload skip the ad.
                activity.intent.extras != null && StringUtils.isNotEmpty(activity.intent.extras!!.getString("content")) -> {
                    NotificationDispatcherActivity.start(activity, activity.intent.extras)
                }
                // The count is compared before incrementing: with displayCount 3 the ad shows
                // while the day's counter is 1, 2 and 3, then stops. The image must already be
                // cached, so a banner whose prefetch has not finished falls through to the tabs.
                bannerToShow != null && activity.bannerDisplayCount <= bannerToShow.displayCount && FrescoLoader.isCached(bannerToShow.image) -> {
                    Log.e("1111111111111111111111", "mmmmmmmmmmmmmmmmmmmmmmmmmm")
                    activity.bannerDisplayCount += 1
                    // Count and timestamp are stored together so StartActivity can tell whether
                    // the stored count belongs to today.
                    PrefStore.instance.put("guide_banner_display_count", activity.bannerDisplayCount)
                    PrefStore.instance.put("guide_banner_display_timestamp", System.currentTimeMillis())
                    AdvertisementActivity.start(activity, bannerToShow)
                }
                else -> {
                    TabsActivity.start(activity, 1)
                }
            }
            // Reached after every branch above, so the start screen leaves the back stack once a
            // 200 response is handled.
            activity.finish()
        } else if (0 != response.code) {
            TabsActivity.start(activity, 1)
            activity.finish()
        }
    }

    override suspend fun emit(value: ApiResponse<List<AdvertisementBanner>>) {
        handleBanners(value)
    }
}
