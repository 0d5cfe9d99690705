/*
 * List header item carrying a limit name and an adjustable time difference.
 */
package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

data class LimitProductHeader(val limitName: String, var timeDifference: Long) : DifferData
