package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * 历史记录
 */
data class SearchHistoryEntity(val keywords: MutableList<String>) : c_2
