/*
 * Groups a shop's name, its share images and its list of items, each with an empty default.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareStoreListBean(
    val items: List<ShareStoreBean> = listOf(),
    val shopName: String = "",
    val shareShopImg: List<String> = listOf()
)
