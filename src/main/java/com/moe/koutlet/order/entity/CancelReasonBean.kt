/*
 * Mutable holder that pairs an optional id and reason text with a selection flag.
 */
package com.moe.koutlet.order.entity

data class CancelReasonBean(
    var id: Int? = null,
    var cancelReason: String? = null,
    var isSelected: Boolean = false
)
