/*
 * Shows an exception's message as a short toast, switching to Dispatchers.Main for the UI call and
 * suspending until it returns.
 */
package com.moe.koutlet

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showUpgradeError(e: Exception) {
    withContext(Dispatchers.Main) {
        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
    }
}
