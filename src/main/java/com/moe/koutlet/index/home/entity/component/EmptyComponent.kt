/*
 * Home component holding only a type, defaulting to -1, and an optional name, both passed up to
 * BaseHomeComponent.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyComponent(
    override val componentType: Int = -1,
    override val name: String? = null
) : BaseHomeComponent(componentType, name) {
}
