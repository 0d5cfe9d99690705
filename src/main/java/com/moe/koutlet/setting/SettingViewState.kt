/*
 * Holds optional coin texts for email and mobile binding, both null by default.
 */
package com.moe.koutlet.setting

data class SettingViewState(
    val bindEmailCoins:String? = null,
    val bindMobileCoins:String? = null
)
