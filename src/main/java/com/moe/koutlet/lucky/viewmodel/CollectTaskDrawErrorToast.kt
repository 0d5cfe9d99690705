/*
 * Shows a short toast with the exception's message, using the application context.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.base.widget.MoeToast
import app.common.AppUtils

internal fun showCollectTaskDrawError(e: Exception) {
    MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
}
