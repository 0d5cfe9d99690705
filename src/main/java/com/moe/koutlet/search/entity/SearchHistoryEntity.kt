package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * 历史记录
 */
data class SearchHistoryEntity(val keywords: MutableList<String>) : DifferData
