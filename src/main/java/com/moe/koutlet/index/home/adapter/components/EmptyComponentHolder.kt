/*
 * Provides a full-span row for EmptyComponent on the EMPTY_COMPONENT layout, and binding it
 * changes nothing, so the row shows only what that layout holds.
 */
package com.moe.koutlet.index.home.adapter.components

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.EmptyComponent

class EmptyComponentHolder : SimpleHolder<EmptyComponent>(LayoutRes.EMPTY_COMPONENT) {

    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    /**
     * The body is empty, so no data from the component is ever applied.
     */
    override fun bindItem(item: ItemHelper, data: EmptyComponent, payloads: MutableList<Any>?) {

    }
}
