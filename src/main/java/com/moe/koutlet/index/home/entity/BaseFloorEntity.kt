package com.moe.koutlet.index.home.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * Each override only defers to the inherited version; subclasses override equals and hashCode
 * separately.
 */
open class BaseFloorEntity : c_2 {
    open var type:Int=0
    override fun areContentsTheSame(other: c_2): Boolean =
        super.areContentsTheSame(other)

    override fun areItemsTheSame(other: c_2): Boolean =
        super.areItemsTheSame(other)

    override fun getChangePayload(other: c_2): Any? =
        super.getChangePayload(other)
}
