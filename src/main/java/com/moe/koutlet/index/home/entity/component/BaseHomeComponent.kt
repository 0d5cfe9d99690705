package com.moe.koutlet.index.home.entity.component

import cn.leo.paging_ktx.adapter.DifferData

import com.squareup.moshi.JsonClass

/**
 * 基本组件数据
 */
@JsonClass(generateAdapter = true)
open class BaseHomeComponent(
    open val componentType: Int,
    open val name: String? = null) : DifferData
