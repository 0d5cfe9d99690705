/*
 * Defines the one-off events the voucher view model emits; RefreshEvent is the only one.
 */
package com.moe.koutlet.voucher

sealed interface VoucherEvent {
  object RefreshEvent : VoucherEvent
}
