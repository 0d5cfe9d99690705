package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * 热门搜索头部
 */
class PopularSearchHeaderEntity : c_2
