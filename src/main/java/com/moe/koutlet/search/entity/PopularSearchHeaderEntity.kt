package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * 热门搜索头部
 */
class PopularSearchHeaderEntity : DifferData
