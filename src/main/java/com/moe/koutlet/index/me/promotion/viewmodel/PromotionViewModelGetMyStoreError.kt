/*
 * Shows the exception's message as a short toast, switching to the main thread first so any
 * dispatcher can call it.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showGetMyStoreError(e: Exception) {
    withContext(Dispatchers.Main) {
        MoeToast.showShortToast(
            AppUtils.appContext, e.message
        )
    }
}
