/*
 * Holds a withdrawal method code plus bank, name and account strings.
 */
package com.moe.koutlet.coins.other.entity

data class CoinsWithdrawInfoModel(
    var withdrawMethod: Int=0,
    var bank: String="",
    var name: String="",
    var account: String=""
)
