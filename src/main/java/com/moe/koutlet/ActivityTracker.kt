/*
 * Keeps ActivityStackManager in step with activity creation and destruction, and counts started
 * activities to decide when an activity is handed to DynamicLinkBusiness.handleDynamicLink. The
 * count rises in onActivityStarted and falls in onActivityStopped, so a count of zero at start
 * means the app is coming to the foreground.
 */
package com.moe.koutlet

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moe.koutlet.business.DynamicLinkBusiness
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.start.StartActivity
import com.moe.koutlet.start.advertisement.AdvertisementActivity
import activitystack.ActivityStackManager

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    // Number of activities currently started; 0 means the app is in the background
    var startedActivityCount = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.getInstance().add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The check runs before the increment, so the first activity to start from the background
        // sees 0. At that point start and advertisement screens are skipped, while once other
        // activities are already started only TabsActivity handles the link.
        if (startedActivityCount == 0) {
            if (activity !is AdvertisementActivity
                && activity !is StartActivity
            ) {
                DynamicLinkBusiness.handleDynamicLink(activity)
            }
        } else if (activity is TabsActivity) {
            DynamicLinkBusiness.handleDynamicLink(activity)
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.getInstance().remove(activity)
    }
}
