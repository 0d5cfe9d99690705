/*
 * Shows an exception's message as a short toast, using the application context.
 */
package com.moe.koutlet.coins.market.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast

internal fun showCouponDetailError(e: Exception) {
    MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
}
