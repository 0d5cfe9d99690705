/*
 * Pairs a display title with an integer mode, typed as CheckedData.
 */
package com.moe.koutlet.setting.entity

import cn.leo.paging_ktx.adapter.CheckedData

data class VideoAutoPlayItem(
    val title: String,
    val mode: Int,
) : CheckedData
