/*
 * Shows a fixed header row from item_popular_search_header; bindItem is empty, so nothing in the
 * row depends on the entity passed in.
 */
package com.moe.koutlet.search.adapter

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.search.entity.PopularSearchHeaderEntity

class PopularSearchHeaderHolder : SimpleHolder<PopularSearchHeaderEntity>(
    LayoutRes.item_popular_search_header,
) {

    override fun bindItem(
        item: ItemHelper,
        data: PopularSearchHeaderEntity,
        payloads: MutableList<Any>?
    ) {

    }

}
