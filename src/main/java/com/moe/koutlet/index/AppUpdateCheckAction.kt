/*
 * Holds an activity and an update response, and on invocation passes both to
 * TabsActivity.checkAppUpdateFrom.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.AppUpdateResponse

internal class AppUpdateCheckAction(
    private val activity: TabsActivity,
    private val response: AppUpdateResponse
) {
    fun invokeSuspend() {
        TabsActivity.checkAppUpdateFrom(activity, response)
    }
}
