/*
 * Wraps a single message string that defaults to empty when omitted.
 */
package com.moe.koutlet.payment

data class OrderMessageViewState(val message: String = "")
