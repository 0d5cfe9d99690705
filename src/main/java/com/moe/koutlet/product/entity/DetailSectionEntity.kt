/*
 * Holds a section's numeric id and optional name, both with defaults.
 */
package com.moe.koutlet.product.entity

data class DetailSectionEntity(
    var sectionId: Int = 0,
    var sectionName: String? = null,
)
