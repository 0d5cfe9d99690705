/*
 * Holds one user guide parsed from JSON; list diffing treats two items as the same guide when
 * their ids match.
 */
package com.moe.koutlet.index.me.userguide.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGuideEntity(
    val id: Int, val name: String?, val videoCover: String?, val video: String

) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is UserGuideEntity && data.id == this.id
    }

}
