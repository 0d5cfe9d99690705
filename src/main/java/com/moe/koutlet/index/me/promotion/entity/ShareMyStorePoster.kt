package com.moe.koutlet.index.me.promotion.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from both constructor properties.
 */
@Parcelize
data class ShareMyStorePoster(val posterImg: String, val firebaseUri: String) : Parcelable
