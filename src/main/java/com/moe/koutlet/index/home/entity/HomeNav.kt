/*
 * Holds one nav entry's four nullable strings, with the JSON key app_img mapped to appImg.
 * Equality and hash use only name, and isMore is a @Transient flag kept out of serialization.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class HomeNav {
    @Json(name = "app_img")
    var appImg: String? = null
    var image: String? = null
    var name: String? = null
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        return if (other is HomeNav) {
            name == other.name
        } else
            false
    }

    /**
     * For a null name, Any?.hashCode returns 0, so all entries with a null name are equal and
     * share one hash.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    @Transient
    var isMore: Boolean = false


}
