/*
 * Shows the exception's message as a short toast with the application context.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast

fun showPrizeListError(e: Exception) {
    MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
}
