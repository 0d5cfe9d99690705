/*
 * Shows the exception message from a failed hot-coupon list load as a short toast, using the
 * application context.
 */
package com.moe.koutlet.coins.market.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast

/**
* 内容:虚拟币优惠券 热门优惠区得到优惠券列表加载
*/
internal class CoinsCouponTopListToast (private val e :Exception){
    fun show(){
        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
    }
}
