package com.moe.koutlet.index.me.promotion.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * posterRules may be omitted and then stays null.
 */
@Parcelize
data class ShareMyStorePosterList(
    val posterList: List<ShareMyStorePoster>,
    val productList: String,
    val posterRules: String? = null
) : Parcelable
