package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeBanner {
    var content: String? = null
    var height: Int? = null
    var id: Int? = null
    var image: String? = null
    var position: Int? = null
    var sort: Int? = null
    var type: String? = null
    var url: String? = null
    var width: Int? = null

    /**
     * Two banners are equal when their ids match, including when both ids are null; other fields
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is HomeBanner) {
            id == other.id
        } else
            false
    }

    /**
     * Only the id decides the hash, to agree with equals; a null id counts as 0.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }

}
