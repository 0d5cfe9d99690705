package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * 推荐搜索
 */
data class RecommendSearchEntity(
    val keyword: String,
    val highlight: String
) : c_2
