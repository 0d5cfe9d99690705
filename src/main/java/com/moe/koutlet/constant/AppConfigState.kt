/*
 * Keeps the app-wide display switches and the video autoplay mode as one immutable value, with a
 * default for each field.
 */
package com.moe.koutlet.constant

data class AppConfigState(
        val homeCoinWindow:Boolean = true,
        val signNotification:Boolean = false,
        val goodsDetailDiscount:Boolean = false,
        val goodRightLabel:Boolean = false,
        val goodsListDiscount:Boolean = false,
        val videoAutoPlayMode:Int = 0,
        val showFreightOnProductDetail:Boolean = false

)
