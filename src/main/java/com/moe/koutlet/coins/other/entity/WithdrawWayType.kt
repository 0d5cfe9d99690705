/*
 * Matches integer codes 1 and 2 with the text name of each withdrawal way.
 */
package com.moe.koutlet.coins.other.entity

object WithdrawWayType {
  const val TYPE_GO_PAY = 1
  const val TYPE_ATM_BANK_TRANSFER = 2

  const val GO_PAY = "GoPay"
  const val ATM_BANK_TRANSFER = "ATM/Bank Transfer"

}
