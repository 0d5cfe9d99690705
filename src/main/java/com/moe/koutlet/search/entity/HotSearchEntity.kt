/*
 * Jackson-mapped hot-search data: an integer is_open flag and an optional string list.
 */
package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

import com.fasterxml.jackson.annotation.JsonProperty

class HotSearchEntity : DifferData {
    @JsonProperty("is_open")
    var isOpen: Int = 0

    @JsonProperty("list")
    var keyList: List<String>? = null
}
