/*
 * Shows an exception's message as a short toast, switching to the main thread from whatever
 * dispatcher calls it.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getDrawNumErrorBlock(e:Exception) {
    withContext(Dispatchers.Main) {
        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
    }
}
