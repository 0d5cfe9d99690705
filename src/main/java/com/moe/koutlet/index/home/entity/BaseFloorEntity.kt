/*
 * Base for home-page floor items: an overridable type code defaulting to 0, with the three
 * DifferData diff callbacks forwarded to the interface's defaults.
 */
package com.moe.koutlet.index.home.entity

import cn.leo.paging_ktx.adapter.DifferData

open class BaseFloorEntity : DifferData {
    open var type:Int=0
    override fun areContentsTheSame(other: DifferData): Boolean =
        super.areContentsTheSame(other)

    override fun areItemsTheSame(other: DifferData): Boolean =
        super.areItemsTheSame(other)

    override fun getChangePayload(other: DifferData): Any? =
        super.getChangePayload(other)
}
