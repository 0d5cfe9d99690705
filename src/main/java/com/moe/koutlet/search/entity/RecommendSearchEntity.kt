package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * 推荐搜索
 */
data class RecommendSearchEntity(
    val keyword: String,
    val highlight: String
) : DifferData
