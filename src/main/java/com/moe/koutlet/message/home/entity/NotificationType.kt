/*
 * Groups four string constants for system, order, shipping and event notification types.
 */
package com.moe.koutlet.message.home.entity

object NotificationType {

    const val SYSTEM_NOTIFICATION = "systemMessage"
    const val ORDER_NOTIFICATION = "orderMessage"
    const val LOGISTIC_NOTIFICATION = "shipMessage"
    const val EVENT_NOTIFICATION = "eventMessage"
}
